/*
 * Binds the tab row layout, whose root is a single TextView with no variables and nothing
 * observed. The class takes part in the usual dirty-flag cycle only so that the binding framework
 * sees the first pass complete. executeBindings clears the flag and writes nothing, so the
 * TextView keeps whatever the layout or caller gives it.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables and no observed fields; it maps only the root.
 */
public class RowCustomTabBindingImpl extends RowCustomTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public RowCustomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowCustomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable object is registered.
        super(bindingComponent, root, 0);
        // Slot 0 is the root itself, which here is the TextView.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only meaningful bit. Setting it just makes the next executeBindings
                // run and clear it.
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
        // The layout declares no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, clearing the flag is the whole job.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
