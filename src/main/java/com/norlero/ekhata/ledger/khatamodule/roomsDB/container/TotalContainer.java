/*
 * Holds credit, debit and total amounts as observable values for data binding, each starting at 0.
 * Total is set separately and not computed from the other two.
 */
package com.norlero.ekhata.ledger.khatamodule.roomsDB.container;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TotalContainer extends BaseObservable {

    private double credit = 0;
    private double debit = 0;
    private double total = 0;

    @Bindable
    public double getCredit() {
        return credit;
    }

    /**
     * Each setter calls notifyChange, which refreshes every binding on this object, not just the
     * changed amount.
     */
    public void setCredit(double credit) {
        this.credit = credit;
        notifyChange();
    }

    @Bindable
    public double getDebit() {
        return debit;
    }

    public void setDebit(double debit) {
        this.debit = debit;
        notifyChange();
    }

    @Bindable
    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
        notifyChange();
    }

}
