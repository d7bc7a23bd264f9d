/*
 * Gives typed access to the export dialog's title, description, Excel and PDF radio choices and OK
 * and Cancel buttons. It also offers static ways to create or attach a binding for the
 * alert_dialog_export layout. The overloads without a component use DataBindingUtil's default
 * component and delegate to the component-taking versions, which inflate through inflateInternal.
 * bind wraps a view that is already inflated. The protected constructor receives the views from a
 * subclass and stores them as given.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;

public abstract class AlertDialogExportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RadioButton radioExcel;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPdf;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * fill the public fields in the same order.
   */
  protected AlertDialogExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, RadioButton radioExcel, RadioGroup radioGroup,
      RadioButton radioPdf, TextView txtDec, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioExcel = radioExcel;
    this.radioGroup = radioGroup;
    this.radioPdf = radioPdf;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<AlertDialogExportBinding>inflateInternal(inflater, R.layout.alert_dialog_export, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container, so no layout parameters come from one.
    return ViewDataBinding.<AlertDialogExportBinding>inflateInternal(inflater, R.layout.alert_dialog_export, null, false, component);
  }

  public static AlertDialogExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogExportBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an alert_dialog_export layout, because the base bind resolves the
    // binding by that layout id.
    return (AlertDialogExportBinding)bind(component, view, R.layout.alert_dialog_export);
  }
}
