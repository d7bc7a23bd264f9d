/*
 * Declares the views of the transaction add/edit layout and the TransactionDataModel variable that
 * a concrete subclass binds to them. It also provides static entry points that either inflate
 * R.layout.activity_transaction_add_edit or attach to a view already inflated from it.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;

public abstract class ActivityTransactionAddEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView etTime;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout linTime;

  /**
   * Holds the current variable. Subclasses write it in setDataModel and getDataModel reads it
   * back, so it is null until a model is set.
   */
  @Bindable
  protected TransactionDataModel mDataModel;

  /**
   * The views arrive already mapped and cast by the subclass, and _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ActivityTransactionAddEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAmount, TextView etDate, EditText etNote, TextView etTime,
      ToolbarBindingBinding includedToolbar, LinearLayout linDate, LinearLayout linMain,
      LinearLayout linRoot, LinearLayout linTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etNote = etNote;
    this.etTime = etTime;
    this.includedToolbar = includedToolbar;
    this.linDate = linDate;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.linTime = linTime;
  }

  /**
   * Implementations register the model for change events and schedule a rebind, so the views
   * update in a later pass rather than inside this call.
   */
  public abstract void setDataModel(@Nullable TransactionDataModel dataModel);

  @Nullable
  public TransactionDataModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ActivityTransactionAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityTransactionAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with a null root and false it
    // comes back detached.
    return ViewDataBinding.<ActivityTransactionAddEditBinding>inflateInternal(inflater, R.layout.activity_transaction_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityTransactionAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the layout gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityTransactionAddEditBinding>inflateInternal(inflater, R.layout.activity_transaction_add_edit, null, false, component);
  }

  @NonNull
  public static ActivityTransactionAddEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityTransactionAddEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_transaction_add_edit; the layout id is
    // passed so the lookup picks the binding class for that layout.
    return (ActivityTransactionAddEditBinding)bind(component, view, R.layout.activity_transaction_add_edit);
  }
}
