/*
 * Fills one open spinner row from a SpinnerRowModel: the row's label goes into the TextView, and
 * the ImageView gets radio_on or radio_off depending on the selected flag. Setting a new model, or
 * a change notification from the observed model, sets dirty bit 0x1. invalidateAll sets bit 0x2.
 * Both paths then call requestRebind. executeBindings later copies and clears the flags under the
 * instance lock and pushes the computed values into the two child views. The constructor looks the
 * views up once and keeps them in final fields.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;

/**
 * Binds a drop-down spinner row: the label and a radio mark for the selected entry.
 */
public class RowCustomSpinnerItemOpenBindingImpl extends RowCustomSpinnerItemOpenBinding {

    /**
     * Both statics stay null because the layout has no included layouts and no views that are
     * found only by id, so mapBindings finds the three views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public RowCustomSpinnerItemOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, label 1, selection mark 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the layout's tag order: slot 0 is a LinearLayout, slot 1 a TextView and
     * slot 2 an ImageView. If the layout changes type at any slot, the cast throws
     * ClassCastException. The 1 passed to super reserves one observed local field, which
     * setRowModel registers as slot 0.
     */
    private RowCustomSpinnerItemOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Marks the binding fully dirty so the first frame is bound even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed here. Dropping a pending 0x1 changes
                // nothing, because executeBindings tests both bits together with mask 0x3 and does
                // the same full rebind for either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means at least one change has been recorded that executeBindings has
            // not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 (the row model) is accepted.
        if (BR.rowModel == variableId) {
            setRowModel((com.norlero.ekhata.ledger.khatamodule.models.spinner.SpinnerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.norlero.ekhata.ledger.khatamodule.models.spinner.SpinnerRowModel RowModel) {
        // Slot 0 stops listening to the previous model and starts listening to the new one. With
        // null, the binding only unregisters.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its rowModel variable has changed. The rebind
        // of the row's own views is scheduled separately on the next line.
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot returns false, which schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.norlero.ekhata.ledger.khatamodule.models.spinner.SpinnerRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind. Any field id other than _all or
     * selected returns false and leaves the row as it was last drawn.
     */
    private boolean onChangeRowModel(com.norlero.ekhata.ledger.khatamodule.models.spinner.SpinnerRowModel RowModel, int fieldId) {
        // All and selected rebind the row.
        if (fieldId == BR._all || fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change that arrives while binding
        // runs sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.ekhata.ledger.khatamodule.models.spinner.SpinnerRowModel rowModel = mRowModel;
        java.lang.String rowModelLabel = null;
        boolean rowModelSelected = false;
        android.graphics.drawable.Drawable selectedDrawable = null;

        // Mask 0x3 catches both bits. After setRowModel the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the values are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, the label stays null and selected stays false, so the row shows
                // empty text and the radio_off drawable.
                if (rowModel != null) {
                    // read rowModel.label
                    rowModelLabel = rowModel.getLabel();
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }
                // read rowModel.selected ? @drawable/radio_on : @drawable/radio_off
                selectedDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), rowModelSelected ? R.drawable.radio_on : R.drawable.radio_off);
        }
        // The same mask guards the view writes, so nothing is written to the views on a pass with
        // no dirty bits.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelLabel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, selectedDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
