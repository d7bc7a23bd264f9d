/*
 * Pairs a transaction row with its customer row and derives the texts that rows and statements
 * bind to. Both rows are @Embedded, so Room fills them from the joined columns. The two getters
 * create an empty row when one is null, so the derived getters read them without null checks.
 * Amount and date texts are recomputed on each call from the row and the current preferences.
 * Parcel write and read share the row-then-customer order.
 */
package com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Embedded;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.khatamodule.MyApp;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

import java.util.Calendar;

/**
 * A transaction with its customer, as TransactionDao's list queries return it, plus the texts
 * the rows and statements show.
 */
public class TransactionDataModel extends BaseObservable implements Parcelable {

    public static final Creator<TransactionDataModel> CREATOR = new Creator<TransactionDataModel>() {
        @Override
        public TransactionDataModel createFromParcel(Parcel in) {
            return new TransactionDataModel(in);
        }

        @Override
        public TransactionDataModel[] newArray(int size) {
            return new TransactionDataModel[size];
        }
    };

    /**
     * The customer key column is named customerId and the transaction's link customer_id, so the
     * two embedded rows share no column name and one join can select both tables' columns without
     * aliases.
     */
    @Embedded
    private TransactionRowModel rowModel;
    @Embedded
    private CustomerRowModel customerRowModel;

    public TransactionDataModel() {
    }

    /**
     * Same order as writeToParcel; either row may come back null and is then recreated on first
     * read.
     */
    protected TransactionDataModel(Parcel in) {
        rowModel = in.readParcelable(TransactionRowModel.class.getClassLoader());
        customerRowModel = in.readParcelable(CustomerRowModel.class.getClassLoader());
    }

    /**
     * Never returns null; a new transaction row is made on first read.
     */
    @Bindable
    public TransactionRowModel getRowModel() {
        if (rowModel == null) {
            rowModel = new TransactionRowModel();
        }
        return rowModel;
    }

    public void setRowModel(TransactionRowModel rowModel) {
        this.rowModel = rowModel;
        notifyPropertyChanged(BR.rowModel);
    }

    @Bindable
    public CustomerRowModel getCustomerRowModel() {
        if (customerRowModel == null) {
            customerRowModel = new CustomerRowModel();
        }
        return customerRowModel;
    }

    /**
     * Accepts null; getCustomerRowModel then returns a new empty row.
     */
    public void setCustomerRowModel(CustomerRowModel customerRowModel) {
        this.customerRowModel = customerRowModel;
        notifyPropertyChanged(BR.customerRowModel);
    }

    /**
     * Local midnight of the transaction's day, the in-memory match of SQL's date(..,'localtime').
     */
    public long getDateInMillis() {
        // Calendar.getInstance uses the default time zone, so a transaction at 14:35 maps to 00:00
        // of that local day, and two transactions on the same local day give equal values.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getRowModel().getDateTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public String getDateFormatted() {
        return getRowModel().getDateFormatted();
    }

    public String getTimeFormatted() {
        return getRowModel().getTimeFormatted();
    }

    /**
     * Date text, one space, time text, each in the pattern stored in preferences at call time.
     */
    public String getDateTimeFormatted() {
        return getDateFormatted() + " " + getTimeFormatted();
    }

    /**
     * Without the symbol: the views that show it (the details sheet) put getCurrencySymbol beside it.
     */
    public String getAmountFormatted() {
        return AppConstants.getFormattedAmount(getRowModel().getAmount());
    }

    /**
     * A TRANSACTION_TYPE_DEBIT row yields its amount and any other type yields 0, so summing over
     * a list totals the payments alone; a credit of 500 adds 0 here.
     */
    public double getPaymentAmount() {
        return getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_DEBIT ? getRowModel().getAmount() : 0;
    }

    /**
     * The mirror of getPaymentAmount: a credit of 500 gives 500, a debit gives 0.
     */
    public double getCreditAmount() {
        return getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? getRowModel().getAmount() : 0;
    }

    /**
     * "-" in the column of the other type, so a statement row never keeps its placeholder.
     */
    public String getPaymentAmountLabel() {
        return getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_DEBIT ? AppConstants.getFormattedPrice(getRowModel().getAmount()) : "-";
    }

    public String getCreditAmountLabel() {
        // For a credit of 1250.5 this gives the currency symbol, a space and "1,250.50"; for a
        // debit it gives "-".
        return getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? AppConstants.getFormattedPrice(getRowModel().getAmount()) : "-";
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
        // writeParcelable records each row's class name, or a null marker when the row is null,
        // which the Parcel constructor reads back in the same order.
        dest.writeParcelable(rowModel, flags);
        dest.writeParcelable(customerRowModel, flags);
    }
}
