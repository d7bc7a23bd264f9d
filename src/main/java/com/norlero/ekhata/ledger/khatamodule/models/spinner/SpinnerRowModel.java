/*
 * A mutable bean filled through setters; only the selected flag is observable, so bound views
 * refresh when it changes.
 */
package com.norlero.ekhata.ledger.khatamodule.models.spinner;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.ekhata.ledger.BR;

/**
 * One choice of a Settings spinner: the label shown and the value stored.
 */
public class SpinnerRowModel extends BaseObservable {

    private String label;
    private String value;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    /**
     * The label and value setters send no notification, so set them before binding or the bound
     * text will not update.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
