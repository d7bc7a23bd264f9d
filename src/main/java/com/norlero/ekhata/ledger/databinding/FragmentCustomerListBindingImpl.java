/*
 * Binds a CustomerListModel to the customer list fragment, switching between a data container and
 * an empty-state panel with an icon, a title and a detail text. The model is observed in slot 0.
 * setModel and whole-object change notifications set bit 0x1, and invalidateAll sets 0x2.
 * executeBindings consumes those bits under the instance lock, reads the model once and writes all
 * five bound views together.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;

public class FragmentCustomerListBindingImpl extends FragmentCustomerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6 to 11 of the bindings array for views without expressions;
        // slots 0 to 5 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 6);
        sViewsWithIds.put(R.id.typeimage, 7);
        sViewsWithIds.put(R.id.profileName, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.fabAdd, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable local field, the model in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            );
        // The mapping tags are cleared from each bound view once it has been captured.
        this.linData.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2, which lies inside the 0x3 mask, so the next pass rewrites every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.model; any other id returns false and is ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel Model) {
        // Moves the slot 0 observer to the new model, or drops it on null, before storing the
        // model and scheduling a rebind.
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
    /**
     * Only a whole-object notification marks the views dirty; a single-property notification
     * returns false, so those views are not refreshed by it.
     */
    private boolean onChangeModel(com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel Model, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock, so changes during the pass set new
        // bits and cause another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults apply: icon 0, null texts, and listData false, so the
        // empty-state panel is visible and the data container is gone.
        int modelNoDataIcon = 0;
        com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel model = mModel;
        int linNoDataVisibility = 0;
        java.lang.String modelNoDataDetail = null;
        int linDataVisibility = 0;
        java.lang.String modelNoDataText = null;
        boolean modelListData = false;

        // 0x3 covers a model change (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.listData
                    modelListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
            // Records which listData branch was taken (0x8 true, 0x4 false) in this pass's local
            // flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelListData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read model.listData ? VISIBLE : GONE
                    linDataVisibility = modelListData ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(!modelListData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read !model.listData ? VISIBLE : GONE
                    linNoDataVisibility = !modelListData ? View.VISIBLE : View.GONE;
        }
        // Visibility of both containers is written together, so exactly one of linData and
        // linNoData is visible after each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linData.setVisibility(linDataVisibility);
            this.linNoData.setVisibility(linNoDataVisibility);
            com.norlero.ekhata.ledger.khatamodule.utilities.CustomBindingAdapter.setImage(this.mboundView3, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
