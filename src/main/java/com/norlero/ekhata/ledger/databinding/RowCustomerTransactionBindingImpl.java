/*
 * Binds one ledger transaction record to a card row with four text fields: date, time, payment
 * amount label and credit amount label. A bit set in mDirtyFlags records what changed. Bit 0x1 is
 * set when the record is replaced or reports a whole-object change, and bit 0x2 is set by a full
 * invalidation. The flags start with every bit set, so the row counts as pending until its first
 * binding pass. setDataModel and onChangeDataModel set bits and request a rebind; executeBindings
 * later clears the flags under the lock and copies the record's strings into the TextViews.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;

public class RowCustomerTransactionBindingImpl extends RowCustomerTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id table, so mapBindings finds every bound view through its
        // binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowCustomerTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 views by tag: 0 is the
        // card, and 1 to 4 are the date, time, payment and credit text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomerTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the data model registered in
        // setDataModel.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mainCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each tag is cleared as soon as its view is captured, which leaves the view's tag free
        // afterwards.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root view with this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x2 alone passes the 0x3 test in
                // executeBindings, so all four text views are rewritten even when the model is
                // unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dataModel variable belongs to this layout; any other id returns false and
        // nothing changes.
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
        // Slot 0 moves the change listener from the old model to the new one, so later
        // notifications from the model reach onFieldChange.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModel(com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel DataModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty; a change to one property
        // returns false and the text stays as it was.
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
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelPaymentAmountLabel = null;
        com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel dataModel = mDataModel;
        java.lang.String dataModelCreditAmountLabel = null;
        java.lang.String dataModelTimeFormatted = null;
        java.lang.String dataModelDateFormatted = null;

        // Mask 0x3 covers a new model (0x1) and full invalidation (0x2). For example, flags 0x1
        // give 0x1 & 0x3 = 1, so all four strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four locals stay null, and each TextView receives null
                // text.
                if (dataModel != null) {
                    // read dataModel.paymentAmountLabel
                    dataModelPaymentAmountLabel = dataModel.getPaymentAmountLabel();
                    // read dataModel.creditAmountLabel
                    dataModelCreditAmountLabel = dataModel.getCreditAmountLabel();
                    // read dataModel.timeFormatted
                    dataModelTimeFormatted = dataModel.getTimeFormatted();
                    // read dataModel.dateFormatted
                    dataModelDateFormatted = dataModel.getDateFormatted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataModelDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataModelTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataModelPaymentAmountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataModelCreditAmountLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
