/*
 * Declares the binding type for a drop-down spinner row: it holds the SpinnerRowModel and offers
 * static factories for row_custom_spinner_item_open. The inflate and bind overloads that take no
 * component hand DataBindingUtil's default component to their deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with this layout id. A subclass supplies setRowModel.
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
import com.norlero.ekhata.ledger.khatamodule.models.spinner.SpinnerRowModel;

/**
 * Generated binding for row_custom_spinner_item_open (a drop-down row), holding a
 * SpinnerRowModel.
 */
public abstract class RowCustomSpinnerItemOpenBinding extends ViewDataBinding {
    /**
     * Read back by getRowModel as is; null until a subclass's setRowModel stores a model.
     */
    @Bindable
    protected SpinnerRowModel mRowModel;

    protected RowCustomSpinnerItemOpenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRowModel(@Nullable SpinnerRowModel rowModel);

    @Nullable
    public SpinnerRowModel getRowModel() {
        return mRowModel;
    }

    /**
     * The layout comes from the given parent, and attachToRoot decides whether the row is added to
     * that parent at once.
     */
    @NonNull
    public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCustomSpinnerItemOpenBinding>inflateInternal(inflater, R.layout.row_custom_spinner_item_open, root, attachToRoot, component);
    }
    @NonNull
    public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the row is not attached, so the layout params of the root view
        // are not resolved against a parent.
        return ViewDataBinding.<RowCustomSpinnerItemOpenBinding>inflateInternal(inflater, R.layout.row_custom_spinner_item_open, null, false, component);
    }
    public static RowCustomSpinnerItemOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowCustomSpinnerItemOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the view's binding for this layout id is of this type.
        return (RowCustomSpinnerItemOpenBinding)bind(component, view, R.layout.row_custom_spinner_item_open);
    }
}
