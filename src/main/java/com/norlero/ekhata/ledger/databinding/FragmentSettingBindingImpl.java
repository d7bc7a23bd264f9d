/*
 * Binds the settings screen's inflated layout to typed fields: fifteen views found by id plus the
 * root, with no variables or observed fields. mapBindings fills a 16-slot array, and the
 * constructor passes its entries to the base class and clears the root's layout tag. invalidateAll
 * then queues one rebind, whose executeBindings only resets the dirty flag. Unlike the dialog
 * bindings, the root is passed on as rlContainer rather than kept in a field here.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 15 follow the views' order in the layout; index 0 is the root, rlContainer.
        sViewsWithIds = new SparseIntArray();
        // The cards that open each settings action sit in slots 1, 3 and 7 to 14, and the three
        // spinners in 4 to 6. mapBindings places each view at its paired index.
        sViewsWithIds.put(R.id.cardSysLock, 1);
        sViewsWithIds.put(R.id.imgSysLock, 2);
        sViewsWithIds.put(R.id.cardUsers, 3);
        sViewsWithIds.put(R.id.spinnerCurrency, 4);
        sViewsWithIds.put(R.id.spinnerDateFormat, 5);
        sViewsWithIds.put(R.id.spinnerTimeFormat, 6);
        sViewsWithIds.put(R.id.cardViewExportedReports, 7);
        sViewsWithIds.put(R.id.cardViewTakeBackup, 8);
        sViewsWithIds.put(R.id.cardViewLocalBackups, 9);
        sViewsWithIds.put(R.id.cardViewDriveBackups, 10);
        sViewsWithIds.put(R.id.cardViewBackupTransferGuid, 11);
        sViewsWithIds.put(R.id.cardViewClearAllData, 12);
        sViewsWithIds.put(R.id.cardProVersion, 13);
        sViewsWithIds.put(R.id.cardAdsSetting, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    private long mDirtyFlags = -1L;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 for the root plus one for each of the fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are sorted by view name, from cardAdsSetting at slot 14 to spinnerTimeFormat
        // at slot 6, so each index must be read off the table. A CardView, Spinner or other cast
        // that no longer matches the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[6]
            );
        // The root was passed in as rlContainer, so the layout tag that mapBindings used is
        // cleared through that field.
        this.rlContainer.setTag(null);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
