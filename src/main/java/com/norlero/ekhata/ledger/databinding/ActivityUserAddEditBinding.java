/*
 * Abstract binding for the activity_user_add_edit layout. The constructor stores final references
 * to the layout's views, a subclass supplies setRowModel for the bindable UserRowModel, and the
 * static inflate and bind methods create or attach an instance. Each factory without a component
 * argument delegates to its overload with DataBindingUtil's default component.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;

/**
 * Fixes which views are public on this binding and the type of each one.
 */
public abstract class ActivityUserAddEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCurrency;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final LinearLayout txtBusiness;

  @NonNull
  public final LinearLayout txtPersonal;

  /**
   * Holds the model that a subclass stores; getRowModel returns it and yields null until one is
   * set.
   */
  @Bindable
  protected UserRowModel mRowModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable sources the
   * subclass tracks. The views are stored exactly as passed.
   */
  protected ActivityUserAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCurrency, LinearLayout delete, LinearLayout done, EditText etName,
      ToolbarBindingBinding includedToolbar, LinearLayout linMain, LinearLayout linRoot,
      ProgressBar progressBar, RelativeLayout rlContainer, Spinner spinnerCurrency,
      LinearLayout txtBusiness, LinearLayout txtPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCurrency = cardCurrency;
    this.delete = delete;
    this.done = done;
    this.etName = etName;
    this.includedToolbar = includedToolbar;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.spinnerCurrency = spinnerCurrency;
    this.txtBusiness = txtBusiness;
    this.txtPersonal = txtPersonal;
  }

  public abstract void setRowModel(@Nullable UserRowModel rowModel);

  @Nullable
  public UserRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_user_add_edit under root and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation for this layout id and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityUserAddEditBinding>inflateInternal(inflater, R.layout.activity_user_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAddEditBinding>inflateInternal(inflater, R.layout.activity_user_add_edit, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_user_add_edit.
   */
  public static ActivityUserAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (ActivityUserAddEditBinding)bind(component, view, R.layout.activity_user_add_edit);
  }
}
