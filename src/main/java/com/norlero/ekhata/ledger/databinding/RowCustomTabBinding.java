/*
 * Abstract binding type for row_custom_tab, with no variables and no named child views. The static
 * inflate and bind factories are all it offers. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which resolve the layout resource to
 * the concrete binding.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;

/**
 * Generated binding for row_custom_tab; it has no variables and exposes only the root.
 */
public abstract class RowCustomTabBinding extends ViewDataBinding {

    /**
     * Holds no fields of its own. _localFieldCount is passed straight through, and the
     * implementation gives 0.
     */
    protected RowCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and then the tab view is not attached whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCustomTabBinding>inflateInternal(inflater, R.layout.row_custom_tab, root, attachToRoot, component);
    }
    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<RowCustomTabBinding>inflateInternal(inflater, R.layout.row_custom_tab, null, false, component);
    }
    public static RowCustomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from row_custom_tab.
        return (RowCustomTabBinding)bind(component, view, R.layout.row_custom_tab);
    }
}
