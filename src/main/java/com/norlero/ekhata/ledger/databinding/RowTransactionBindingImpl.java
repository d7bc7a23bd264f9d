/*
 * Keeps a transaction row's name, date and time, and amount views in step with a
 * TransactionDataModel. setDataModel registers the model as observed field 0 and sets dirty bit
 * 0x1, and notifications the model raises for itself, its row model or its customer model set the
 * same bit through onChangeDataModel. executeBindings reads every displayed value in one pass,
 * formats the amount with AppConstants.getFormattedPrice, picks the amount colour by comparing the
 * transaction type with TRANSACTION_TYPE_CREDIT, and writes all four outputs. invalidateAll uses
 * bit 0x2 so the first pass runs even before any model is set.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

/**
 * Binds a transaction row: customer name, date and time, and the amount coloured by the
 * transaction type (credit red, debit green).
 */
public class RowTransactionBindingImpl extends RowTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, txtName 1, date and time 2, amount 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field; the view in slot 1 is handed to the parent so its public
        // txtName field refers to it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // txtName was already assigned by the parent constructor, so only its tag is cleared here.
        this.txtName.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Resets the all-ones starting flags to 0x2 and asks for a first bind, so the row is drawn
        // even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending, whichever path set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only dataModel is accepted; any other id returns false and the current model stays in
        // place.
        boolean variableSet = true;
        // Only variable id 18 (the data model) is accepted.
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
        // Switches observation to the new model so its later notifications reach onFieldChange; a
        // null model only removes the old listener.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that dataModel changed, separately from scheduling
        // the rebind.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel) object, fieldId);
        }
        // Field 0 is the only observed object, so any other local id returns false.
        return false;
    }
    private boolean onChangeDataModel(com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel DataModel, int fieldId) {
        // All, rowModel and customerRowModel rebind the whole row.
        if (fieldId == BR._all || fieldId == BR.rowModel || fieldId == BR.customerRowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id returns false, so only a whole-model notification or a replaced
        // row or customer model redraws the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a notification that
            // arrives mid-bind for the next pass.
            mDirtyFlags = 0;
        }
        com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel dataModel = mDataModel;
        java.lang.String dataModelCustomerRowModelName = null;
        java.lang.String dataModelDateTimeFormatted = null;
        java.lang.String dataModelAmountFormatted = null;
        int dataModelRowModelTransactionType = 0;
        // With a null model the type stays 0, so the colour depends on whether 0 equals
        // TRANSACTION_TYPE_CREDIT.
        int amountColor = 0;

        // Bit 0x1 and the invalidate bit 0x2 both lead to the same full read of the model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataModel != null) {
                    // A missing customer model leaves the name null, which setText shows as empty
                    // text, while the date and amount are still read.
                    if (dataModel.getCustomerRowModel() != null) {
                        // read dataModel.customerRowModel.name
                        dataModelCustomerRowModelName = dataModel.getCustomerRowModel().getName();
                    }
                    // read dataModel.dateTimeFormatted
                    dataModelDateTimeFormatted = dataModel.getDateTimeFormatted();
                    // the amount with the currency symbol
                    dataModelAmountFormatted = com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants.getFormattedPrice(dataModel.getRowModel().getAmount());
                    // read dataModel.rowModel.transactionType
                    dataModelRowModelTransactionType = dataModel.getRowModel().getTransactionType();
                }
                // read dataModel.rowModel.transactionType == Constants.TRANSACTION_TYPE_CREDIT ? @color/credit : @color/debit
                amountColor = getColorFromResource(mboundView3, dataModelRowModelTransactionType == Constants.TRANSACTION_TYPE_CREDIT ? R.color.credit : R.color.debit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataModelCustomerRowModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataModelDateTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataModelAmountFormatted);
            // setTextColor takes a resolved colour value, not a resource id, which is why the
            // colour was looked up through getColorFromResource above.
            this.mboundView3.setTextColor(amountColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
