/*
 * Gives typed access to the views of the alert_dialog_transaction_details layout and holds the
 * TransactionDataModel those views show. The views are the close card, the amount, date, time,
 * note and header texts, and the date and time rows. setDataModel is left abstract:
 * AlertDialogTransactionDetailsBindingImpl stores the model in mDataModel, observes it and
 * schedules a rebind, and getDataModel reads it back. Instances come from the inflate and bind
 * factories, which all resolve to inflateInternal or the base bind with that layout id.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.fonts.TextViewFontStyleSemiBold;
import com.norlero.ekhata.ledger.khatamodule.fonts.TextViewFontStyleregular;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;

public abstract class AlertDialogTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final TextViewFontStyleSemiBold etAmount;

  @NonNull
  public final TextViewFontStyleregular etDate;

  @NonNull
  public final TextViewFontStyleregular etNote;

  @NonNull
  public final TextViewFontStyleregular etTime;

  @NonNull
  public final TextViewFontStyleregular headerText;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linTime;

  /**
   * Written only through setDataModel and read by getDataModel and by the implementation's binding
   * code; null until a model is set.
   */
  @Bindable
  protected TransactionDataModel mDataModel;

  protected AlertDialogTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView close, TextViewFontStyleSemiBold etAmount,
      TextViewFontStyleregular etDate, TextViewFontStyleregular etNote,
      TextViewFontStyleregular etTime, TextViewFontStyleregular headerText, LinearLayout linDate,
      LinearLayout linTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etNote = etNote;
    this.etTime = etTime;
    this.headerText = headerText;
    this.linDate = linDate;
    this.linTime = linTime;
  }

  /**
   * The implementation stores the model, observes it and requests a rebind. Passing null makes the
   * next binding pass set every bound text from null values.
   */
  public abstract void setDataModel(@Nullable TransactionDataModel dataModel);

  @Nullable
  public TransactionDataModel getDataModel() {
    // Returns whatever was last passed to setDataModel, so null before the first call.
    return mDataModel;
  }

  @NonNull
  public static AlertDialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use cautiously.
   */
  @NonNull
  @Deprecated
  public static AlertDialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates alert_dialog_transaction_details under the given parent and returns its binding,
    // typed through the generic parameter.
    return ViewDataBinding.<AlertDialogTransactionDetailsBinding>inflateInternal(inflater, R.layout.alert_dialog_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use cautiously.
   */
  @NonNull
  @Deprecated
  public static AlertDialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is created detached, with no parent layout parameters.
    return ViewDataBinding.<AlertDialogTransactionDetailsBinding>inflateInternal(inflater, R.layout.alert_dialog_transaction_details, null, false, component);
  }

  public static AlertDialogTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use cautiously.
   */
  @Deprecated
  public static AlertDialogTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from alert_dialog_transaction_details; the cast narrows
    // the base class result.
    return (AlertDialogTransactionDetailsBinding)bind(component, view, R.layout.alert_dialog_transaction_details);
  }
}
