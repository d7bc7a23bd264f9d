/*
 * Declares the typed binding for the row_drawer_item layout. It exposes the icon, the linMain
 * container and a plain View, and holds the DrawerRowModel the row shows. All inflate and bind
 * factories go to the data binding library for layout row_drawer_item. The abstract setRowModel is
 * implemented by the subclass, which stores the model and schedules a rebind.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel;

public abstract class RowDrawerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final View view;
    /**
     * Null until setRowModel runs; getRowModel returns it unchanged.
     */
    @Bindable
    protected DrawerRowModel mRowModel;

    protected RowDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, LinearLayout linMain, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.linMain = linMain;
        // The subclass passes all three views in from its tag-based binding array.
        this.view = view;
    }
    public abstract void setRowModel(@Nullable DrawerRowModel rowModel);

    @Nullable
    public DrawerRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDrawerItemBinding>inflateInternal(inflater, R.layout.row_drawer_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is not attached and no parent layout params are
        // applied.
        return ViewDataBinding.<RowDrawerItemBinding>inflateInternal(inflater, R.layout.row_drawer_item, null, false, component);
    }
    public static RowDrawerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a row_drawer_item layout for the returned binding to match its
        // views.
        return (RowDrawerItemBinding)bind(component, view, R.layout.row_drawer_item);
    }
}
