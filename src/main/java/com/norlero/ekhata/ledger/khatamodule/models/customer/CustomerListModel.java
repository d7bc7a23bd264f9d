/*
 * Bindable state for a customer list screen: the rows, plus an icon and two texts for the empty
 * state. The list getter never yields null, so isListData is simply a non-empty check.
 */
package com.norlero.ekhata.ledger.khatamodule.models.customer;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;

import java.util.ArrayList;

public class CustomerListModel extends BaseObservable {

    /**
     * Created lazily by getArrayList; if null is set here, the next read replaces it with a new
     * empty list.
     */
    private ArrayList<CustomerDataModel> arrayList;


    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<CustomerDataModel> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<CustomerDataModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }


    public int getNoDataIcon() {
        return noDataIcon;
    }

    /**
     * The empty-state setters do not notify, so their values must be set before binding or be
     * followed by a call that notifies.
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

    public boolean isListData() {
        return (getArrayList() != null && getArrayList().size() > 0);

    }

}
