/*
 * Pushes a TransactionDataModel into the transaction details dialog and pulls edited note text
 * back into it. setDataModel and the observable callbacks behind onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views whose inputs are marked. Three observed objects share the flags, each
 * in a numbered registration slot: the data model, its customer row model and its transaction row
 * model. A text listener on etNote writes user edits into the row model's note, the reverse
 * direction of the note binding.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.fonts.TextViewFontStyleSemiBold;
import com.norlero.ekhata.ledger.khatamodule.fonts.TextViewFontStyleregular;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

public class AlertDialogTransactionDetailsBindingImpl extends AlertDialogTransactionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way half of the note binding: on each text change it copies etNote's text into
     * data.rowModel.note. If no model or no row model is set, the edit is dropped. It is attached
     * in executeBindings only when the full-invalidation flag 0x40 is set.
     */
    private InverseBindingListener etNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.rowModel.note
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNote);
            TransactionDataModel data = mDataModel;
            if (data != null) {
                // data.getRowModel()
                TransactionRowModel dataRowModel = data.getRowModel();
                if (dataRowModel != null) {
                    dataRowModel.setNote(callbackArg_0);
                }
            }
        }
    };
    static {
        sIncludes = null;
        // Indexes 8 to 10 are views with ids but no bound values. The remaining indexes below 11
        // hold views with bound values, which mapBindings finds through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linDate, 8);
        sViewsWithIds.put(R.id.linTime, 9);
        sViewsWithIds.put(R.id.close, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public AlertDialogTransactionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-slot array; the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlertDialogTransactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching onFieldChange: 0 for the customer row model, 1
        // for the row model, 2 for the data model.
        super(bindingComponent, root, 3
            , (CardView) bindings[10]
            , (TextViewFontStyleSemiBold) bindings[5]
            , (TextViewFontStyleregular) bindings[2]
            , (TextViewFontStyleregular) bindings[7]
            , (TextViewFontStyleregular) bindings[3]
            , (TextViewFontStyleregular) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.etAmount.setTag(null);
        this.etDate.setTag(null);
        this.etNote.setTag(null);
        this.etTime.setTag(null);
        this.headerText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full rebind, and every mask in executeBindings includes it, so all
                // views refresh. The other bits are 0x1 customer row model, 0x2 row model, 0x4
                // data model, 0x8 customer name, 0x10 transaction type and 0x20 note.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due; this includes the initial all-ones
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dataModel variable is accepted; any other id returns false and changes nothing.
        if (BR.dataModel == variableId) {
            setDataModel((TransactionDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable TransactionDataModel DataModel) {
        // Moves observation slot 2 to the new model before storing it, so property changes on the
        // new object reach onChangeDataModel.
        updateRegistration(2, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            // Every view mask includes 0x4, so a new model refreshes all texts, colors and the
            // note visibility, but not the text listener, which needs 0x40.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; a true return tells the
        // base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelCustomerRowModel((CustomerRowModel) object, fieldId);
            case 1 :
                return onChangeDataModelRowModel((TransactionRowModel) object, fieldId);
            case 2 :
                return onChangeDataModel((TransactionDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModelCustomerRowModel(CustomerRowModel DataModelCustomerRowModel, int fieldId) {
        // BR._all means the whole customer object changed; 0x1 is in mask 0x4d, so the header name
        // is re-read.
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
        return false;
    }
    private boolean onChangeDataModelRowModel(TransactionRowModel DataModelRowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.transactionType) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModel(TransactionDataModel DataModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.customerRowModel) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.rowModel) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionDataModel data = mDataModel;
        String customerDataModelName = null;
        String dataRowModelGetTimeFormatted = null;
        String dataRowModelGetDateFormatted = null;
        String dataRowModelNote = null;
        String dataDataAmountFormatted = null;
        String dataDataCurrencySymbol = null;
        int mboundView4TextColor = 0;
        int etAmountTextColor = 0;
        int noteVisibility = 0;

        // 0x7f spans bits 0 to 6; if none of them is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x4dL) != 0) {
                CustomerRowModel customerDataModel = null;
                if (data != null) {
                    // read data.customerRowModel
                    customerDataModel = data.getCustomerRowModel();
                }
                // Re-pointing slot 0 here keeps observation on whichever customer row model the
                // data model now holds; with a null data model the slot is given null.
                updateRegistration(0, customerDataModel);
                if (customerDataModel != null) {
                    // read data.customerRowModel.name
                    customerDataModelName = customerDataModel.getName();
                }
            }
            if ((dirtyFlags & 0x76L) != 0) {
                TransactionRowModel dataRowModel = null;
                if (data != null) {
                    // read data.rowModel
                    dataRowModel = data.getRowModel();
                }
                // Same for slot 1: observation follows the row model currently held by the data
                // model, or null.
                updateRegistration(1, dataRowModel);

                if ((dirtyFlags & 0x66L) != 0) {
                    if (dataRowModel != null) {
                        // read data.rowModel.note
                        dataRowModelNote = dataRowModel.getNote();
                    }
                    // read data.rowModel.note.length() > (0)
                    boolean noteNotEmpty = (dataRowModelNote != null ? dataRowModelNote.length() : 0) > 0;
                    if (noteNotEmpty) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                    noteVisibility = noteNotEmpty ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    if (dataRowModel != null) {
                        // read data.rowModel.getTimeFormatted()
                        dataRowModelGetTimeFormatted = dataRowModel.getTimeFormatted();
                        // read data.rowModel.getDateFormatted()
                        dataRowModelGetDateFormatted = dataRowModel.getDateFormatted();
                    }
                }
                if ((dirtyFlags & 0x56L) != 0) {
                    // read data.rowModel.transactionType == TRANSACTION_TYPE_CREDIT
                    boolean isCredit = (dataRowModel != null ? dataRowModel.getTransactionType() : 0) == Constants.TRANSACTION_TYPE_CREDIT;
                    if (isCredit) {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                    // The amount and the currency symbol both take R.color.credit for credit and
                    // R.color.debit otherwise, resolved through each view.
                    mboundView4TextColor = isCredit ? getColorFromResource(mboundView4, R.color.credit) : getColorFromResource(mboundView4, R.color.debit);
                    etAmountTextColor = isCredit ? getColorFromResource(etAmount, R.color.credit) : getColorFromResource(etAmount, R.color.debit);
                }
            }
            // Amount and currency depend only on the data model bit 0x4 or a full pass 0x40; no
            // finer property change refreshes them.
            if ((dirtyFlags & 0x44L) != 0) {
                if (data != null) {
                    // read data.currencySymbol
                    dataDataCurrencySymbol = data.getCurrencySymbol();
                    // read data.amountFormatted
                    dataDataAmountFormatted = data.getAmountFormatted();
                }
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so unaffected views keep their values.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.etAmount, dataDataAmountFormatted);
            TextViewBindingAdapter.setText(this.mboundView4, dataDataCurrencySymbol);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            this.etAmount.setTextColor(etAmountTextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.etDate, dataRowModelGetDateFormatted);
            TextViewBindingAdapter.setText(this.etTime, dataRowModelGetTimeFormatted);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            TextViewBindingAdapter.setText(this.etNote, dataRowModelNote);
            this.mboundView6.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full pass (0x40), such as the one the constructor's invalidateAll
            // schedules, so it is not re-added on ordinary updates.
            TextViewBindingAdapter.setTextWatcher(this.etNote, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNoteandroidTextAttrChanged);
        }
        // The header follows mask 0x4d: a full pass, a new data model, a new customer row model,
        // or a customer name change.
        if ((dirtyFlags & 0x4dL) != 0) {
            TextViewBindingAdapter.setText(this.headerText, customerDataModelName);
        }
    }
}
