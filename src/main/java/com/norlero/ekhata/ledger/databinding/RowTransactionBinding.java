/*
 * Declares the binding type for the row_transaction layout, exposes its name view as the public
 * field txtName and holds a TransactionDataModel. Instances come from the inflate or bind
 * factories, and the concrete subclass fills the views after a model is passed to setDataModel;
 * getDataModel returns the last model set.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;

/**
 * Generated binding for row_transaction, exposing the customer name view and holding a
 * TransactionDataModel.
 */
public abstract class RowTransactionBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtName;
    @Bindable
    protected TransactionDataModel mDataModel;

    protected RowTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtName = txtName;
    }
    public abstract void setDataModel(@Nullable TransactionDataModel dataModel);

    @Nullable
    public TransactionDataModel getDataModel() {
        return mDataModel;
    }

    @NonNull
    public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so this overload differs from the deprecated one
        // only in that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_transaction by resource id; attachToRoot decides whether the row is added
        // to root or only takes its layout parameters.
        return ViewDataBinding.<RowTransactionBinding>inflateInternal(inflater, R.layout.row_transaction, root, attachToRoot, component);
    }
    @NonNull
    public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and false, so the returned root is not attached anywhere.
        return ViewDataBinding.<RowTransactionBinding>inflateInternal(inflater, R.layout.row_transaction, null, false, component);
    }
    public static RowTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from row_transaction, using the layout id to choose the
        // binding class.
        return (RowTransactionBinding)bind(component, view, R.layout.row_transaction);
    }
}
