/*
 * Connects the activity_backup_transfer_guid layout to its binding. The constructor maps four
 * slots, keeps the toolbar include as a contained binding and then schedules a bind. No values are
 * bound to its own views, so executeBindings just clears the dirty flags and runs the toolbar
 * binding's pending work. Invalidation, the pending check and the lifecycle owner are all passed
 * on to the toolbar.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.ekhata.ledger.BR;

public class ActivityBackupTransferGuidBindingImpl extends ActivityBackupTransferGuidBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, contains the toolbar_binding include, which is stored in
        // slot 1 of the four.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {com.norlero.ekhata.ledger.R.layout.toolbar_binding});
        // The web view and the progress bar are found by id and placed in slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlero.ekhata.ledger.R.id.privacyWebView, 2);
        sViewsWithIds.put(com.norlero.ekhata.ledger.R.id.progress, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBackupTransferGuidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBackupTransferGuidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot exists, localFieldId 0, which onFieldChange handles for the
        // toolbar.
        super(bindingComponent, root, 1
            , (com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Registers the toolbar binding as contained in this one, so it is executed from this
        // binding's executeBindings.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full-refresh marker. executeBindings checks no particular bit, so
                // any nonzero value just causes a pass.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to set: every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // A whole-toolbar change sets bit 0x1, so hasPendingBindings reports work.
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
        // Clearing the flags is all that is needed here, since the root view has nothing bound to
        // it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Hands each pass on to the included toolbar binding.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar.all
        flag 1 (0x2L): null
    flag mapping end*/
}
