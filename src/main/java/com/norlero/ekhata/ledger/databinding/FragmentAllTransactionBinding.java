/*
 * Declares the typed view handles and the bindable TransactionListModel for the
 * fragment_all_transaction layout, together with static factories that inflate or attach that
 * layout. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_all_transaction, so it returns the concrete subclass registered for that
 * layout, which also implements setModel. The view fields are final and set once in the
 * constructor from views the subclass has already found; the model field starts null and changes
 * only through setModel.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel;

public abstract class FragmentAllTransactionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCustomer;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView imgShow;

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

  /**
   * getModel returns this as stored, null before the first setModel.
   */
  @Bindable
  protected TransactionListModel mModel;

  /**
   * Stores the views in the order given; _localFieldCount sizes the base class's table of observed
   * objects.
   */
  protected FragmentAllTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCustomer, FloatingActionButton fabAdd, ImageView imgShow,
      LinearLayout linData, LinearLayout linMain, LinearLayout linNoData, ProgressBar progressBar,
      RecyclerView recycler, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCustomer = cardCustomer;
    this.fabAdd = fabAdd;
    this.imgShow = imgShow;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rlContainer = rlContainer;
  }

  public abstract void setModel(@Nullable TransactionListModel model);

  @Nullable
  public TransactionListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent registered through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view only takes root's layout params and is left for the caller
    // to add.
    return ViewDataBinding.<FragmentAllTransactionBinding>inflateInternal(inflater, R.layout.fragment_all_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so no container layout params are applied.
    return ViewDataBinding.<FragmentAllTransactionBinding>inflateInternal(inflater, R.layout.fragment_all_transaction, null, false, component);
  }

  public static FragmentAllTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_all_transaction, the layout id bind
    // uses to choose the binding class.
    return (FragmentAllTransactionBinding)bind(component, view, R.layout.fragment_all_transaction);
  }
}
