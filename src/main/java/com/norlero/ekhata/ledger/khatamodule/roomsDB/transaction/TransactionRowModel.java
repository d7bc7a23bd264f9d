/*
 * Room entity and bindable model for one transaction. The id, customer link and note start as "",
 * so a new row holds no null strings until a caller sets one. Each setter notifies its own BR
 * property, except setDateTimeInMillis, which notifies every property because the date and time
 * texts derive from it. Those texts are formatted with the patterns held in preferences at call
 * time. Parcel write and read share one field order.
 */
package com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.khatamodule.MyApp;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;

/**
 * One credit (type 1) or payment (type 2) of a customer (table transactionList). The profile is
 * the customer's, so the row carries none of its own.
 */
@Entity(tableName = "transactionList")
public class TransactionRowModel extends BaseObservable implements Parcelable {

    public static final Creator<TransactionRowModel> CREATOR = new Creator<TransactionRowModel>() {
        @Override
        public TransactionRowModel createFromParcel(Parcel in) {
            return new TransactionRowModel(in);
        }

        @Override
        public TransactionRowModel[] newArray(int size) {
            return new TransactionRowModel[size];
        }
    };

    /**
     * Room does not generate this key, so the caller supplies it; every row left at "" has the
     * same key.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    /**
     * Holds the owning customer's id; the column name differs from customerList's customerId, so a
     * join of both tables has no clashing column.
     */
    @ColumnInfo(name = "customer_id")
    private String customerId = "";
    /**
     * TransactionDataModel compares this with Constants.TRANSACTION_TYPE_CREDIT and
     * TRANSACTION_TYPE_DEBIT; any other value, including the initial 0, counts as neither.
     */
    private int transactionType;
    private double amount;
    /**
     * Epoch milliseconds; the formatted getters render it in the default time zone.
     */
    private long dateTimeInMillis;
    private String note = "";

    public TransactionRowModel() {
    }

    /**
     * Reads in the order writeToParcel writes: id, customer id, type, amount, time, note.
     */
    protected TransactionRowModel(Parcel in) {
        id = in.readString();
        customerId = in.readString();
        transactionType = in.readInt();
        amount = in.readDouble();
        dateTimeInMillis = in.readLong();
        note = in.readString();
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Bindable
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
        notifyPropertyChanged(BR.customerId);
    }

    @Bindable
    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
        notifyPropertyChanged(BR.transactionType);
    }

    @Bindable
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public long getDateTimeInMillis() {
        return dateTimeInMillis;
    }

    /**
     * Notifies every property: the date and time texts are derived from this value.
     */
    public void setDateTimeInMillis(long dateTimeInMillis) {
        this.dateTimeInMillis = dateTimeInMillis;
        notifyChange();
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(BR.note);
    }

    /**
     * Reads the pattern from preferences on every call, so a changed format shows on the next
     * read; no change event is fired when the format changes.
     */
    public String getDateFormatted() {
        return AppConstants.getFormattedDate(getDateTimeInMillis(), AppPref.getDateFormat(MyApp.getInstance()));
    }

    public String getTimeFormatted() {
        return AppConstants.getFormattedDate(getDateTimeInMillis(), AppPref.getTimeFormat(MyApp.getInstance()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(customerId);
        dest.writeInt(transactionType);
        dest.writeDouble(amount);
        dest.writeLong(dateTimeInMillis);
        dest.writeString(note);
    }
}
