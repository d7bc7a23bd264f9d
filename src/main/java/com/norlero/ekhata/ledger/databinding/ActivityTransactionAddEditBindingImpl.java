/*
 * Keeps the transaction add/edit views in step with a TransactionDataModel and the
 * TransactionRowModel it holds, and writes typed note text back into that row. setDataModel and
 * the property callbacks set bits in mDirtyFlags, and executeBindings takes a snapshot of them and
 * rebinds only the views whose inputs changed: the colours set by transaction type, the date and
 * time, the note and the currency symbol. The row model is read again and re-registered on each
 * relevant pass, so replacing dataModel.rowModel moves the listener to the new row. The bits are
 * 0x1 row model, 0x2 data model, 0x4 toolbar, 0x8 transactionType, 0x10 note and 0x20 full
 * refresh.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

public class ActivityTransactionAddEditBindingImpl extends ActivityTransactionAddEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count given to mapBindings, and the toolbar_binding included under
        // the root (index 0, linMain) sits in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {R.layout.toolbar_binding});
        // linRoot, linDate and linTime have ids but no expressions, so they take slots 7 to 9
        // after the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linRoot, 7);
        sViewsWithIds.put(R.id.linDate, 8);
        sViewsWithIds.put(R.id.linTime, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityTransactionAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable local fields: 0 is the row model, 1 the data model and 2 the
        // toolbar, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.etAmount.setTag(null);
        this.etDate.setTag(null);
        this.etNote.setTag(null);
        this.etTime.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.linMain.setTag(null);
        // Slot 1 has no public field; it shows the currency symbol and gets the same credit or
        // debit colour as the amount.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x20 alone is enough, because every mask in
                // executeBindings includes it, so one full pass reads everything and attaches the
                // note watcher.
                mDirtyFlags = 0x20L;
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
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel DataModel) {
        // Registers the new data model as field 1; the row model is registered later, in
        // executeBindings, once it has been read from this object.
        updateRegistration(1, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelRowModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel) object, fieldId);
            case 1 :
                return onChangeDataModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModelRowModel(com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel DataModelRowModel, int fieldId) {
        // There is one bit per property, so a note edit does not recolour the amount: BR.note sets
        // only 0x10, which falls inside the note mask 0x33 but outside the colour mask 0x2b.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.transactionType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModel(com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel DataModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.rowModel) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock; a change arriving
            // during the pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appCompatTextViewCurrencySymbol = null;
        java.lang.String rowModelTimeFormatted = null;
        int etDateAndroidColorRowModelTransactionTypeTransactionTypeCreditAppCompatTextViewCurrencySymbolJavaLangObjectNullAppCompatTextViewCurrencySymbolRowModelTransactionType = 0;
        boolean rowModelTransactionTypeTransactionTypeCredit1 = false;
        int etAmountAndroidColorRowModelTransactionTypeTransactionTypeCreditAppCompatTextViewCurrencySymbolJavaLangObjectNullAppCompatTextViewCurrencySymbolRowModelTransactionType = 0;
        java.lang.String rowModelNote = null;
        com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel dataModel = mDataModel;
        int rowModelTransactionType = 0;
        java.lang.String rowModelDateFormatted = null;
        com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel rowModel = null;
        int transactionTypeCredit = 0;

        // 0x3b covers every bit except the toolbar's; only then is dataModel.rowModel fetched.
        if ((dirtyFlags & 0x3bL) != 0) {


                if (dataModel != null) {
                    // read dataModel.rowModel
                    rowModel = dataModel.getRowModel();
                }
                // Re-registering here points local field 0 at whichever row the data model now
                // holds, so later transactionType and note changes on it reach
                // onChangeDataModelRowModel.
                updateRegistration(0, rowModel);

            // A null row model counts as type 0, so it gets the credit colour only if
            // Constants.TRANSACTION_TYPE_CREDIT equals 0, and the debit colour otherwise.
            if ((dirtyFlags & 0x2bL) != 0) {
                // read (rowModel != null) ? rowModel.transactionType : 0
                rowModelTransactionType = ((rowModel != null) ? (rowModel.getTransactionType()) : (0));
                // read Constants.TRANSACTION_TYPE_CREDIT
                transactionTypeCredit = Constants.TRANSACTION_TYPE_CREDIT;


                // read rowModel.transactionType == Constants.TRANSACTION_TYPE_CREDIT
                rowModelTransactionTypeTransactionTypeCredit1 = (rowModelTransactionType == (transactionTypeCredit));
            // Example: a type change sets 0x8, and 0x8 & 0x2b is non-zero, so both colours are
            // resolved again through getColorFromResource, while date, time and note (masks 0x23
            // and 0x33) are skipped.
            if((dirtyFlags & 0x2bL) != 0) {
                if(rowModelTransactionTypeTransactionTypeCredit1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read rowModel.transactionType == Constants.TRANSACTION_TYPE_CREDIT ? @color/credit : @color/debit
                etAmountAndroidColorRowModelTransactionTypeTransactionTypeCreditAppCompatTextViewCurrencySymbolJavaLangObjectNullAppCompatTextViewCurrencySymbolRowModelTransactionType = ((rowModelTransactionTypeTransactionTypeCredit1) ? (getColorFromResource(etAmount, R.color.credit)) : (getColorFromResource(etAmount, R.color.debit)));
                // read rowModel.transactionType == Constants.TRANSACTION_TYPE_CREDIT ? @color/credit : @color/debit
                etDateAndroidColorRowModelTransactionTypeTransactionTypeCreditAppCompatTextViewCurrencySymbolJavaLangObjectNullAppCompatTextViewCurrencySymbolRowModelTransactionType = ((rowModelTransactionTypeTransactionTypeCredit1) ? (getColorFromResource(mboundView1, R.color.credit)) : (getColorFromResource(mboundView1, R.color.debit)));
            }
        }
        // The currency symbol comes straight from the data model, so it is read again only on a
        // data-model bit or a full refresh, and it stays null when the data model is null.
        if ((dirtyFlags & 0x22L) != 0) {



            if (dataModel != null) {
                // read dataModel.currencySymbol
                appCompatTextViewCurrencySymbol = dataModel.getCurrencySymbol();
            }
        }
        // Date and time come from the row's preformatted strings and have no property bit of their
        // own, so they refresh only when the row or data model is replaced or on a full refresh.
        if ((dirtyFlags & 0x23L) != 0) {



            if (rowModel != null) {
                // read rowModel.dateFormatted
                rowModelDateFormatted = rowModel.getDateFormatted();
                // read rowModel.timeFormatted
                rowModelTimeFormatted = rowModel.getTimeFormatted();
            }
        }
        // The note is read when the row, the data model, the note property or a full refresh is
        // dirty; with a null rowModel it stays null and etNote is emptied.
        if ((dirtyFlags & 0x33L) != 0) {



            if (rowModel != null) {
                // read rowModel.note
                rowModelNote = rowModel.getNote();
            }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // The amount and the currency symbol take colours from the same credit test, so both
            // follow the transaction type together.
            this.etAmount.setTextColor(etAmountAndroidColorRowModelTransactionTypeTransactionTypeCreditAppCompatTextViewCurrencySymbolJavaLangObjectNullAppCompatTextViewCurrencySymbolRowModelTransactionType);
            this.mboundView1.setTextColor(etDateAndroidColorRowModelTransactionTypeTransactionTypeCreditAppCompatTextViewCurrencySymbolJavaLangObjectNullAppCompatTextViewCurrencySymbolRowModelTransactionType);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, rowModelDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTime, rowModelTimeFormatted);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, rowModelNote);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is attached once per full refresh, and its three null callbacks leave
            // only the inverse listener that copies edits back into the row model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Only the text of the currency view is set here; its colour was set above under the
            // 0x2b mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, appCompatTextViewCurrencySymbol);
        }
        // Runs the toolbar's pending bindings on every pass.
        executeBindingsOn(includedToolbar);
    }
    /**
     * Inverse of the note binding: it reads the current etNote text and stores it with
     * rowModel.setNote, dropping the edit when the data model or its row is null.
     */
    private InverseBindingListener etNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.rowModel.note
            //         is dataModel.rowModel.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNote);
            // dataModel.rowModel
            com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel dataModelRowModel = null;
            // dataModel
            com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel dataModel = mDataModel;
            // dataModel != null, then dataModel.rowModel != null
            boolean dataModelRowModelJavaLangObjectNull = false;



            // Each link of dataModel.rowModel is checked before use, so typing before a model is
            // set does not throw.
            dataModelRowModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelRowModelJavaLangObjectNull) {




                dataModelRowModel = dataModel.getRowModel();

                dataModelRowModelJavaLangObjectNull = (dataModelRowModel) != (null);
                if (dataModelRowModelJavaLangObjectNull) {
                    // If setNote reports BR.note, the change comes back through
                    // onChangeDataModelRowModel and setText; TextViewBindingAdapter.setText leaves
                    // a view alone when its text already matches, which ends the round trip.
                    dataModelRowModel.setNote(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
