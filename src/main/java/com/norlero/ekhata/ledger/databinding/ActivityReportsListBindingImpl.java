/*
 * Binds the reports-list screen, which has no model. Its only data work is writing a fixed
 * report-path label into txts and forwarding rebinding to the included toolbar. mDirtyFlags uses
 * bit 0x1 for a toolbar change and 0x2 for a full invalidation; invalidateAll and the toolbar
 * callback set these bits, and executeBindings takes and clears them. The label is written only
 * when bit 0x2 is set, which happens through invalidateAll, including the call at the end of the
 * constructor.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;

/**
 * An implementation of ActivityReportsListBinding.
 */
public class ActivityReportsListBindingImpl extends ActivityReportsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. Slot 1 (linMain) contains the toolbar_binding include, whose binding
        // is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_binding"},
            new int[] {3},
            new int[] {R.layout.toolbar_binding});
        // Views located by id: linData in slot 4, recycler in 5, linNoData in 6 and progressBar in
        // 7. Slots 0 to 2 hold rlContainer, linMain and txts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linData, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.linNoData, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    public ActivityReportsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReportsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is the included toolbar, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.linMain.setTag(null);
        this.rlContainer.setTag(null);
        this.txts.setTag(null);
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // Sets the mask to 0x2 so that the first pass writes the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A pending toolbar rebind also counts, even when this binding's own mask is clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only whole-object toolbar changes mark bit 0x1; any other field id returns false.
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
            // Takes a snapshot of the mask and clears it under the lock, so a change made during
            // the pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only a toolbar change the mask is 0x1, and 0x1 & 0x2 = 0, so the label is
        // left as it is. After invalidateAll the mask is 0x2 and the text is set again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txts, "Report Path : /storage/emulated/0/KhataReport");
        }
        // Always runs, so toolbar changes are applied even when the label is skipped.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
