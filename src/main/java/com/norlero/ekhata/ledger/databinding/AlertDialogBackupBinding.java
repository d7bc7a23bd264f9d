/*
 * Gives typed access to the backup dialog's title, description, local and drive radio choices and
 * OK and Cancel buttons. It also offers static ways to create or attach a binding for the
 * alert_dialog_backup layout. The inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those end in inflateInternal. bind
 * attaches to a view that is already inflated. Subclasses supply the views through the protected
 * constructor, which stores them as given.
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

public abstract class AlertDialogBackupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RadioButton radioDrive;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLocal;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The
   * remaining arguments become the public view fields.
   */
  protected AlertDialogBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, RadioButton radioDrive, RadioGroup radioGroup,
      RadioButton radioLocal, TextView txtDec, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioDrive = radioDrive;
    this.radioGroup = radioGroup;
    this.radioLocal = radioLocal;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<AlertDialogBackupBinding>inflateInternal(inflater, R.layout.alert_dialog_backup, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<AlertDialogBackupBinding>inflateInternal(inflater, R.layout.alert_dialog_backup, null, false, component);
  }

  public static AlertDialogBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an alert_dialog_backup layout, because the base bind looks up the
    // binding by that layout id.
    return (AlertDialogBackupBinding)bind(component, view, R.layout.alert_dialog_backup);
  }
}
