/*
 * A bindable choice row whose label is fixed at construction and whose selected flag starts false.
 */
package com.norlero.ekhata.ledger.khatamodule.models.selection;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.ekhata.ledger.BR;

/**
 * One choice of a selection list, such as a sort order.
 */
public class SelectionRowModel extends BaseObservable {

    private final String label;
    private boolean selected;

    public SelectionRowModel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // Rows do not clear each other, so a single choice needs the caller to unset the previous
        // row.
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
