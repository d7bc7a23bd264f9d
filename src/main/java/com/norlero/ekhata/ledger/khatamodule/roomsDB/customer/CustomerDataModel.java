/*
 * Carries one customer row plus the computed balance values, for data binding and for passing
 * between screens in a Parcel. Room fills the embedded row and the three unannotated fields from
 * query columns of the same names, and leaves the @Ignore fields alone. Every setter fires its own
 * BR property so bound views refresh. getRowModel creates an empty row when none is set, so
 * readers never see null. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.norlero.ekhata.ledger.khatamodule.roomsDB.customer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Embedded;
import androidx.room.Ignore;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.khatamodule.MyApp;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

/**
 * A customer with its balance and last transaction time, as CustomerDao.getAll and getDetail
 * compute them; the carry-forward and selection fields belong to the screens only.
 */
public class CustomerDataModel extends BaseObservable implements Parcelable {

    /**
     * Parcelable requires this static CREATOR; the system calls it to rebuild the object and to
     * make typed arrays on the receiving side.
     */
    public static final Creator<CustomerDataModel> CREATOR = new Creator<CustomerDataModel>() {
        @Override
        public CustomerDataModel createFromParcel(Parcel in) {
            return new CustomerDataModel(in);
        }

        @Override
        public CustomerDataModel[] newArray(int size) {
            return new CustomerDataModel[size];
        }
    };

    /**
     * The customer's columns (customerId, userId, name, mobileNo, emailId, address) are flattened
     * into the result, so a query must select them by those names next to currentBalance,
     * currentBalanceType and lastTransactionTime.
     */
    @Embedded
    private CustomerRowModel rowModel;
    /**
     * Size of debit minus credit; its sign is in currentBalanceType.
     */
    private double currentBalance;
    /**
     * Constants.TRANSACTION_TYPE_CREDIT when credit exceeds debit (due), else TRANSACTION_TYPE_DEBIT.
     */
    private int currentBalanceType;
    /**
     * Time of the newest transaction, 0 when there is none.
     */
    private long lastTransactionTime;
    @Ignore
    private boolean carryForward;
    @Ignore
    private double carryForwardBal;
    /**
     * Starts as credit, so a new carry-forward has a type before the screen picks one.
     */
    @Ignore
    private int carryForwardType = Constants.TRANSACTION_TYPE_CREDIT;
    @Ignore
    private boolean selected;

    public CustomerDataModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: row, balance, balance type, time,
     * carry-forward flag, its balance and type, then selected. Booleans travel as one byte,
     * nonzero meaning true.
     */
    protected CustomerDataModel(Parcel in) {
        // A null row written by writeParcelable reads back as null; getRowModel then replaces it.
        rowModel = in.readParcelable(CustomerRowModel.class.getClassLoader());
        currentBalance = in.readDouble();
        currentBalanceType = in.readInt();
        lastTransactionTime = in.readLong();
        carryForward = in.readByte() != 0;
        carryForwardBal = in.readDouble();
        carryForwardType = in.readInt();
        selected = in.readByte() != 0;
    }

    /**
     * Never returns null; a new customer row is made on first read.
     */
    @Bindable
    public CustomerRowModel getRowModel() {
        if (rowModel == null) {
            rowModel = new CustomerRowModel();
        }
        return rowModel;
    }

    /**
     * Accepts null; the next getRowModel call then puts an empty row in its place.
     */
    public void setRowModel(CustomerRowModel rowModel) {
        this.rowModel = rowModel;
        notifyPropertyChanged(BR.rowModel);
    }

    @Bindable
    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
        notifyPropertyChanged(BR.currentBalance);
    }

    @Bindable
    public int getCurrentBalanceType() {
        return currentBalanceType;
    }

    public void setCurrentBalanceType(int currentBalanceType) {
        this.currentBalanceType = currentBalanceType;
        notifyPropertyChanged(BR.currentBalanceType);
    }

    @Bindable
    public long getLastTransactionTime() {
        return lastTransactionTime;
    }

    public void setLastTransactionTime(long lastTransactionTime) {
        this.lastTransactionTime = lastTransactionTime;
        notifyPropertyChanged(BR.lastTransactionTime);
    }

    @Bindable
    public boolean isCarryForward() {
        return carryForward;
    }

    public void setCarryForward(boolean carryForward) {
        this.carryForward = carryForward;
        notifyPropertyChanged(BR.carryForward);
    }

    @Bindable
    public double getCarryForwardBal() {
        return carryForwardBal;
    }

    public void setCarryForwardBal(double carryForwardBal) {
        this.carryForwardBal = carryForwardBal;
        notifyPropertyChanged(BR.carryForwardBal);
    }

    @Bindable
    public int getCarryForwardType() {
        return carryForwardType;
    }

    public void setCarryForwardType(int carryForwardType) {
        this.carryForwardType = carryForwardType;
        notifyPropertyChanged(BR.carryForwardType);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public String getCurrencySymbol() {
        return AppPref.getCurrencySymbol(MyApp.getInstance());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rowModel, flags);
        dest.writeDouble(currentBalance);
        dest.writeInt(currentBalanceType);
        dest.writeLong(lastTransactionTime);
        dest.writeByte((byte) (carryForward ? 1 : 0));
        dest.writeDouble(carryForwardBal);
        dest.writeInt(carryForwardType);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
