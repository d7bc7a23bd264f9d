/*
 * Holds a list of user rows for data binding, plus the icon, title and detail shown when that list
 * has nothing to show. Only replacing the list notifies observers, and the list getter never hands
 * back null.
 */
package com.norlero.ekhata.ledger.khatamodule.models.user;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;

import java.util.ArrayList;

public class UserListModel extends BaseObservable {

    private ArrayList<UserRowModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<UserRowModel> getArrayList() {
        // A missing list is replaced by an empty one and kept, so callers and bindings never
        // receive null.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<UserRowModel> arrayList) {
        this.arrayList = arrayList;
        // notifyChange re-evaluates every binding on this object, so expressions reading
        // isListData also refresh.
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    /**
     * The no-data setters do not notify, so set them before the layout binds or before calling
     * setArrayList.
     */
    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    /**
     * True only for a list with at least one row; an unset or empty list gives false.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }

}
