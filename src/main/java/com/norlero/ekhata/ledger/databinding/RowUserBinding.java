/*
 * Declares the binding type for the row_user layout, exposing two image views, imgIcon and
 * imgSelect, as public fields and holding a UserRowModel. Callers create it through the inflate or
 * bind factories and pass the model to the abstract setRowModel, which the concrete subclass
 * implements; getRowModel returns the last model stored.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;

/**
 * Generated binding for row_user, exposing the type icon and the active switch, holding a
 * UserRowModel.
 */
public abstract class RowUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgSelect;
    @Bindable
    protected UserRowModel mRowModel;

    protected RowUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, ImageView imgSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgSelect = imgSelect;
    }
    public abstract void setRowModel(@Nullable UserRowModel rowModel);

    @Nullable
    public UserRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; otherwise the same as the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_user by resource id; root is joined only when attachToRoot is true.
        return ViewDataBinding.<RowUserBinding>inflateInternal(inflater, R.layout.row_user, root, attachToRoot, component);
    }
    @NonNull
    public static RowUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned row is not attached to any container.
        return ViewDataBinding.<RowUserBinding>inflateInternal(inflater, R.layout.row_user, null, false, component);
    }
    public static RowUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from row_user, with the layout id choosing the binding
        // class.
        return (RowUserBinding)bind(component, view, R.layout.row_user);
    }
}
