/*
 * Declares the typed binding for the row_product_selection layout. It exposes no views of its own
 * and holds only a CustomerDataModel. The inflate and bind factories go to the data binding
 * library for that layout id. The subclass implements setDataModel, which stores the model in the
 * @Bindable field.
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

public abstract class RowProductSelectionBinding extends ViewDataBinding {
    /**
     * Null until setDataModel runs; getDataModel returns this same reference.
     */
    @Bindable
    protected CustomerDataModel mDataModel;

    protected RowProductSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only the local field count is passed up, because this binding exposes no views.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDataModel(@Nullable CustomerDataModel dataModel);

    @Nullable
    public CustomerDataModel getDataModel() {
        return mDataModel;
    }

    @NonNull
    public static RowProductSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowProductSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowProductSelectionBinding>inflateInternal(inflater, R.layout.row_product_selection, root, attachToRoot, component);
    }
    @NonNull
    public static RowProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowProductSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is not attached and no parent layout params are
        // applied.
        return ViewDataBinding.<RowProductSelectionBinding>inflateInternal(inflater, R.layout.row_product_selection, null, false, component);
    }
    public static RowProductSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowProductSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a row_product_selection layout for the returned binding to
        // match.
        return (RowProductSelectionBinding)bind(component, view, R.layout.row_product_selection);
    }
}
