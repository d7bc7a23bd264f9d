/*
 * Abstract binding type for a customer transaction row. It exposes the row's CardView as mainCard,
 * holds a TransactionDataModel, and offers static inflate and bind factories for
 * row_customer_transaction. The non-deprecated overloads pass DataBindingUtil's default component
 * to the deprecated ones, which inflate or wrap the layout and return its concrete binding.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;

/**
 * Generated binding for row_customer_transaction, exposing the row card and holding a
 * TransactionDataModel.
 */
public abstract class RowCustomerTransactionBinding extends ViewDataBinding {
    /**
     * Public and final, so callers can reach the card directly, for example to set a click
     * listener or change its look. It is fixed once in the constructor.
     */
    @NonNull
    public final CardView mainCard;
    @Bindable
    protected TransactionDataModel mDataModel;

    /**
     * The subclass finds the card while mapping the layout and passes it in. _localFieldCount is
     * handed straight to ViewDataBinding.
     */
    protected RowCustomerTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView mainCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainCard = mainCard;
    }
    /**
     * The implementation decides how the transaction fields reach the views, so callers should set
     * the model through this method.
     */
    public abstract void setDataModel(@Nullable TransactionDataModel dataModel);

    @Nullable
    public TransactionDataModel getDataModel() {
        return mDataModel;
    }

    @NonNull
    public static RowCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is not null, the row is added to root as it is
        // inflated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCustomerTransactionBinding>inflateInternal(inflater, R.layout.row_customer_transaction, root, attachToRoot, component);
    }
    @NonNull
    public static RowCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the row to its container.
        return ViewDataBinding.<RowCustomerTransactionBinding>inflateInternal(inflater, R.layout.row_customer_transaction, null, false, component);
    }
    public static RowCustomerTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowCustomerTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from row_customer_transaction.
        return (RowCustomerTransactionBinding)bind(component, view, R.layout.row_customer_transaction);
    }
}
