/*
 * Pairs a customer row with its balance figures for reports. Room fills the embedded row, current
 * balance, credit, debit and balance type from query columns. The carry-forward fields and the
 * selection flag are ignored by Room and hold view-only state. Setters of the bindable properties
 * call notifyChange, so bound views refresh every property. The credit, debit and selection
 * setters raise no notification.
 */
package com.norlero.ekhata.ledger.khatamodule.roomsDB.customer;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Embedded;
import androidx.room.Ignore;

import com.norlero.ekhata.ledger.khatamodule.MyApp;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

public class CustomerReportModel extends BaseObservable {

    /**
     * The customer row's columns are read straight into this object, next to the balance columns.
     */
    @Embedded
    private CustomerRowModel rowModel;
    private double currentBalance;
    private double credit;
    private double debit;
    private int currentBalanceType;
    @Ignore
    private boolean isCarryForward;
    @Ignore
    private double carryForwardBal;
    @Ignore
    private int carryForwardType = Constants.TRANSACTION_TYPE_CREDIT;
    @Ignore
    private boolean isSelected;


    @Bindable
    public CustomerRowModel getRowModel() {
        // Creates and keeps an empty row when none was loaded, so bindings never read through null
        // and later calls return the same object.
        if (rowModel == null) {
            rowModel = new CustomerRowModel();
        }
        return rowModel;
    }

    public void setRowModel(CustomerRowModel rowModel) {
        this.rowModel = rowModel;
        // notifyChange signals all properties, not just this one.
        notifyChange();
    }

    @Bindable
    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
        notifyChange();
    }

    @Bindable
    public int getCurrentBalanceType() {
        return currentBalanceType;
    }

    public void setCurrentBalanceType(int currentBalanceType) {
        this.currentBalanceType = currentBalanceType;
        notifyChange();
    }

    @Bindable
    public boolean isCarryForward() {
        return isCarryForward;
    }

    public void setCarryForward(boolean carryForward) {
        isCarryForward = carryForward;
        notifyChange();
    }

    @Bindable
    public double getCarryForwardBal() {
        return carryForwardBal;
    }

    public void setCarryForwardBal(double carryForwardBal) {
        this.carryForwardBal = carryForwardBal;
        notifyChange();
    }

    @Bindable
    public int getCarryForwardType() {
        return carryForwardType;
    }

    public void setCarryForwardType(int carryForwardType) {
        this.carryForwardType = carryForwardType;
        notifyChange();
    }


    /**
     * This is not bindable and its setter sends no notification. A view showing selection is not
     * refreshed by this setter.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public double getDebit() {
        return debit;
    }

    public void setDebit(double debit) {
        this.debit = debit;
    }

    public String getCurrencySymbol() {
        // Read from app preferences on each call, so a changed currency shows without reloading
        // the row.
        return AppPref.getCurrencySymbol(MyApp.getInstance());
    }

}
