/*
 * Room entity and bindable model for one profile. id and name start as "", type at 0 and active
 * false until set. The name, type and active setters notify their own BR property; the id setter
 * fires no event. Parcel write and read share the order id, name, type, active.
 */
package com.norlero.ekhata.ledger.khatamodule.roomsDB.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

/**
 * One profile (table userList); customers belong to a profile through customerList.userId. The
 * active row is the current profile.
 */
@Entity(tableName = "userList")
public class UserRowModel extends BaseObservable implements Parcelable {

    public static final Creator<UserRowModel> CREATOR = new Creator<UserRowModel>() {
        @Override
        public UserRowModel createFromParcel(Parcel in) {
            return new UserRowModel(in);
        }

        @Override
        public UserRowModel[] newArray(int size) {
            return new UserRowModel[size];
        }
    };

    /**
     * Room does not generate this key, so the caller supplies it; UserDao.insert, using IGNORE,
     * skips a row whose id already exists.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String name = "";
    /**
     * Constants.USER_TYPE_PERSONAL or USER_TYPE_BUSINESS; 0 until chosen.
     */
    private int type;
    /**
     * Room stores the boolean as an integer column, the same column UserDao's update queries set
     * to 0 and 1.
     */
    private boolean active;

    public UserRowModel() {
    }

    /**
     * Same order as writeToParcel; active travels as one byte, nonzero meaning true.
     */
    protected UserRowModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readInt();
        active = in.readByte() != 0;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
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
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        notifyPropertyChanged(BR.active);
    }

    /**
     * Any type other than business shows "Personal", including 0 before a type is chosen.
     */
    public String getTypeLabel() {
        return type == Constants.USER_TYPE_BUSINESS ? "Business" : "Personal";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeByte((byte) (active ? 1 : 0));
    }
}
