/*
 * Binds a RestoreListModel to the restore-list screen. setModel or a model change sets dirty bits,
 * and executeBindings then switches between the list container and the empty-state panel and fills
 * the empty-state icon and texts. The included toolbar binding is kept in step by passing
 * invalidation, the lifecycle owner, pending checks and rebinds on to it. The setters and
 * executeBindings share the mDirtyFlags bit set, which is guarded by synchronizing on the binding:
 * 0x1 is the model, 0x2 the toolbar and 0x4 a full refresh.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count passed to mapBindings, and the toolbar_binding layout
        // included under view 1 (linMain) lands in slot 8, so the constructor can cast bindings[8]
        // to ToolbarBindingBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_binding"},
            new int[] {8},
            new int[] {R.layout.toolbar_binding});
        // Views that have ids but no binding expressions take slots 9 to 11, after the tagged
        // views 0 to 7, which is why the constructor reads the FAB, recycler and progress bar from
        // those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.fabAdd, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityRestoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 is the model and id 1 the included
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the toolbar as a child binding so that its own bindings run when this one
        // executes.
        setContainedBinding(this.includedToolbar);
        // Clearing the tags removes the layout's binding markers now that the views have been
        // mapped.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlContainer.setTag(null);
        this.txtPath.setTag(null);
        // Tags the root with this binding so that it can be looked up again from the view.
        setRootTag(root);
        // Forces the first pass to fill every view, including the constant backup path text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x4, and that bit
                // alone passes every check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or, failing that, if the toolbar
            // does.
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
        boolean variableSet = true;
        // Returns false for any id other than BR.model, so a caller can tell that the variable
        // does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.norlero.ekhata.ledger.dataBackupRestore.RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.ekhata.ledger.dataBackupRestore.RestoreListModel Model) {
        // Moves local field 0's change listener to the new model, so later changes on it arrive
        // through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Example: with no other bits set, 0x1 & 0x5 is non-zero, so the visibility and
            // empty-state views rebind, while 0x4 stays clear and txtPath is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is a separate binding and needs the same owner for any lifecycle-aware data
        // it holds.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.ekhata.ledger.dataBackupRestore.RestoreListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.ekhata.ledger.dataBackupRestore.RestoreListModel Model, int fieldId) {
        // Only a whole-object change on the model is acted on; a change to a single property
        // returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Setting 0x2 makes hasPendingBindings report work; the toolbar's own views
                    // are refreshed by executeBindingsOn at the end of executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means that a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNoDataDetail = null;
        boolean modelIsListData = false;
        com.norlero.ekhata.ledger.dataBackupRestore.RestoreListModel model = mModel;
        int modelNoDataIcon = 0;
        int modelIsListDataNotViewVISIBLEViewGONE = 0;
        java.lang.String modelNoDataText = null;
        boolean modelIsListDataNot = false;
        int modelIsListDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every value keeps its default (icon 0, null texts, isListData
                // false), so the empty-state panel is shown with no icon and no text.
                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.isListData
                    modelIsListData = model.isListData();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsListData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.isListData ? View.VISIBLE : View.GONE
                modelIsListDataViewVISIBLEViewGONE = ((modelIsListData) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(!modelIsListData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // linNoData takes the opposite visibility of linData, so exactly one of the two is
            // visible.
            // read !model.isListData
            modelIsListDataNot = !modelIsListData;
                // read !model.isListData ? View.VISIBLE : View.GONE
                modelIsListDataNotViewVISIBLEViewGONE = ((modelIsListDataNot) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both containers are written in the same pass so that their visibilities never drift
            // apart.
            this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelIsListDataNotViewVISIBLEViewGONE);
            // The icon resource id goes through the app's own CustomBindingAdapter.setImage rather
            // than a standard adapter.
            com.norlero.ekhata.ledger.khatamodule.utilities.CustomBindingAdapter.setImage(this.mboundView5, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelNoDataDetail);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The backup path text depends on no variable, so it is written only on a full refresh
            // (bit 0x4) and not on model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPath, "Backup Path : /storage/emulated/0/KhataBackup");
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
