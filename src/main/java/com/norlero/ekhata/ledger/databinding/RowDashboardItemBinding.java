/*
 * Declares the typed binding for the row_dashboard_item layout: the icon ImageView, the linMain
 * container and the DrawerRowModel the row shows. Every inflate and bind factory ends in the data
 * binding library, which returns the binding object for R.layout.row_dashboard_item. setRowModel
 * is abstract; the subclass stores the model and schedules a rebind.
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

public abstract class RowDashboardItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout linMain;
    /**
     * Set only by the subclass's setRowModel, so getRowModel returns null until a model is
     * assigned.
     */
    @Bindable
    protected DrawerRowModel mRowModel;

    protected RowDashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.linMain = linMain;
    }
    public abstract void setRowModel(@Nullable DrawerRowModel rowModel);

    @Nullable
    public DrawerRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true, the inflated row is added to root.
        return ViewDataBinding.<RowDashboardItemBinding>inflateInternal(inflater, R.layout.row_dashboard_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is not attached and no parent layout params are
        // applied.
        return ViewDataBinding.<RowDashboardItemBinding>inflateInternal(inflater, R.layout.row_dashboard_item, null, false, component);
    }
    public static RowDashboardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowDashboardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a row_dashboard_item layout for the returned binding to match
        // its views.
        return (RowDashboardItemBinding)bind(component, view, R.layout.row_dashboard_item);
    }
}
