/*
 * Renders one customer row from a CustomerDataModel: the name, the date of the last transaction,
 * the absolute balance, and a balance-type label. The two balance views share one colour, chosen
 * by whether the balance type equals TRANSACTION_TYPE_CREDIT. setDataModel and matching change
 * notifications set dirty bit 0x1, and invalidateAll sets 0x2. Each calls requestRebind, after
 * which executeBindings snapshots and clears the flags under the instance lock, derives all
 * display values, then writes the four TextViews. The date uses the format from AppPref, and the
 * price is formatted by AppConstants.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

/**
 * Binds a customer row: name, last activity date, and the balance with its Due/Advance label,
 * both coloured by the balance type (credit red, debit green).
 */
public class RowCustomerBindingImpl extends RowCustomerBinding {

    /**
     * No included layouts and no id-only views, so the five views are found through binding tags
     * alone.
     */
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, name 1, last activity 2, balance 3, balance type 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the tag order of a LinearLayout root and four TextViews. A different view
     * type at any slot throws ClassCastException. The 1 passed to super is the observed slot for
     * the data model.
     */
    private RowCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags releases the markers that mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root to this binding, so a later bind on the same view reuses it.
        setRootTag(root);
        // Schedules one full bind, so a recycled or fresh row is drawn with defaults before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1. That is harmless, because either bit triggers
                // the same full recompute.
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
        boolean variableSet = true;
        // Only variable id 18 (the data model) is accepted.
        if (BR.dataModel == variableId) {
            setDataModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel DataModel) {
        // The model becomes observed slot 0, and any previous model loses its listener. A null
        // model only unregisters.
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
                // Only slot 0 exists; other slots return false and schedule nothing.
                return onChangeDataModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any of the five listed field ids marks the whole row dirty and returns true, so a change to
     * the balance also refreshes the name and date. Other field ids return false and leave the row
     * as drawn.
     */
    private boolean onChangeDataModel(com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel DataModel, int fieldId) {
        // All, rowModel, currentBalance, currentBalanceType and
        // lastTransactionTime rebind the whole row.
        if (fieldId == BR._all || fieldId == BR.rowModel || fieldId == BR.currentBalance || fieldId == BR.currentBalanceType || fieldId == BR.lastTransactionTime) {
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
            // Snapshot and clear happen in one locked step, so a change during binding sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel dataModel = mDataModel;
        java.lang.String dataModelRowModelName = null;
        double dataModelCurrentBalance = 0;
        int dataModelCurrentBalanceType = 0;
        long dataModelLastTransactionTime = 0;
        boolean isCredit = false;
        java.lang.String lastTransactionLabel = null;
        java.lang.String balanceLabel = null;
        java.lang.String balanceTypeLabel = null;
        int balanceColor = 0;

        // The mask covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // everything is recomputed even with no model set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A model passed in needs a non-null rowModel, since getName is called on its
                // result directly. With no model, the numeric fields stay 0 and the name stays
                // null.
                if (dataModel != null) {
                    // read dataModel.rowModel.name
                    dataModelRowModelName = dataModel.getRowModel().getName();
                    // read dataModel.currentBalance
                    dataModelCurrentBalance = dataModel.getCurrentBalance();
                    // read dataModel.currentBalanceType
                    dataModelCurrentBalanceType = dataModel.getCurrentBalanceType();
                    // read dataModel.lastTransactionTime
                    dataModelLastTransactionTime = dataModel.getLastTransactionTime();
                }
                // Credit is only the case where the type equals TRANSACTION_TYPE_CREDIT. Any other
                // value, including the default 0 when there is no model, takes the debit branch
                // unless 0 happens to equal that constant.
                isCredit = dataModelCurrentBalanceType == Constants.TRANSACTION_TYPE_CREDIT;
                // A customer with no transaction yet shows no date.
                lastTransactionLabel = dataModelLastTransactionTime == 0 ? "" : AppConstants.getFormattedDate(dataModelLastTransactionTime, AppPref.getDateFormat(mboundView2.getContext()));
                // The sign is dropped here, so direction is shown only by the type label and the
                // colour. For example, balances of -120 and 120 both format as 120.
                balanceLabel = AppConstants.getFormattedPrice(Math.abs(dataModelCurrentBalance));
                // A settled balance gets no Due/Advance label.
                balanceTypeLabel = dataModelCurrentBalance == 0 ? "" : (isCredit ? Constants.CREDIT_TEXT : Constants.DEBIT_TEXT);
                // One colour is used for both the amount and its type label. A zero balance still
                // gets the credit or debit colour even though its type label is empty.
                balanceColor = getColorFromResource(mboundView3, isCredit ? R.color.credit : R.color.debit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataModelRowModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lastTransactionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, balanceLabel);
            // The colour is set on every pass, because a recycled row may have shown the other
            // balance type.
            this.mboundView3.setTextColor(balanceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, balanceTypeLabel);
            this.mboundView4.setTextColor(balanceColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
