/*
 * Gives typed access to the views of the activity_transaction_customer_filter_add_edit layout,
 * plus one bindable variable that holds a TransactionFilterModel. The static inflate and bind
 * methods pass that layout resource to ViewDataBinding, which creates the concrete subclass and
 * fills each final view field through the protected constructor. Callers then hand a model to
 * setRowModel, which the subclass implements, to push its state into the views. getRowModel
 * returns whatever mRowModel last held. Each overload without a component argument delegates to
 * its twin using DataBindingUtil's default component.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel;

public abstract class ActivityTransactionCustomerFilterAddEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnExport;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final LinearLayout btnWhatsApp;

  @NonNull
  public final ImageView imgAddNote;

  /**
   * Nested binding for the included toolbar layout; it keeps its own variables and pending state,
   * which the subclass forwards to and checks.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linDates;

  @NonNull
  public final LinearLayout linExistingCustomer;

  @NonNull
  public final LinearLayout linFromDate;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout linToDate;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout radioDateFilter;

  @NonNull
  public final LinearLayout radioExcel;

  @NonNull
  public final LinearLayout radioPdf;

  @NonNull
  public final LinearLayout radioSortAll;

  @NonNull
  public final LinearLayout radioSortLastMonth;

  @NonNull
  public final LinearLayout radioSortLastWeek;

  @NonNull
  public final LinearLayout radioSortThisMonth;

  @NonNull
  public final LinearLayout radioSortToday;

  @NonNull
  public final LinearLayout radioSortYesterday;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  /**
   * Last model given to setRowModel, null until then; the subclass reads this field on each
   * rebind, so every refresh reflects the model currently set.
   */
  @Bindable
  protected TransactionFilterModel mRowModel;

  /**
   * _localFieldCount is how many observable slots the base class tracks for change listeners. The
   * views are stored as passed, so callers must keep the parameter order; many share the
   * LinearLayout type, so a swap would still compile.
   */
  protected ActivityTransactionCustomerFilterAddEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnExport, Button btnPrint, LinearLayout btnWhatsApp,
      ImageView imgAddNote, ToolbarBindingBinding includedToolbar, LinearLayout linDates,
      LinearLayout linExistingCustomer, LinearLayout linFromDate, LinearLayout linMain,
      LinearLayout linRoot, LinearLayout linToDate, WebView privacyWebView, ProgressBar progress,
      ProgressBar progressBar, LinearLayout radioDateFilter, LinearLayout radioExcel,
      LinearLayout radioPdf, LinearLayout radioSortAll, LinearLayout radioSortLastMonth,
      LinearLayout radioSortLastWeek, LinearLayout radioSortThisMonth, LinearLayout radioSortToday,
      LinearLayout radioSortYesterday, RelativeLayout rlContainer, NestedScrollView scrollRoot,
      TextView txtFromDate, TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.btnPrint = btnPrint;
    this.btnWhatsApp = btnWhatsApp;
    this.imgAddNote = imgAddNote;
    this.includedToolbar = includedToolbar;
    this.linDates = linDates;
    this.linExistingCustomer = linExistingCustomer;
    this.linFromDate = linFromDate;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.linToDate = linToDate;
    this.privacyWebView = privacyWebView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.radioDateFilter = radioDateFilter;
    this.radioExcel = radioExcel;
    this.radioPdf = radioPdf;
    this.radioSortAll = radioSortAll;
    this.radioSortLastMonth = radioSortLastMonth;
    this.radioSortLastWeek = radioSortLastWeek;
    this.radioSortThisMonth = radioSortThisMonth;
    this.radioSortToday = radioSortToday;
    this.radioSortYesterday = radioSortYesterday;
    this.rlContainer = rlContainer;
    this.scrollRoot = scrollRoot;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  /**
   * The implementation stores the model, marks the model as dirty and schedules a rebind; null is
   * accepted and leaves the views at their default states.
   */
  public abstract void setRowModel(@Nullable TransactionFilterModel rowModel);

  @Nullable
  public TransactionFilterModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivityTransactionCustomerFilterAddEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null there is no parent to take layout params from, and attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionCustomerFilterAddEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout resource and binds the resulting tree with the given component,
    // which may be null.
    return ViewDataBinding.<ActivityTransactionCustomerFilterAddEditBinding>inflateInternal(inflater, R.layout.activity_transaction_customer_filter_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionCustomerFilterAddEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionCustomerFilterAddEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated view is left detached, and the caller must attach
    // it to a window or parent itself.
    return ViewDataBinding.<ActivityTransactionCustomerFilterAddEditBinding>inflateInternal(inflater, R.layout.activity_transaction_customer_filter_add_edit, null, false, component);
  }

  public static ActivityTransactionCustomerFilterAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionCustomerFilterAddEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the lookup for this layout
    // id yields this binding type.
    return (ActivityTransactionCustomerFilterAddEditBinding)bind(component, view, R.layout.activity_transaction_customer_filter_add_edit);
  }
}
