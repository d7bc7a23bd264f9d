/*
 * Gives typed access to a list dialog's title, RecyclerView, add image and the button row holding
 * OK and Cancel. It also offers static ways to inflate or attach a binding for the
 * alert_dialog_recycler_list layout. The overloads without a component use DataBindingUtil's
 * default component and delegate to the versions that take one, which go through inflateInternal.
 * bind wraps a view that is already inflated. A subclass passes the views to the protected
 * constructor, which stores them as given.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;

public abstract class AlertDialogRecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * fill the public fields in the same order.
   */
  protected AlertDialogRecyclerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, ImageView imgAdd,
      LinearLayout linButton, RecyclerView recycler, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgAdd = imgAdd;
    this.linButton = linButton;
    this.recycler = recycler;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<AlertDialogRecyclerListBinding>inflateInternal(inflater, R.layout.alert_dialog_recycler_list, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container, so the root gets no layout parameters from one.
    return ViewDataBinding.<AlertDialogRecyclerListBinding>inflateInternal(inflater, R.layout.alert_dialog_recycler_list, null, false, component);
  }

  public static AlertDialogRecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogRecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an alert_dialog_recycler_list layout, because the base bind
    // resolves the binding by that layout id.
    return (AlertDialogRecyclerListBinding)bind(component, view, R.layout.alert_dialog_recycler_list);
  }
}
