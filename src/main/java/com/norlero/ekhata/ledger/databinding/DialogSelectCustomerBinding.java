/*
 * Declares the view handles and the bindable CustomerListModel for the dialog_select_customer
 * layout, with static factories that inflate or attach that layout and return the concrete binding
 * registered for it. DialogSelectCustomerBindingImpl in this document assigns mModel through
 * setModel and drives the list and empty-state views from it. Callers create the binding first and
 * then call setModel.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel;

public abstract class DialogSelectCustomerBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView search;

  /**
   * Only setModel in the subclass writes this field; getModel returns it as stored, null until
   * set.
   */
  @Bindable
  protected CustomerListModel mModel;

  /**
   * The subclass passes 1 as _localFieldCount, a single observation slot used for the model.
   */
  protected DialogSelectCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView close, LinearLayout linData, LinearLayout linNoData, RecyclerView recycler,
      SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.search = search;
  }

  public abstract void setModel(@Nullable CustomerListModel model);

  @Nullable
  public CustomerListModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only given its layout
    // params.
    return ViewDataBinding.<DialogSelectCustomerBinding>inflateInternal(inflater, R.layout.dialog_select_customer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so no container layout params are applied.
    return ViewDataBinding.<DialogSelectCustomerBinding>inflateInternal(inflater, R.layout.dialog_select_customer, null, false, component);
  }

  public static DialogSelectCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_select_customer, since bind picks the
    // binding class by that layout id.
    return (DialogSelectCustomerBinding)bind(component, view, R.layout.dialog_select_customer);
  }
}
