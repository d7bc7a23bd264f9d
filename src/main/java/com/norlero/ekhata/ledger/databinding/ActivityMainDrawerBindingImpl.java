/*
 * Maps the main drawer layout's views into fields and keeps the included app bar binding in step;
 * this layout has no data variables of its own. The only observed slot is the app bar binding, and
 * its changes set a dirty bit and request a rebind. Invalidation, the pending check and the
 * lifecycle owner are all forwarded to the app bar. executeBindings only clears the bits and runs
 * the app bar's pass.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;

public class ActivityMainDrawerBindingImpl extends ActivityMainDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves eight slots. app_bar_main is included inside the view at slot 1 (the frame) and
        // lands at slot 2, and slots 3 to 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {com.norlero.ekhata.ledger.R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.linDrawerTop, 5);
        sViewsWithIds.put(R.id.imgDrawer, 6);
        sViewsWithIds.put(R.id.recyclerDrawer, 7);
    }

    public ActivityMainDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0 is the included app bar, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.norlero.ekhata.ledger.databinding.AppBarMainBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.drawerLayout.setTag(null);
        this.frame.setTag(null);
        // Makes the app bar binding a child so it rebinds with this one.
        setContainedBinding(this.includedMainView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; with no bound variables, the pass it triggers only
                // runs the app bar.
                mDirtyFlags = 0x2L;
        }
        includedMainView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or the app bar still has unprocessed bits.
        if (includedMainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedMainView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedMainView((com.norlero.ekhata.ledger.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedMainView(com.norlero.ekhata.ledger.databinding.AppBarMainBinding IncludedMainView, int fieldId) {
        // Any app bar change sets 0x1 and asks for a rebind; no view in this layout reads that
        // bit.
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
        synchronized(this) {
            // Clears the bits without reading them because no view here depends on them; the app
            // bar's own pass does the work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedMainView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
