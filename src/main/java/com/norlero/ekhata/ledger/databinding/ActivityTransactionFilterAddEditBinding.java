/*
 * Holds typed references to the views of the transaction filter add/edit layout, plus a bindable
 * TransactionFilterModel that a concrete subclass pushes into those views. Callers obtain an
 * instance only through the static inflate or bind methods. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() to the matching Object-typed overloads, so every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_transaction_filter_add_edit. After that, setRowModel supplies the model and
 * getRowModel reads it back.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel;

/**
 * Abstract with a protected constructor, so code outside the package or subclasses cannot build it
 * directly. A concrete subclass implements setRowModel and is returned by the static factories
 * below.
 */
public abstract class ActivityTransactionFilterAddEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardProduct;

  @NonNull
  public final TextView etName;

  /**
   * The toolbar comes from an included layout with its own binding, so its views are reached
   * through this nested object rather than as fields here.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linDates;

  @NonNull
  public final LinearLayout linFromDate;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout linToDate;

  @NonNull
  public final LinearLayout radioDateFilter;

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
  public final LinearLayout radioTypeAll;

  @NonNull
  public final LinearLayout radioTypeExpense;

  @NonNull
  public final LinearLayout radioTypeIncome;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  @Bindable
  protected TransactionFilterModel mRowModel;

  protected ActivityTransactionFilterAddEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardProduct, TextView etName,
      ToolbarBindingBinding includedToolbar, LinearLayout linDates, LinearLayout linFromDate,
      LinearLayout linMain, LinearLayout linRoot, LinearLayout linToDate,
      LinearLayout radioDateFilter, LinearLayout radioSortAll, LinearLayout radioSortLastMonth,
      LinearLayout radioSortLastWeek, LinearLayout radioSortThisMonth,
      LinearLayout radioSortToday, LinearLayout radioSortYesterday, LinearLayout radioTypeAll,
      LinearLayout radioTypeExpense, LinearLayout radioTypeIncome, NestedScrollView scrollRoot,
      TextView txtFromDate, TextView txtToDate) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields. Each view field below is final and is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProduct = cardProduct;
    this.etName = etName;
    this.includedToolbar = includedToolbar;
    this.linDates = linDates;
    this.linFromDate = linFromDate;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.linToDate = linToDate;
    this.radioDateFilter = radioDateFilter;
    this.radioSortAll = radioSortAll;
    this.radioSortLastMonth = radioSortLastMonth;
    this.radioSortLastWeek = radioSortLastWeek;
    this.radioSortThisMonth = radioSortThisMonth;
    this.radioSortToday = radioSortToday;
    this.radioSortYesterday = radioSortYesterday;
    this.radioTypeAll = radioTypeAll;
    this.radioTypeExpense = radioTypeExpense;
    this.radioTypeIncome = radioTypeIncome;
    this.scrollRoot = scrollRoot;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  /**
   * Null is accepted, which clears the model. The subclass decides how the change reaches the
   * views.
   */
  public abstract void setRowModel(@Nullable TransactionFilterModel rowModel);

  @Nullable
  public TransactionFilterModel getRowModel() {
    // Returns the last model passed to setRowModel, or null if none has been set.
    return mRowModel;
  }

  @NonNull
  public static ActivityTransactionFilterAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that both overloads share one inflation path, differing only in where the
    // component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActivityTransactionFilterAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root. When attachToRoot is true, the new view is also added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityTransactionFilterAddEditBinding>inflateInternal(inflater, R.layout.activity_transaction_filter_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionFilterAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActivityTransactionFilterAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached for the caller to
    // place.
    return ViewDataBinding.<ActivityTransactionFilterAddEditBinding>inflateInternal(inflater, R.layout.activity_transaction_filter_add_edit, null, false, component);
  }

  @NonNull
  public static ActivityTransactionFilterAddEditBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated, using the same default component as the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  @NonNull
  public static ActivityTransactionFilterAddEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding class.
    return (ActivityTransactionFilterAddEditBinding)bind(component, view, R.layout.activity_transaction_filter_add_edit);
  }
}
