/*
 * Holds the typed view references and the CustomerListModel variable for the
 * activity_product_selection layout. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_product_selection, and the concrete subclass
 * chosen there fills the final fields through the protected constructor. The model is read through
 * getModel and written through the abstract setModel.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel;

public abstract class ActivityProductSelectionBinding extends ViewDataBinding {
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

  @Bindable
  protected CustomerListModel mModel;

  /**
   * Each view argument is stored as given. _localFieldCount is the number of observable slots the
   * subclass tracks, and it is passed to ViewDataBinding unchanged.
   */
  protected ActivityProductSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBindingBinding includedToolbar, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, ProgressBar progressBar, RecyclerView recycler,
      RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rlContainer = rlContainer;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the views; a null model is
   * accepted.
   */
  public abstract void setModel(@Nullable CustomerListModel model);

  @Nullable
  public CustomerListModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductSelectionBinding>inflateInternal(inflater, R.layout.activity_product_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityProductSelectionBinding>inflateInternal(inflater, R.layout.activity_product_selection, null, false, component);
  }

  public static ActivityProductSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view. view is expected to be the root of an
    // activity_product_selection inflation, or the cast fails.
    return (ActivityProductSelectionBinding)bind(component, view, R.layout.activity_product_selection);
  }
}
