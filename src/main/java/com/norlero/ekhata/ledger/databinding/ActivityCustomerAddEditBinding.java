/*
 * Declares the typed binding for the customer add/edit screen. It holds one final reference to
 * each view in that layout, including the nested toolbar binding, and a bindable
 * CustomerDataModel. The static inflate and bind factories all pass
 * R.layout.activity_customer_add_edit to ViewDataBinding, which builds the concrete subclass.
 * Callers get a ready instance from a factory, then call setDataModel so the subclass can push
 * model values into the views.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;

public abstract class ActivityCustomerAddEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardExistingCustomer;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCarryForwardBalance;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linDelete;

  @NonNull
  public final LinearLayout linExistingCustomer;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtDebit;

  /**
   * Holds the model most recently passed to setDataModel; it stays null until then, and the
   * subclass reads it each time it rebinds.
   */
  @Bindable
  protected CustomerDataModel mDataModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track for change
   * listeners; each view argument is stored as it is passed.
   */
  protected ActivityCustomerAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardExistingCustomer, EditText etAddress, EditText etCarryForwardBalance,
      EditText etEmailId, EditText etMobileNo, EditText etName,
      ToolbarBindingBinding includedToolbar, LinearLayout linDelete,
      LinearLayout linExistingCustomer, LinearLayout linMain, LinearLayout linRoot,
      ProgressBar progressBar, RelativeLayout rlContainer, NestedScrollView scrollRoot,
      TextView txtCredit, TextView txtDebit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExistingCustomer = cardExistingCustomer;
    this.etAddress = etAddress;
    this.etCarryForwardBalance = etCarryForwardBalance;
    this.etEmailId = etEmailId;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.includedToolbar = includedToolbar;
    this.linDelete = linDelete;
    this.linExistingCustomer = linExistingCustomer;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.scrollRoot = scrollRoot;
    this.txtCredit = txtCredit;
    this.txtDebit = txtDebit;
  }

  /**
   * The subclass stores the model, marks its bindings dirty and schedules a rebind; passing null
   * is allowed.
   */
  public abstract void setDataModel(@Nullable CustomerDataModel dataModel);

  /**
   * Returns null until a model has been set, or after null was set.
   */
  @Nullable
  public CustomerDataModel getDataModel() {
    return mDataModel;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true, the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCustomerAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for its root view.
    return ViewDataBinding.<ActivityCustomerAddEditBinding>inflateInternal(inflater, R.layout.activity_customer_add_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityCustomerAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerAddEditBinding>inflateInternal(inflater, R.layout.activity_customer_add_edit, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the binding is looked up or created for that
   * view instead of inflating a new one.
   */
  public static ActivityCustomerAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerAddEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_customer_add_edit.
    return (ActivityCustomerAddEditBinding)bind(component, view, R.layout.activity_customer_add_edit);
  }
}
