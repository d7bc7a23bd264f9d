/*
 * Renders a selectable row from a CustomerDataModel: the name from the model's rowModel, and a
 * radio_on or radio_off drawable that follows the model's selected flag. setDataModel and change
 * notifications for _all, rowModel or selected set dirty bit 0x1, and invalidateAll sets 0x2. Each
 * calls requestRebind, and executeBindings then snapshots and clears the flags under the instance
 * lock before writing the two child views. The view references are taken once in the constructor.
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
 * Binds a customer picker row: the customer name and a radio mark for the selected customer.
 */
public class RowProductSelectionBindingImpl extends RowProductSelectionBinding {

    /**
     * No included layouts and no id-only views, so the three views are found through binding tags
     * alone.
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

    public RowProductSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, name 1, selection mark 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the tag order of a LinearLayout root, a TextView and an ImageView. A
     * mismatch throws ClassCastException. The 1 passed to super reserves the observed slot for the
     * data model.
     */
    private RowProductSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags releases the binding markers left in the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the root to this binding, so binding the same view again reuses it.
        setRootTag(root);
        // Forces a first full bind, so the row shows radio_off and no name until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either dirty bit leads to the same full rebind, so replacing a pending 0x1 with
                // 0x2 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a recorded change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 (the data model) is accepted.
        if (BR.dataModel == variableId) {
            setDataModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel DataModel) {
        // Moves the observed slot 0 from the old model to the new one. A null model only
        // unregisters.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about the new dataModel. The row's own views are
        // refreshed by the rebind that follows.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field. Any other slot returns false and triggers
                // nothing.
                return onChangeDataModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true schedules a rebind. Field ids other than the three listed, such as a balance
     * change, leave this row untouched, since it shows neither.
     */
    private boolean onChangeDataModel(com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel DataModel, int fieldId) {
        // All, rowModel and selected rebind the row.
        if (fieldId == BR._all || fieldId == BR.rowModel || fieldId == BR.selected) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together lets a change that arrives mid-bind set a
            // fresh bit and get its own pass.
            mDirtyFlags = 0;
        }
        com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel dataModel = mDataModel;
        java.lang.String dataModelRowModelName = null;
        boolean dataModelSelected = false;
        android.graphics.drawable.Drawable selectedDrawable = null;

        // Mask 0x3 covers both bits. For example, setDataModel leaves 0x1, and 0x1 & 0x3 = 1, so
        // both values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A model passed in needs a non-null rowModel, because getName is called on it
                // directly. With no model, the name stays null and selected stays false.
                if (dataModel != null) {
                    // read dataModel.rowModel.name
                    dataModelRowModelName = dataModel.getRowModel().getName();
                    // read dataModel.selected
                    dataModelSelected = dataModel.isSelected();
                }
                // read dataModel.selected ? @drawable/radio_on : @drawable/radio_off
                selectedDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), dataModelSelected ? R.drawable.radio_on : R.drawable.radio_off);
        }
        // Both views are written together under the same mask, so on a recycled row the radio mark
        // and the name change at the same time.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataModelRowModelName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, selectedDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
