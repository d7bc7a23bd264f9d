/*
 * Holds the views of the toolbar_binding layout and the ToolbarModel bound to it, and leaves the
 * model-to-view wiring to a subclass through setModel. The static inflate methods build the layout
 * and return its binding, while bind attaches one to a view already inflated from that layout.
 * Each overload without a component argument passes DataBindingUtil's default component and
 * otherwise does the same as its deprecated counterpart.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;

public abstract class ToolbarBindingBinding extends ViewDataBinding {

    /**
     * Each view reference is final and set once by the constructor, so callers reach the toolbar's
     * controls directly without looking them up by id.
     */
    @NonNull
    public final android.widget.EditText etOther;
    @NonNull
    public final android.widget.ImageView imageHome;
    @NonNull
    public final android.widget.ImageView imgAdd;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView imgDrawer;
    @NonNull
    public final android.widget.ImageView imgOther;
    @NonNull
    public final android.widget.ImageView imgShare;
    @NonNull
    public final android.widget.LinearLayout linBack;
    @NonNull
    public final android.widget.FrameLayout linMainTool;
    @NonNull
    public final android.widget.LinearLayout linMenu;
    @NonNull
    public final android.widget.ProgressBar progressbar;
    @NonNull
    public final androidx.appcompat.widget.SearchView search;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel mModel;
    /**
     * A subclass passes in the views already found in the inflated layout; _localFieldCount tells
     * the base class how many observable fields that subclass will track.
     */
    protected ToolbarBindingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etOther
        , android.widget.ImageView imageHome
        , android.widget.ImageView imgAdd
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgDelete
        , android.widget.ImageView imgDrawer
        , android.widget.ImageView imgOther
        , android.widget.ImageView imgShare
        , android.widget.LinearLayout linBack
        , android.widget.FrameLayout linMainTool
        , android.widget.LinearLayout linMenu
        , android.widget.ProgressBar progressbar
        , androidx.appcompat.widget.SearchView search
        , android.widget.Spinner spinner
        , android.widget.TextView textTitle
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOther = etOther;
        this.imageHome = imageHome;
        this.imgAdd = imgAdd;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.imgDrawer = imgDrawer;
        this.imgOther = imgOther;
        this.imgShare = imgShare;
        this.linBack = linBack;
        this.linMainTool = linMainTool;
        this.linMenu = linMenu;
        this.progressbar = progressbar;
        this.search = search;
        this.spinner = spinner;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }
    /**
     * Accepts null; how the model is applied to the views is left to the subclass.
     */
    public abstract void setModel(@Nullable com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel model);
    @Nullable
    public com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel getModel() {
        return mModel;
    }
    @NonNull
    public static ToolbarBindingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarBindingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.toolbar_binding and returns its binding, which is cast
        // to this type.
        return ((ToolbarBindingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_binding, root, attachToRoot, component));
    }
    @NonNull
    public static ToolbarBindingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarBindingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ToolbarBindingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_binding, null, false, component));
    }
    /**
     * For a toolbar view that is already inflated, using the default binding component.
     */
    public static ToolbarBindingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarBindingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds the existing view against the toolbar_binding layout id and casts the result to
        // this type.
        return (ToolbarBindingBinding)bind(component, view, R.layout.toolbar_binding);
    }
}
