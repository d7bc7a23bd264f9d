/*
 * Holds one drawer row for data binding. Only the selection can change after construction, and
 * setting it notifies binding so a bound row restyles.
 */
package com.norlero.ekhata.ledger.khatamodule.models.drawer;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.ekhata.ledger.BR;

/**
 * One drawer row. consPosition is the row's action (Constants.DRAWER_ITEM_*), not its index; an
 * empty name with image 0 is the separator.
 */
public class DrawerRowModel extends BaseObservable {

    private final String name;
    private final int imgResId;
    private final int viewType;
    private final int consPosition;
    private boolean selected;

    public DrawerRowModel(String name, int imgResId, int viewType, int consPosition, boolean selected) {
        this.name = name;
        this.imgResId = imgResId;
        this.viewType = viewType;
        this.consPosition = consPosition;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getImgResId() {
        return imgResId;
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public int getConsPosition() {
        return consPosition;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // This notifies only BR.selected, and nothing here clears the flag on other rows, so the
        // caller must unset the previous row itself.
        notifyPropertyChanged(BR.selected);
    }
}
