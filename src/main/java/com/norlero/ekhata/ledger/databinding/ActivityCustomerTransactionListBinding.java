/*
 * Declares the typed view holder for the customer transaction list screen. Public final fields
 * expose the layout's views and the included toolbar binding, and a bindable TransactionListModel
 * holds the screen data. Static inflate and bind methods create an instance for the
 * activity_customer_transaction_list layout. A subclass implements setModel and fills these fields
 * through the protected constructor. Callers inflate or bind first, then set the model, and the
 * subclass pushes the model's values into the views.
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

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel;

public abstract class ActivityCustomerTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCustomer;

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
  public final LinearLayout textAcceptPayment;

  @NonNull
  public final LinearLayout textGiveCredit;

  @Bindable
  protected TransactionListModel mModel;

  /**
   * Receives views already located in the inflated hierarchy and stores them. _localFieldCount is
   * the number of observed slots the base class tracks for change callbacks.
   */
  protected ActivityCustomerTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCustomer, ImageView imgShow,
      ToolbarBindingBinding includedToolbar, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, ProgressBar progressBar, RecyclerView recycler,
      RelativeLayout rlContainer, LinearLayout textAcceptPayment, LinearLayout textGiveCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCustomer = cardCustomer;
    this.imgShow = imgShow;
    this.includedToolbar = includedToolbar;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rlContainer = rlContainer;
    this.textAcceptPayment = textAcceptPayment;
    this.textGiveCredit = textGiveCredit;
  }

  public abstract void setModel(@Nullable TransactionListModel model);

  @Nullable
  public TransactionListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCustomerTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for it. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCustomerTransactionListBinding>inflateInternal(inflater, R.layout.activity_customer_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityCustomerTransactionListBinding>inflateInternal(inflater, R.layout.activity_customer_transaction_list, null, false, component);
  }

  public static ActivityCustomerTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerTransactionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_customer_transaction_list.
    return (ActivityCustomerTransactionListBinding)bind(component, view, R.layout.activity_customer_transaction_list);
  }
}
