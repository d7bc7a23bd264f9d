/*
 * Fills a dashboard card row from a DrawerRowModel. The model's name goes into a TextView, and its
 * image resource id is handed to CustomBindingAdapter.setImage for the icon. setRowModel and
 * onChangeRowModel mark bit 0x1 of the dirty flags, and invalidateAll marks 0x2. executeBindings
 * clears the flags and rewrites both views whenever either bit is set. The flags start with every
 * bit set, so the row reports pending bindings until its first pass.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;

public class RowDashboardItemBindingImpl extends RowDashboardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // linMain is found by its id rather than by a binding tag, so this table tells mapBindings
        // to put it in slot 3; the other views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowDashboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the card, 1 the icon, 2 the name text and 3 linMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDashboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // linMain gets no tag reset here because it was located by id.
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask, so both views are refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rowModel == variableId) {
            setRowModel((com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel RowModel) {
        // Slot 0 moves the change listener to the new model so its notifications reach
        // onFieldChange.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel RowModel, int fieldId) {
        // Only BR._all marks the row dirty; any other property id returns false and no rebind
        // follows.
        if (fieldId == BR._all) {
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
            // The flags are copied and zeroed under the lock, so changes made during the pass set
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel rowModel = mRowModel;
        // With a null model the name stays null and the resource id stays 0, and both are still
        // passed on to the views below.
        int rowModelImgResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                    // read rowModel.imgResId
                    rowModelImgResId = rowModel.getImgResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norlero.ekhata.ledger.khatamodule.utilities.CustomBindingAdapter.setImage(this.imgIcon, rowModelImgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
