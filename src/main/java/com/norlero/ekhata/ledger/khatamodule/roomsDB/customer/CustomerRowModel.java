package com.norlero.ekhata.ledger.khatamodule.roomsDB.customer;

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

/**
 * One customer of a profile (table customerList). Text fields start as "" so callers can trim
 * them; each setter notifies its own property so two-way bound fields refresh.
 */
@Entity(tableName = "customerList")
public class CustomerRowModel extends BaseObservable implements Parcelable {

    public static final Creator<CustomerRowModel> CREATOR = new Creator<CustomerRowModel>() {
        @Override
        public CustomerRowModel createFromParcel(Parcel in) {
            return new CustomerRowModel(in);
        }

        @Override
        public CustomerRowModel[] newArray(int size) {
            return new CustomerRowModel[size];
        }
    };

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "customerId")
    private String id = "";
    /**
     * The profile the customer belongs to; null until set or first read.
     */
    private String userId;
    private String name = "";
    private String mobileNo = "";
    private String emailId = "";
    private String address = "";

    public CustomerRowModel() {
    }

    protected CustomerRowModel(Parcel in) {
        id = in.readString();
        userId = in.readString();
        name = in.readString();
        mobileNo = in.readString();
        emailId = in.readString();
        address = in.readString();
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    /**
     * No screen sets the profile of a new customer, so it falls to the current profile on the
     * first read (an insert reads it).
     */
    public String getUserId() {
        if (userId == null) {
            userId = AppPref.getCurrentUserId(MyApp.getInstance());
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
        notifyPropertyChanged(BR.mobileNo);
    }

    @Bindable
    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
        notifyPropertyChanged(BR.emailId);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(mobileNo);
        dest.writeString(emailId);
        dest.writeString(address);
    }
}
