/*
 * Declares the binding type for the row_selection_item layout and holds the SelectionRowModel a
 * row shows. Callers get an instance from the inflate or bind factories, which look up the layout
 * resource and return the concrete subclass the data binding library builds for it. They then pass
 * the model through the abstract setRowModel, which the subclass implements by writing mRowModel,
 * so getRowModel returns the last model set, or null before any call.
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
import com.norlero.ekhata.ledger.khatamodule.models.selection.SelectionRowModel;

/**
 * Generated binding for row_selection_item, holding a SelectionRowModel.
 */
public abstract class RowSelectionItemBinding extends ViewDataBinding {
    @Bindable
    protected SelectionRowModel mRowModel;

    protected RowSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRowModel(@Nullable SelectionRowModel rowModel);

    @Nullable
    public SelectionRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default binding component, so this overload differs from the
        // deprecated one only in that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_selection_item by resource id; when attachToRoot is false, root only
        // supplies layout parameters and the row is not added to it.
        return ViewDataBinding.<RowSelectionItemBinding>inflateInternal(inflater, R.layout.row_selection_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached to any
        // container.
        return ViewDataBinding.<RowSelectionItemBinding>inflateInternal(inflater, R.layout.row_selection_item, null, false, component);
    }
    public static RowSelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from row_selection_item; the layout id tells the library
        // which binding class to build.
        return (RowSelectionItemBinding)bind(component, view, R.layout.row_selection_item);
    }
}
