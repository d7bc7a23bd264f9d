/*
 * Abstract binding type for a customer row, holding a CustomerDataModel and offering static
 * inflate and bind factories for row_customer. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones, which inflate or wrap the layout and return its
 * concrete binding.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;

/**
 * Generated binding for row_customer, holding the CustomerDataModel of one customer row.
 */
public abstract class RowCustomerBinding extends ViewDataBinding {
    @Bindable
    protected CustomerDataModel mDataModel;

    /**
     * The implementation passes 1 for _localFieldCount: the data model is its single observed
     * object.
     */
    protected RowCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation also registers a listener on the model and schedules a rebind, so callers
     * should set the model through this method rather than writing the field.
     */
    public abstract void setDataModel(@Nullable CustomerDataModel dataModel);

    @Nullable
    public CustomerDataModel getDataModel() {
        return mDataModel;
    }

    @NonNull
    public static RowCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is not null, the row is added to root as it is
        // inflated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCustomerBinding>inflateInternal(inflater, R.layout.row_customer, root, attachToRoot, component);
    }
    @NonNull
    public static RowCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the row, for example as a list item.
        return ViewDataBinding.<RowCustomerBinding>inflateInternal(inflater, R.layout.row_customer, null, false, component);
    }
    public static RowCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from row_customer.
        return (RowCustomerBinding)bind(component, view, R.layout.row_customer);
    }
}
