/*
 * Pairs a long date value with a list of transactions and independent credit and debit flags.
 * Equality looks only at the date, so list operations such as contains or indexOf treat two
 * instances with the same date value as one entry, whatever their flags or lists hold.
 */
package com.norlero.ekhata.ledger.khatamodule.models.transaction;

import androidx.databinding.BaseObservable;

import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;

import java.util.ArrayList;

public class CalanderModel extends BaseObservable {
    boolean isCredit = false;
    long date;
    ArrayList<TransactionDataModel> transactionDataModelArrayList;

    public boolean isCredit() {
        return isCredit;
    }

    public ArrayList<TransactionDataModel> getTransactionDataModelArrayList() {
        return transactionDataModelArrayList;
    }

    public void setTransactionDataModelArrayList(ArrayList<TransactionDataModel> transactionDataModelArrayList) {
        this.transactionDataModelArrayList = transactionDataModelArrayList;
    }

    public void setCredit(boolean credit) {
        isCredit = credit;
    }

    public boolean isDebit() {
        return isDebit;
    }

    public void setDebit(boolean debit) {
        isDebit = debit;
    }

    /**
     * Declared below its accessors and false by default like isCredit; nothing ties the two flags,
     * so both can be true at once.
     */
    boolean isDebit = false;

    public CalanderModel(long date) {
        this.date = date;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {

        // checking the obj is instance
        // of CalanderModel rather than null
        if (obj == null
                || !CalanderModel.class.isAssignableFrom(
                obj.getClass())) {
            return false;
        }

        CalanderModel another = (CalanderModel) obj;

        // isAssignableFrom lets subclass instances compare equal too; the date values must match
        // exactly, so any difference in the long counts as a different entry.
        return date == another.date;
    }
}
