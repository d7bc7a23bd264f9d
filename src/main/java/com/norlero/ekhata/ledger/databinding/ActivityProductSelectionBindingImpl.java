/*
 * Binds a CustomerListModel to the product-selection screen and forwards rebinding to the included
 * toolbar binding. The screen shows either the list container or an empty-state block with its
 * icon, title and detail text. State lives in one bit mask, mDirtyFlags: bit 0x1 marks a model
 * change, 0x2 a toolbar change and 0x4 a full invalidation. setModel, invalidateAll and the change
 * callbacks set bits and request a rebind; executeBindings later takes and clears the mask and
 * writes this layout's views only when bit 0x1 or 0x4 is set.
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
 * An implementation of ActivityProductSelectionBinding.
 */
public class ActivityProductSelectionBindingImpl extends ActivityProductSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots cover the layout's views. Slot 1 (linMain) holds the toolbar_binding
        // include, whose binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_binding"},
            new int[] {7},
            new int[] {R.layout.toolbar_binding});
        // These views are located by id: recycler goes to slot 8 and progressBar to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityProductSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the ten-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProductSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the model and slot 1 the included toolbar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags these views carried, now that each one is held in a field.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlContainer.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 and asks for the first pass, so every view is written even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it. Bit 0x4 alone is enough, because
                // executeBindings tests against 0x5, which includes it.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated as well, so its own views are rewritten on the next
        // pass.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters use. Any bit, including the toolbar
            // bit 0x2, counts as pending.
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
        // Any variable other than model returns false so the caller knows it was not
        // handled.
        if (BR.model == variableId) {
            setModel((com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel Model) {
        // Points listener slot 0 at the new model, so its notifications reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that model was replaced, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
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
                return onChangeModel((com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel Model, int fieldId) {
        // Only a whole-object change (BR._all) dirties the views. A notification naming a single
        // property returns false and causes no rebind here.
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
                    // Bit 0x2 lies outside the 0x5 mask, so a toolbar change skips this layout's
                    // views and is handled by executeBindingsOn alone.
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
            // Copies and clears the mask under the lock. A setModel that arrives during the pass
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when model is null: icon 0, both texts null and isListData false.
        // That combination shows the empty-state block and hides the list.
        int modelNoDataIcon = 0;
        boolean modelIsListData = false;
        int modelIsListDataViewLINDATAAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String modelNoDataDetail = null;
        boolean modelIsListDataNot = false;
        int modelIsListDataViewLINNODATAAndroidVisibilityGONEViewVISIBLE = 0;
        java.lang.String modelNoDataText = null;
        com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel model = mModel;

        // 0x5 combines the model bit 0x1 and the invalidate bit 0x4. After setModel the mask is
        // 0x1, and 0x1 & 0x5 = 1, so the model values are read; a toolbar-only mask of 0x2 gives 0
        // and skips them.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.isListData()
                    modelIsListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if(modelIsListData) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: isListData true gives linData VISIBLE, and the negation below gives
                // linNoData GONE, so exactly one of the two blocks is shown.
                if ((dirtyFlags & 0x5L) != 0) {

                        // read model.isListData() ? View.VISIBLE : View.GONE
                        modelIsListDataViewLINDATAAndroidVisibilityVISIBLEViewGONE = ((modelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if((dirtyFlags & 0x5L) != 0) {



                        // read !model.isListData()
                        modelIsListDataNot = !modelIsListData;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(modelIsListDataNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {

                        // read !model.isListData() ? View.VISIBLE : View.GONE
                        modelIsListDataViewLINNODATAAndroidVisibilityGONEViewVISIBLE = ((modelIsListDataNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two containers always receive opposite visibilities, since one is computed from
            // isListData and the other from its negation.
            this.linData.setVisibility(modelIsListDataViewLINDATAAndroidVisibilityVISIBLEViewGONE);
            this.linNoData.setVisibility(modelIsListDataViewLINNODATAAndroidVisibilityGONEViewVISIBLE);
            // The icon resource and both texts come from the model. With a null model the icon
            // value is 0 and both text views receive null.
            com.norlero.ekhata.ledger.khatamodule.utilities.CustomBindingAdapter.setImage(this.mboundView4, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelNoDataDetail);
        }
        // Runs on every pass whatever the mask holds, so pending toolbar changes are applied even
        // when this layout's views were skipped.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
