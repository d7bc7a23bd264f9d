/*
 * Shows a profile list or its empty state, depending on a UserListModel. setModel registers the
 * model as observed field 0, stores it, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings runs when either bit is set: it reads the model's list
 * flag, icon and two texts, toggles the visibility of the list and empty-state layouts, and fills
 * the icon and text views. A whole-object change notification from the model sets bit 0x1 again.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.user.UserListModel;

public class FragmentManageProfileBindingImpl extends FragmentManageProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions appear here, at slots 6 to 9. Slot 0 is the root,
        // and slots 1 to 5 are the bound views, found by their tags.
        sViewsWithIds.put(R.id.linMain, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.fabAdd, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentManageProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, five bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentManageProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 1 reserves local field id 0, which setModel uses for the
        // model.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings read on every bound view, including the root
        // below.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate
                // re-reads the model and rewrites all five bound views.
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
        // Returns false for any id other than the model variable, so callers can tell that the
        // value was not taken.
        boolean variableSet = true;
        // 30 is the generated id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.norlero.ekhata.ledger.khatamodule.models.user.UserListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable UserListModel Model) {
        // Moves the listener to the new model under local id 0, so later changes on it arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model itself as changed; it is set under the lock shared with
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its model property changed, then schedules the pass
        // that applies the new values.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.ekhata.ledger.khatamodule.models.user.UserListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification marks the binding dirty; a change reported for a single
     * property returns false and leaves the views as they are.
     */
    private boolean onChangeModel(com.norlero.ekhata.ledger.khatamodule.models.user.UserListModel Model, int fieldId) {
        // field id 0 means every property changed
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
        // Takes a snapshot of the flags and clears them under the lock, so a change made during
        // this pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.ekhata.ledger.khatamodule.models.user.UserListModel model = mModel;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        int modelNoDataIcon = 0;
        boolean modelIsListData = false;
        int modelIsListDataViewVISIBLEViewGONE = 0;
        boolean modelIsListDataBooleanFalse = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewVISIBLEViewGONE = 0;

        // 0x3 covers both the model bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the icon stays 0, the texts stay null and the list flag stays
                // false, so the empty state is shown.
                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.isListData
                    modelIsListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsListData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isListData ? View.VISIBLE : View.GONE
                modelIsListDataViewVISIBLEViewGONE = ((modelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !model.isListData
                modelIsListDataBooleanFalse = !modelIsListData;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsListDataBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(!model.isListData)
                androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelIsListDataBooleanFalse)? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // For example, isListData true makes linData VISIBLE and linNoData GONE; false or a null
        // model gives the reverse, so exactly one of the two is visible after each pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewVISIBLEViewGONE);
            // Passes the icon value, which is 0 when there is no model, to the app's image adapter
            // for the empty-state image.
            com.norlero.ekhata.ledger.khatamodule.utilities.CustomBindingAdapter.setImage(this.mboundView3, modelNoDataIcon);
            // The title text view gets noDataText; the view below it gets noDataDetail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
