/*
 * Keeps the payment dialog's views in step with a TransactionDataModel and its TransactionRowModel
 * through a bit set of dirty flags. setDataModel and the change callbacks routed through
 * onFieldChange only set bits and request a rebind; executeBindings later takes and clears the
 * bits under the lock and refreshes only the views whose masks match. Bit 0x1 marks the row model,
 * 0x2 the data model, 0x4 the transaction type, 0x8 the note and 0x10 a full invalidation. The
 * note also flows back: an inverse listener copies edits into the row model.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;

public class DialogPaymentBindingImpl extends DialogPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression take slots 6 to 11 of the bindings array
        // by id; views with expressions fill slots 0 to 5 through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 6);
        sViewsWithIds.put(R.id.linDate, 7);
        sViewsWithIds.put(R.id.linTime, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.save, 10);
        sViewsWithIds.put(R.id.close, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3 is the TextView that shows the currency symbol and gets the same credit or debit
     * color as etAmount.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etNote; if mDataModel or its row model is null the edited
        // text is dropped rather than stored.
        @Override
        public void onChange() {
            // writes the edited etNote text back to dataModel.rowModel.note
            java.lang.String noteText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNote);
            com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel dataModel = mDataModel;

            if (dataModel != null) {
                com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel dataModelRowModel = dataModel.getRowModel();
                if (dataModelRowModel != null) {
                    dataModelRowModel.setNote(noteText);
                }
            }
        }
    };

    public DialogPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: six expression views and six id-only views; mapBindings walks the tree
        // under root and fills the array before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observation slots, slot 0 for the row model and slot 1 for the data
        // model, matching the cases in onFieldChange. Slot order must match the super constructor:
        // close 11, delete 9, etAmount 4, etDate 1, etNote 5, etTime 2, headerText 6, linDate 7,
        // linTime 8, save 10.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.norlero.ekhata.ledger.khatamodule.fonts.EditFontStyleSemibold) bindings[4]
            , (com.norlero.ekhata.ledger.khatamodule.fonts.TextViewFontStyleregular) bindings[1]
            , (com.norlero.ekhata.ledger.khatamodule.fonts.EditFontStyleRegular) bindings[5]
            , (com.norlero.ekhata.ledger.khatamodule.fonts.TextViewFontStyleregular) bindings[2]
            , (com.norlero.ekhata.ledger.khatamodule.fonts.TextViewFontStyleregular) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the layout tags that were used to locate the bound views.
        this.etAmount.setTag(null);
        this.etDate.setTag(null);
        this.etNote.setTag(null);
        this.etTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on root so a later bind on the same view finds it, and
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces pending bits with 0x10 alone; every mask in
                // executeBindings includes 0x10, so that one bit refreshes every view and also
                // reinstalls the note watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false and changes nothing for any variable id other than BR.dataModel.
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
        // Moves observation slot 1 from the previous data model to this one before storing it, so
        // later notices come from the new object only; bit 0x2 then forces the row model, note,
        // date, time, colors and currency symbol to be read again.
        updateRegistration(1, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelRowModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel) object, fieldId);
            case 1 :
                return onChangeDataModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModelRowModel(com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel DataModelRowModel, int fieldId) {
        // BR._all from the row model sets 0x1, which redoes note, date, time and colors but not
        // the currency symbol, while BR.transactionType or BR.note set 0x4 or 0x8 so only the
        // colors or only the note are redone; any other property id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.transactionType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModel(com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel DataModel, int fieldId) {
        // A data model reporting BR._all is treated like a new one (0x2); a BR.rowModel notice
        // sets only 0x1, so the replaced row model is re-read and re-registered but the currency
        // symbol is left as it is.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any bits that callbacks raise while this
            // pass runs for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelCurrencySymbol = null;
        com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel dataModel = mDataModel;
        int dataModelRowModelTransactionType = 0;
        java.lang.String dataModelRowModelTimeFormatted = null;
        int dataModelRowModelTransactionTypeColorAndroidColorCreditEtAmountAndroidColorDebit = 0;
        java.lang.String dataModelRowModelDateFormatted = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataModelRowModelTransactionType = 0;
        int dataModelRowModelTransactionTypeColorAndroidColorCreditMboundView3AndroidColorDebit = 0;
        java.lang.String dataModelRowModelNote = null;
        com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel dataModelRowModel = null;
        boolean dataModelRowModelTransactionTypeCredit = false;

        // 0x1f covers every input bit, so any change re-reads the row model and moves observation
        // slot 0 to it; with a null data model the row model stays null and slot 0 is released.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (dataModel != null) {
                    // read dataModel.rowModel
                    dataModelRowModel = dataModel.getRowModel();
                }
                updateRegistration(0, dataModelRowModel);


                // 0x1b is note, full invalidation, data model or row model; for example a note
                // change (0x8) matches here and in the final note write but none of 0x13, 0x17 or
                // 0x12, so date, time, colors and currency are skipped.
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (dataModelRowModel != null) {
                            // read dataModel.rowModel.note
                            dataModelRowModelNote = dataModelRowModel.getNote();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (dataModelRowModel != null) {
                            // read dataModel.rowModel.timeFormatted
                            dataModelRowModelTimeFormatted = dataModelRowModel.getTimeFormatted();
                            // read dataModel.rowModel.dateFormatted
                            dataModelRowModelDateFormatted = dataModelRowModel.getDateFormatted();
                        }
                }
                // With a null row model the type stays at its default 0 and is compared with the
                // credit constant like any other value.
                if ((dirtyFlags & 0x17L) != 0) {

                        if (dataModelRowModel != null) {
                            // read dataModel.rowModel.transactionType
                            dataModelRowModelTransactionType = dataModelRowModel.getTransactionType();
                        }
                        // read com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_CREDIT
                        androidxDatabindingViewDataBindingSafeUnboxDataModelRowModelTransactionType = com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_CREDIT;
                        // read dataModel.rowModel.transactionType == Constants.TRANSACTION_TYPE_CREDIT
                        dataModelRowModelTransactionTypeCredit = (dataModelRowModelTransactionType) == (androidxDatabindingViewDataBindingSafeUnboxDataModelRowModelTransactionType);


                        if((dirtyFlags & 0x17L) != 0) {
                            if(dataModelRowModelTransactionTypeCredit) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read dataModel.rowModel.transactionType == Constants.TRANSACTION_TYPE_CREDIT ? @color/credit : @color/debit
                        dataModelRowModelTransactionTypeColorAndroidColorCreditEtAmountAndroidColorDebit = ((dataModelRowModelTransactionTypeCredit) ? (androidx.databinding.ViewDataBinding.getColorFromResource(etAmount, R.color.credit)) : (androidx.databinding.ViewDataBinding.getColorFromResource(etAmount, R.color.debit)));
                        // read dataModel.rowModel.transactionType == Constants.TRANSACTION_TYPE_CREDIT ? @color/credit : @color/debit
                        dataModelRowModelTransactionTypeColorAndroidColorCreditMboundView3AndroidColorDebit = ((dataModelRowModelTransactionTypeCredit) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, R.color.credit)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, R.color.debit)));
                }
                // The currency symbol depends only on the data model itself and full invalidation
                // (0x12), so row model changes alone never rewrite it.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (dataModel != null) {
                        // read dataModel.currencySymbol
                        dataModelCurrencySymbol = dataModel.getCurrencySymbol();
                    }
                }
        }
        // Both views are colored from the same comparison in the same pass, so etAmount and the
        // currency symbol share the credit or debit color.
        if ((dirtyFlags & 0x17L) != 0) {

            this.etAmount.setTextColor(dataModelRowModelTransactionTypeColorAndroidColorCreditEtAmountAndroidColorDebit);
            this.mboundView3.setTextColor(dataModelRowModelTransactionTypeColorAndroidColorCreditMboundView3AndroidColorDebit);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, dataModelRowModelDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTime, dataModelRowModelTimeFormatted);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Setting the text here fires etNote's watcher too; TextViewBindingAdapter.setText
            // skips text equal to what is shown, which keeps an edit and its write-back from
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, dataModelRowModelNote);
        }
        // Only a full invalidation attaches the watcher; ordinary data changes keep the one
        // already on etNote.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataModelCurrencySymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
