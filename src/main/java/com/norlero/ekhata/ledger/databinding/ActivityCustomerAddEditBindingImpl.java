/*
 * Concrete binding for the customer add/edit screen, keeping four text fields two-way bound to the
 * row model and styling the carry-forward controls from the data model. Model changes arrive
 * through onFieldChange, which sets bits in mDirtyFlags. A rebind is then requested, and
 * executeBindings takes and clears those bits and refreshes only the views whose bit masks match.
 * Each edit in a text field goes back through an InverseBindingListener into the matching
 * CustomerRowModel setter. The included toolbar binding shares invalidation, pending-state checks,
 * lifecycle owner and execution with this one.
 */
package com.norlero.ekhata.ledger.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

public class ActivityCustomerAddEditBindingImpl extends ActivityCustomerAddEditBinding  {

    /**
     * Describes the nested layout so mapBindings can place the toolbar binding in the shared
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 19 slots, indices 0 through 18, one for each view or nested binding this
        // class looks up.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The toolbar_binding layout sits inside the view at index 1 (linMain), and its binding is
        // stored at index 11.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_binding"},
            new int[] {11},
            new int[] {R.layout.toolbar_binding});
        // Views that are looked up by id but carry no binding expressions, mapped to slots 12 to
        // 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 12);
        sViewsWithIds.put(R.id.linRoot, 13);
        sViewsWithIds.put(R.id.cardExistingCustomer, 14);
        sViewsWithIds.put(R.id.linExistingCustomer, 15);
        sViewsWithIds.put(R.id.etCarryForwardBalance, 16);
        sViewsWithIds.put(R.id.linDelete, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
    }
    // views
    @NonNull
    private final ImageView mboundView6;
    /**
     * Section shown or hidden by dataModel.carryForward; the ImageView in slot 6 shows the
     * matching switch drawable.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Shows dataModel.currencySymbol.
     */
    @NonNull
    private final TextView mboundView8;
    // listeners
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the edited address text into the row model; the write is skipped when either the
        // data model or its row model is null, so edits made before a model is set are not stored.
        @Override
        public void onChange() {
            // Inverse of dataModel.rowModel.address
            //         is dataModel.rowModel.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            CustomerDataModel dataModel = mDataModel;

            // The model is read once into a local, so a concurrent setDataModel cannot swap it
            // between the null check and the write.
            if ((dataModel) != null) {
                // read dataModel.rowModel
                CustomerRowModel dataModelRowModel = dataModel.getRowModel();

                if ((dataModelRowModel) != null) {
                    // dataModel.rowModel.setAddress
                    dataModelRowModel.setAddress(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow as the address listener, writing the e-mail field into rowModel.setEmailId.
     */
    private InverseBindingListener etEmailIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.rowModel.emailId
            //         is dataModel.rowModel.setEmailId((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmailId);
            // localize variables for thread safety
            CustomerDataModel dataModel = mDataModel;

            if ((dataModel) != null) {
                // read dataModel.rowModel
                CustomerRowModel dataModelRowModel = dataModel.getRowModel();

                if ((dataModelRowModel) != null) {
                    // dataModel.rowModel.setEmailId
                    dataModelRowModel.setEmailId(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow, writing the mobile field into rowModel.setMobileNo.
     */
    private InverseBindingListener etMobileNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.rowModel.mobileNo
            //         is dataModel.rowModel.setMobileNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobileNo);
            // localize variables for thread safety
            CustomerDataModel dataModel = mDataModel;

            if ((dataModel) != null) {
                // read dataModel.rowModel
                CustomerRowModel dataModelRowModel = dataModel.getRowModel();

                if ((dataModelRowModel) != null) {
                    // dataModel.rowModel.setMobileNo
                    dataModelRowModel.setMobileNo(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow, writing the name field into rowModel.setName.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.rowModel.name
            //         is dataModel.rowModel.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            CustomerDataModel dataModel = mDataModel;

            if ((dataModel) != null) {
                // read dataModel.rowModel
                CustomerRowModel dataModelRowModel = dataModel.getRowModel();

                if ((dataModelRowModel) != null) {
                    // dataModel.rowModel.setName
                    dataModelRowModel.setName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 rowModel, 0x2 toolbar, 0x4 dataModel, 0x8 name, 0x10 mobileNo, 0x20 emailId,
     * 0x40 address, 0x80 carryForward, 0x100 carryForwardType, 0x200 full refresh. All access
     * happens under the instance lock; the constructor's invalidateAll replaces this start value
     * with 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills the 19-slot bindings array from the inflated root using the include and id tables,
     * then hands it to the private constructor.
     */
    public ActivityCustomerAddEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The super call passes 3 observable slots: 0 for the row model, 1 for the toolbar and 2 for
     * the data model. The array indices must match the layout's binding order, for example etName
     * at 2 and etAddress at 5.
     */
    private ActivityCustomerAddEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (CardView) bindings[14]
            , (EditText) bindings[5]
            , (EditText) bindings[16]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (ToolbarBindingBinding) bindings[11]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[13]
            , (ProgressBar) bindings[18]
            , (RelativeLayout) bindings[0]
            , (NestedScrollView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views no longer
        // carry binding tags.
        this.etAddress.setTag(null);
        this.etEmailId.setTag(null);
        this.etMobileNo.setTag(null);
        this.etName.setTag(null);
        // Registers the toolbar binding as a child so it is rebound and has its lifecycle handled
        // along with this one.
        setContainedBinding(this.includedToolbar);
        this.linMain.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlContainer.setTag(null);
        this.txtCredit.setTag(null);
        this.txtDebit.setTag(null);
        // Tags the root view with this binding so a later bind(view) call returns this instance.
        setRootTag(root);
        // Schedules the first full binding pass, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x200 alone is enough for a full refresh because every mask in executeBindings
        // includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The toolbar is invalidated separately because its dirty state lives in its own binding.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because onFieldChange may be setting bits on another thread.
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
        // Only BR.dataModel is accepted; any other id leaves state unchanged and returns false so
        // callers can tell the variable is not part of this layout.
        boolean variableSet = true;
        // id of the dataModel variable
        if (BR.dataModel == variableId) {
            setDataModel((CustomerDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable CustomerDataModel DataModel) {
        // Moves the slot-2 change listener from the old model to the new one, so only the current
        // model's property changes reach onChangeDataModel.
        updateRegistration(2, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            // 0x4 appears in every refresh mask except the toolbar's, so a new model refreshes all
            // text, colours, the switch and the currency symbol.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to the toolbar binding as well, so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot id to the handler for that object; a true result tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelRowModel((CustomerRowModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((ToolbarBindingBinding) object, fieldId);
            case 2 :
                return onChangeDataModel((CustomerDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole row model dirty; each named property sets only its own bit, so just
     * that text field is refreshed. Other property ids return false and cause no rebind.
     */
    private boolean onChangeDataModelRowModel(CustomerRowModel DataModelRowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.mobileNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.emailId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) is recorded for the toolbar.
     */
    private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to other data model properties, for example currencySymbol alone, return false and
     * are not applied until something else sets 0x4 or 0x200.
     */
    private boolean onChangeDataModel(CustomerDataModel DataModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.rowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.carryForward) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.carryForwardType) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock; changes that arrive during the
        // pass set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataModelRowModelName = null;
        String dataModelRowModelMobileNo = null;
        String dataModelRowModelEmailId = null;
        String dataModelRowModelAddress = null;
        boolean dataModelCarryForward = false;
        int transactionTypeCredit = 0;
        int transactionTypeDebit = 0;
        int dataModelCarryForwardType = 0;
        boolean carryForwardTypeIsCredit = false;
        boolean carryForwardTypeIsDebit = false;
        int txtDebitBackgroundColor = 0;
        int txtDebitTextColor = 0;
        int txtCreditBackgroundColor = 0;
        int txtCreditTextColor = 0;
        Drawable carryForwardSwitchDrawable = null;
        int mboundView7Visibility = 0;
        CustomerDataModel dataModel = mDataModel;
        CustomerRowModel dataModelRowModel = null;
        String dataModelCurrencySymbol = null;

        // 0x304 is dataModel, carryForwardType or full refresh: the two transaction-type constants
        // are read only when the Credit/Debit styling needs to be recomputed.
        if ((dirtyFlags & 0x304L) != 0) {
                // read Constants.TRANSACTION_TYPE_CREDIT
                transactionTypeCredit = Constants.TRANSACTION_TYPE_CREDIT;
                // read Constants.TRANSACTION_TYPE_DEBIT
                transactionTypeDebit = Constants.TRANSACTION_TYPE_DEBIT;
        }

        // 0x3fd is every bit except the toolbar's, so a toolbar-only change skips all model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Worked example: if carryForwardType equals TRANSACTION_TYPE_CREDIT, txtCredit gets
            // the credit background with white text and txtDebit gets a transparent background
            // with debit-coloured text. A type that matches neither constant leaves both
            // backgrounds transparent with their own text colours.
            if ((dirtyFlags & 0x304L) != 0) {

                    // With no model the type stays 0, and the comparisons below are made against
                    // 0.
                    if (dataModel != null) {
                        // read dataModel.carryForwardType
                        dataModelCarryForwardType = dataModel.getCarryForwardType();
                    }


                    // read dataModel.carryForwardType == Constants.TRANSACTION_TYPE_CREDIT
                    carryForwardTypeIsCredit = (dataModelCarryForwardType) == (transactionTypeCredit);
                    // read dataModel.carryForwardType == Constants.TRANSACTION_TYPE_DEBIT
                    carryForwardTypeIsDebit = (dataModelCarryForwardType) == (transactionTypeDebit);
                if((dirtyFlags & 0x304L) != 0) {
                    if(carryForwardTypeIsCredit) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(carryForwardTypeIsDebit) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read dataModel.carryForwardType == Constants.TRANSACTION_TYPE_DEBIT ? @color/debit : @color/transparent
                    txtDebitBackgroundColor = ((carryForwardTypeIsDebit) ? (getColorFromResource(txtDebit, R.color.debit)) : (getColorFromResource(txtDebit, R.color.transparent)));
                    // read dataModel.carryForwardType == Constants.TRANSACTION_TYPE_DEBIT ? @color/white : @color/debit
                    txtDebitTextColor = ((carryForwardTypeIsDebit) ? (getColorFromResource(txtDebit, R.color.white)) : (getColorFromResource(txtDebit, R.color.debit)));
                    // read dataModel.carryForwardType == Constants.TRANSACTION_TYPE_CREDIT ? @color/credit : @color/transparent
                    txtCreditBackgroundColor = ((carryForwardTypeIsCredit) ? (getColorFromResource(txtCredit, R.color.credit)) : (getColorFromResource(txtCredit, R.color.transparent)));
                    // read dataModel.carryForwardType == Constants.TRANSACTION_TYPE_CREDIT ? @color/white : @color/credit
                    txtCreditTextColor = ((carryForwardTypeIsCredit) ? (getColorFromResource(txtCredit, R.color.white)) : (getColorFromResource(txtCredit, R.color.credit)));
            }


            // 0x27d covers the row model, any of its four fields, dataModel and full refresh; the
            // row model is fetched again here so the listener follows the current instance.
            if ((dirtyFlags & 0x27dL) != 0) {

                    if (dataModel != null) {
                        // read dataModel.rowModel
                        dataModelRowModel = dataModel.getRowModel();
                    }
                    // Moves slot 0 to the current row model, or clears it when null, so that later
                    // field changes route to onChangeDataModelRowModel.
                    updateRegistration(0, dataModelRowModel);


                // Example: an edit to name sets 0x8 only; this block and the etName setText run,
                // while mobile, e-mail, address and carry-forward are skipped.
                if ((dirtyFlags & 0x20dL) != 0) {

                        if (dataModelRowModel != null) {
                            // read dataModel.rowModel.name
                            dataModelRowModelName = dataModelRowModel.getName();
                        }
                }

                if ((dirtyFlags & 0x215L) != 0) {

                        if (dataModelRowModel != null) {
                            // read dataModel.rowModel.mobileNo
                            dataModelRowModelMobileNo = dataModelRowModel.getMobileNo();
                        }
                }

                if ((dirtyFlags & 0x225L) != 0) {

                        if (dataModelRowModel != null) {
                            // read dataModel.rowModel.emailId
                            dataModelRowModelEmailId = dataModelRowModel.getEmailId();
                        }
                }

                if ((dirtyFlags & 0x245L) != 0) {

                        if (dataModelRowModel != null) {
                            // read dataModel.rowModel.address
                            dataModelRowModelAddress = dataModelRowModel.getAddress();
                        }
                }
            }


            // 0x284 is carryForward, dataModel or full refresh; one boolean drives both the switch
            // image and whether the section is shown.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (dataModel != null) {
                        // read dataModel.carryForward
                        dataModelCarryForward = dataModel.isCarryForward();
                    }
                if((dirtyFlags & 0x284L) != 0) {
                    if(dataModelCarryForward) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read dataModel.carryForward ? @drawable/switch_on : @drawable/switch_off
                    carryForwardSwitchDrawable = AppCompatResources.getDrawable(mboundView6.getContext(), dataModelCarryForward ? R.drawable.switch_on : R.drawable.switch_off);

                    // read dataModel.carryForward ? View.VISIBLE : View.GONE
                    mboundView7Visibility = dataModelCarryForward ? View.VISIBLE : View.GONE;
            }


            // Read only on a new model or full refresh, because a currencySymbol change alone sets
            // no bit.
            if ((dirtyFlags & 0x204L) != 0) {

                    if (dataModel != null) {
                        // read dataModel.currencySymbol
                        dataModelCurrencySymbol = dataModel.getCurrencySymbol();
                    }
            }
        }
        // A null address is passed as is when the model or row model is missing; the library
        // adapter skips unchanged text, which stops the inverse listener from looping back.
        if ((dirtyFlags & 0x245L) != 0) {

            TextViewBindingAdapter.setText(this.etAddress, dataModelRowModelAddress);
        }
        // Watchers are attached only on a full refresh, which the constructor triggers, so each
        // EditText gets its inverse listener once at setup.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x225L) != 0) {

            TextViewBindingAdapter.setText(this.etEmailId, dataModelRowModelEmailId);
        }
        if ((dirtyFlags & 0x215L) != 0) {

            TextViewBindingAdapter.setText(this.etMobileNo, dataModelRowModelMobileNo);
        }
        if ((dirtyFlags & 0x20dL) != 0) {

            TextViewBindingAdapter.setText(this.etName, dataModelRowModelName);
        }
        // With carryForward false the section is GONE, so it takes no space, and the switch shows
        // switch_off.
        if ((dirtyFlags & 0x284L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, carryForwardSwitchDrawable);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, dataModelCurrencySymbol);
        }
        // setBackgroundTintList needs API 21; on older builds only the text colours change.
        if ((dirtyFlags & 0x304L) != 0) {

            // background tint lists need API 21
            if (getBuildSdkInt() >= 21) {

                this.txtCredit.setBackgroundTintList(Converters.convertColorToColorStateList(txtCreditBackgroundColor));
                this.txtDebit.setBackgroundTintList(Converters.convertColorToColorStateList(txtDebitBackgroundColor));
            }
            this.txtCredit.setTextColor(txtCreditTextColor);
            this.txtDebit.setTextColor(txtDebitTextColor);
        }
        // Runs the toolbar's own pending bindings last, after this layout's views are updated.
        executeBindingsOn(includedToolbar);
    }

}
