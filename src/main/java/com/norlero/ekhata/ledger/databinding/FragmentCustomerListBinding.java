/*
 * Declares the views of the customer list fragment and a bindable CustomerListModel. The subclass
 * implements setModel to observe the model and push its values into the views. The static inflate
 * and bind factories create the binding for R.layout.fragment_customer_list, either from scratch
 * or from an existing view; the overloads without a component use the default binding component.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel;

public abstract class FragmentCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ImageView typeimage;

  /**
   * Holds the model most recently passed to setModel; it stays null until one is set.
   */
  @Bindable
  protected CustomerListModel mModel;

  /**
   * The view references are set once here from the mapped layout and never change afterwards.
   */
  protected FragmentCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, TextView profileName, ProgressBar progressBar, RecyclerView recycler,
      RelativeLayout rlContainer, ImageView typeimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.profileName = profileName;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rlContainer = rlContainer;
    this.typeimage = typeimage;
  }

  /**
   * The implementation registers the model for change notifications and schedules a rebind.
   */
  public abstract void setModel(@Nullable CustomerListModel model);

  @Nullable
  public CustomerListModel getModel() {
    // Returns the stored model as is, which may be null.
    return mModel;
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_customer_list, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the root view.
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, null, false, component);
  }

  public static FragmentCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_customer_list.
    return (FragmentCustomerListBinding)bind(component, view, R.layout.fragment_customer_list);
  }
}
