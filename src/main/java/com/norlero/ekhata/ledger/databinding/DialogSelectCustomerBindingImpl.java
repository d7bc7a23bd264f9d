/*
 * Switches the customer picker between a list panel and an empty-state panel from a
 * CustomerListModel, and fills the empty-state icon and two text views from the same model.
 * setModel or a whole-object change notice sets a dirty bit and asks for a rebind; executeBindings
 * later reads every model property at once and updates all five bound views together. Bit 0x1
 * marks the model and 0x2 a full invalidation.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;

public class DialogSelectCustomerBindingImpl extends DialogSelectCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Search, recycler and close have ids but no bound expressions, so they take slots 6 to 8
        // by id; slots 0 to 5 come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.close, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 3 to 5 hold the empty-state image and its two text views, filled from noDataIcon,
     * noDataText and noDataDetail.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DialogSelectCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: 0 to 5 from tags and 6 to 8 from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSelectCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the super call is close 8, linData 1, linNoData 2, recycler 7, search 6;
        // the 1 is the single observation slot for the model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            );
        this.linData.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which matches the only mask 0x3 in
                // executeBindings and so refreshes every bound view.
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
        // Any id other than BR.model returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel Model) {
        // Moves observation slot 0 to the new model so its notices route through onFieldChange,
        // then marks 0x1 for the next pass.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel Model, int fieldId) {
        // Only BR._all counts: a notice naming a single property such as listData returns false,
        // so no rebind is scheduled and the views keep their old values until the whole object
        // reports a change or setModel runs again.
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
            // Copying and zeroing under the lock keeps bits raised during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelListData = false;
        java.lang.String modelNoDataText = null;
        int modelListDataViewVISIBLEViewGONE = 0;
        int modelNoDataIcon = 0;
        com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel model = mModel;
        boolean modelListDataBoolean0 = false;
        java.lang.String modelNoDataDetail = null;
        int modelListDataViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default, listData false, icon 0 and
                // texts null, so the empty-state panel is shown with empty texts.
                if (model != null) {
                    // read model.listData
                    modelListData = model.isListData();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelListData) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read model.listData ? View.VISIBLE : View.GONE
                modelListDataViewVISIBLEViewGONE = ((modelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !model.listData
                modelListDataBoolean0 = !modelListData;
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelListDataBoolean0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read !model.listData ? View.VISIBLE : View.GONE
                modelListDataViewGONEViewVISIBLE = ((modelListDataBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two visibilities are opposite: listData true gives linData VISIBLE and linNoData
        // GONE, false gives the reverse, so exactly one of the two panels is visible.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linData.setVisibility(modelListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelListDataViewGONEViewVISIBLE);
            // The icon id goes to CustomBindingAdapter.setImage as an int, while the two text
            // lines go through TextViewBindingAdapter.setText.
            com.norlero.ekhata.ledger.khatamodule.utilities.CustomBindingAdapter.setImage(this.mboundView3, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
