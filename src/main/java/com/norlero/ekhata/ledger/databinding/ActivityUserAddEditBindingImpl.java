/*
 * Keeps the user add/edit screen's views in step with a UserRowModel. Changes are recorded as bits
 * in mDirtyFlags and applied only where needed when executeBindings runs. setRowModel,
 * invalidateAll and the model's property callbacks set those bits. executeBindings takes and
 * clears them, writes the model's name into etName, and styles the business and personal toggles
 * from the model's type. Text typed into etName flows back through an inverse listener into
 * rowModel.setName, so the name is bound both ways. The included toolbar binding is invalidated,
 * asked for pending work, given the lifecycle owner and rebound along with this one.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

public class ActivityUserAddEditBindingImpl extends ActivityUserAddEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots cover every mapped view. Slot 1 (linMain) holds the included
        // toolbar_binding layout, and that binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_binding"},
            new int[] {7},
            new int[] {R.layout.toolbar_binding});
        // Views that have ids but no binding expressions get fixed slots 8 to 13, so the
        // constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardCurrency, 8);
        sViewsWithIds.put(R.id.spinnerCurrency, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.done, 11);
        sViewsWithIds.put(R.id.linRoot, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs once the text watcher from executeBindings is installed on etName. It copies the
        // current text into the model's name and does nothing while no row model is set.
        @Override
        public void onChange() {
            // Inverse of rowModel.name
            //         is rowModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel rowModel = mRowModel;
            // rowModel != null
            boolean rowModelJavaLangObjectNull = false;



            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {




                rowModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10. Any
     * nonzero value means a rebind is pending, and each read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityUserAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-entry array with views by slot, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the row model and slot 1 is the included
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings read to locate these views.
        this.etName.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.linMain.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlContainer.setTag(null);
        this.txtBusiness.setTag(null);
        this.txtPersonal.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every binding, including installing the etName
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that installs the text watcher. It also passes both the
                // 0x19 and 0x15 checks, so the next pass reads name and type and restyles every
                // bound view.
                mDirtyFlags = 0x10L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included toolbar still has changes that have not been
     * applied.
     */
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

    /**
     * Accepts only the rowModel variable. Any other id returns false and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rowModel == variableId) {
            setRowModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel RowModel) {
        // Moves the observer registration in local slot 0 to the new model, so its property
        // changes arrive through onFieldChange. Registering before the field is assigned keeps the
        // slot and the field on the same object.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x1 alone passes both the name mask (0x19) and the type mask (0x15). The next
            // pass therefore refreshes every model-driven view but does not reinstall the text
            // watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the row model and 1 for the
        // toolbar. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's notifications to dirty bits: the whole object sets 0x1, type sets 0x4 and
     * name sets 0x8. Notifications for any other property return false and cause no rebind.
     */
    private boolean onChangeRowModel(com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel RowModel, int fieldId) {
        // Field id 0 means the whole object changed; type and name are the specific properties tracked
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    // Example: a type change sets 0x4. Since 0x4 & 0x19 is 0, etName is left
                    // alone, while 0x4 & 0x15 is 4, so only the toggle colors and backgrounds are
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    // 0x8 matches only the 0x19 mask, so just etName's text is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any toolbar change sets 0x2 so hasPendingBindings reports work. The toolbar itself is
     * rebound by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeIncludedToolbar(com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Changes that arrive while views are being
        // updated set fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rowModelTypeUserTypeBusiness = false;
        int rowModelType = 0;
        boolean rowModelTypeUserTypePersonal = false;
        java.lang.String rowModelName = null;
        android.graphics.drawable.Drawable txtBusinessJavaLangObjectnullImpliedResourceBinderStaticBgBindingUtilDrawableButtonBackgroundWhite = null;
        android.graphics.drawable.Drawable txtPersonalJavaLangObjectnullImpliedResourceBinderStaticBgBindingUtilDrawableButtonBackgroundWhite = null;
        // Reading the field once keeps the whole pass on one model even if setRowModel runs
        // meanwhile.
        com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel rowModel = mRowModel;
        boolean rowModelJavaLangObjectNull = false;
        int txtBusinessJavaLangObjectnullColorTextColorRegularColorWhite = 0;
        int txtPersonalJavaLangObjectnullColorTextColorRegularColorWhite = 0;

        // 0x19 covers the row model being replaced (0x1), the name changing (0x8) or a full
        // invalidate (0x10). With no model, rowModelName stays null and etName receives null text.
        if ((dirtyFlags & 0x19L) != 0) {



                // read rowModel != null
                rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {




                // read rowModel.name
                rowModelName = rowModel.getName();
            }
        }
        // 0x15 covers the row model being replaced, the type changing or a full invalidate.
        if ((dirtyFlags & 0x15L) != 0) {



            // With no model the type stays 0, so both constant comparisons are made against 0.
            if (rowModel != null) {
                // read rowModel.type
                rowModelType = rowModel.getType();
            }


            // read rowModel.type == Constants.USER_TYPE_BUSINESS
            rowModelTypeUserTypeBusiness = (rowModelType) == (Constants.USER_TYPE_BUSINESS);
            // read rowModel.type == Constants.USER_TYPE_PERSONAL
            rowModelTypeUserTypePersonal = (rowModelType) == (Constants.USER_TYPE_PERSONAL);
        // The toggle whose constant matches the type gets the white button background and the
        // regular text color. The other toggle gets the transparent background and white text. A
        // type matching neither constant leaves both toggles transparent with white text.
        if((dirtyFlags & 0x15L) != 0) {
            if(rowModelTypeUserTypeBusiness) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
        }
            if((dirtyFlags & 0x15L) != 0) {
                if(rowModelTypeUserTypePersonal) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


            // read rowModelTypeUserTypePersonal ? @drawable/button_background_white : @drawable/button_transperent
            txtPersonalJavaLangObjectnullImpliedResourceBinderStaticBgBindingUtilDrawableButtonBackgroundWhite = ((rowModelTypeUserTypePersonal) ? (AppCompatResources.getDrawable(txtPersonal.getContext(), R.drawable.button_background_white)) : (AppCompatResources.getDrawable(txtPersonal.getContext(), R.drawable.button_transperent)));
            // read rowModelTypeUserTypePersonal ? @color/textColorRegular : @color/white
            txtPersonalJavaLangObjectnullColorTextColorRegularColorWhite = ((rowModelTypeUserTypePersonal) ? (getColorFromResource(mboundView5, R.color.textColorRegular)) : (getColorFromResource(mboundView5, R.color.white)));



            // read rowModelTypeUserTypeBusiness ? @color/textColorRegular : @color/white
            txtBusinessJavaLangObjectnullColorTextColorRegularColorWhite = ((rowModelTypeUserTypeBusiness) ? (getColorFromResource(mboundView3, R.color.textColorRegular)) : (getColorFromResource(mboundView3, R.color.white)));
            // read rowModelTypeUserTypeBusiness ? @drawable/button_background_white : @drawable/button_transperent
            txtBusinessJavaLangObjectnullImpliedResourceBinderStaticBgBindingUtilDrawableButtonBackgroundWhite = ((rowModelTypeUserTypeBusiness) ? (AppCompatResources.getDrawable(txtBusiness.getContext(), R.drawable.button_background_white)) : (AppCompatResources.getDrawable(txtBusiness.getContext(), R.drawable.button_transperent)));
        }
        // batch finished

        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is already equal.
            // Echoing back the name the user just typed therefore does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, rowModelName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full invalidate, which the constructor performs. The inverse
            // listener is attached once rather than on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        // The label colors and container backgrounds are applied under the same mask, so a
        // toggle's text and background always come from the same type reading.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setTextColor(txtBusinessJavaLangObjectnullColorTextColorRegularColorWhite);
            this.mboundView5.setTextColor(txtPersonalJavaLangObjectnullColorTextColorRegularColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtBusiness, txtBusinessJavaLangObjectnullImpliedResourceBinderStaticBgBindingUtilDrawableButtonBackgroundWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtPersonal, txtPersonalJavaLangObjectnullImpliedResourceBinderStaticBgBindingUtilDrawableButtonBackgroundWhite);
        }
        // Runs the included toolbar's pending bindings on every pass, even when none of this
        // binding's own bits were set.
        executeBindingsOn(includedToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): rowModel.type
        flag 3 (0x8L): rowModel.name
        flag 4 (0x10L): null
        flag 5 (0x20L): rowModelTypeUserTypePersonal == false
        flag 6 (0x40L): rowModelTypeUserTypePersonal == true
        flag 7 (0x80L): rowModelTypeUserTypeBusiness == false
        flag 8 (0x100L): rowModelTypeUserTypeBusiness == true
        flag 9 (0x200L): rowModelTypeUserTypePersonal == false
        flag 10 (0x400L): rowModelTypeUserTypePersonal == true
        flag 11 (0x800L): rowModelTypeUserTypeBusiness == false
        flag 12 (0x1000L): rowModelTypeUserTypeBusiness == true
    flag mapping end*/
}
