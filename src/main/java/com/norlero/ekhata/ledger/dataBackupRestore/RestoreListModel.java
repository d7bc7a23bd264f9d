/*
 * Holds the restore screen's state for data binding. Its list is created on first read and is the
 * same instance the adapter shows.
 */
package com.norlero.ekhata.ledger.dataBackupRestore;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

/**
 * Bindable holder for the backup list plus the icon and texts shown when that list is empty. The
 * binding refreshes only on notifyChange().
 */
public class RestoreListModel extends BaseObservable {

    private ArrayList<RestoreRowModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<RestoreRowModel> getArrayList() {
        // Created lazily so callers never get null, and every call returns the same list instance.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    /**
     * The setters raise no change event; values set after binding show only after notifyChange.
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
     * True when the list holds at least one backup, so it stays false until fillList adds rows.
     */
    public boolean isListData() {
        return getArrayList().size() > 0;
    }
}
