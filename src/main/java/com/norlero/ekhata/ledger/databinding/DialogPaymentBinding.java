/*
 * Declares the typed view handles and the single bindable TransactionDataModel for the
 * dialog_payment layout, plus static factories that inflate or attach that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_payment, so it returns the
 * concrete subclass registered for that layout; DialogPaymentBindingImpl in this document fills
 * the fields and implements setDataModel. Callers inflate or bind first, then call setDataModel so
 * the views get values on the next binding pass.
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
import com.norlero.ekhata.ledger.khatamodule.fonts.EditFontStyleRegular;
import com.norlero.ekhata.ledger.khatamodule.fonts.EditFontStyleSemibold;
import com.norlero.ekhata.ledger.khatamodule.fonts.TextViewFontStyleregular;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;

public abstract class DialogPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final EditFontStyleSemibold etAmount;

  @NonNull
  public final TextViewFontStyleregular etDate;

  @NonNull
  public final EditFontStyleRegular etNote;

  @NonNull
  public final TextViewFontStyleregular etTime;

  @NonNull
  public final TextViewFontStyleregular headerText;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout save;

  /**
   * Only setDataModel in the subclass assigns this, and it also moves change observation to the
   * new object; getDataModel returns it as stored, null before the first set.
   */
  @Bindable
  protected TransactionDataModel mDataModel;

  /**
   * Receives views the subclass has already located and stores them in this parameter order;
   * _localFieldCount sizes the base class's table of observed objects, and the subclass passes 2.
   */
  protected DialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView close, LinearLayout delete, EditFontStyleSemibold etAmount,
      TextViewFontStyleregular etDate, EditFontStyleRegular etNote,
      TextViewFontStyleregular etTime, TextViewFontStyleregular headerText,
      LinearLayout linDate, LinearLayout linTime, LinearLayout save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.delete = delete;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etNote = etNote;
    this.etTime = etTime;
    this.headerText = headerText;
    this.linDate = linDate;
    this.linTime = linTime;
    this.save = save;
  }

  public abstract void setDataModel(@Nullable TransactionDataModel dataModel);

  @Nullable
  public TransactionDataModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, if any, so custom
    // adapter components apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root ViewGroup only supplies layout params and the inflated view
    // is not added to it.
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the root view gets no layout params from
    // a container.
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, null, false, component);
  }

  public static DialogPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view from dialog_payment, because
    // bind picks the binding class by that layout id.
    return (DialogPaymentBinding)bind(component, view, R.layout.dialog_payment);
  }
}
