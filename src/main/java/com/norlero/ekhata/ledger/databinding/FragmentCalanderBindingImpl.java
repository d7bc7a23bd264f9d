/*
 * Maps the calendar screen's picker, list and center layout onto typed fields. mapBindings
 * collects them by id, the constructor passes them on, clears the root's tag and queues one
 * rebind, which only resets the dirty flag.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;

/**
 * Binding with no variables for the calendar screen; it only holds view references.
 */
public class FragmentCalanderBindingImpl extends FragmentCalanderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 3 follow the views' order in the layout; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // The picker in slot 1 is cast to SheduleCanderView in the constructor, so the layout must
        // keep that view type under this id.
        sViewsWithIds.put(R.id.robotoCalendarPicker, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.centerlayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentCalanderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCalanderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Name order decides the argument order (centerlayout, recycler, robotoCalendarPicker),
        // which reverses the indices to 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.norlero.ekhata.ledger.khatamodule.view.calenders.SheduleCanderView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        boolean variableSet = true;
            // Setting any variable changes nothing here but still returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no field listeners exist and there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
