/*
 * Declares the views of the activity_all_transaction_list layout and the model slot that the
 * screen shows, and builds the binding either by inflating that layout or by attaching to a view
 * that is already inflated. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, which passes
 * the layout id to ViewDataBinding. The view fields are filled once in the constructor and stay
 * final. Only the model changes afterwards, through the abstract setModel that a subclass
 * implements.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel;

public abstract class ActivityAllTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCustomer;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TabLayout slidinglayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written by the subclass's setModel. getModel returns the last value stored here, or null
   * before any model is set.
   */
  @Bindable
  protected TransactionListModel mModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observation slots the subclass
   * may register. Each view argument is stored unchanged into its final field.
   */
  protected ActivityAllTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCustomer, FloatingActionButton fabAdd, ImageView imgShow,
      ToolbarBindingBinding includedToolbar, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, ProgressBar progressBar, RecyclerView recycler,
      RelativeLayout rlContainer, TabLayout slidinglayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCustomer = cardCustomer;
    this.fabAdd = fabAdd;
    this.imgShow = imgShow;
    this.includedToolbar = includedToolbar;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rlContainer = rlContainer;
    this.slidinglayout = slidinglayout;
    this.viewpager = viewpager;
  }

  /**
   * Takes a nullable model, so callers may clear what the screen shows.
   */
  public abstract void setModel(@Nullable TransactionListModel model);

  @Nullable
  public TransactionListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAllTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout becomes a child of root. Otherwise root only
    // supplies layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityAllTransactionListBinding>inflateInternal(inflater, R.layout.activity_all_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityAllTransactionListBinding>inflateInternal(inflater, R.layout.activity_all_transaction_list, null, false, component);
  }

  @NonNull
  public static ActivityAllTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllTransactionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_all_transaction_list.
    return (ActivityAllTransactionListBinding)bind(component, view, R.layout.activity_all_transaction_list);
  }
}
