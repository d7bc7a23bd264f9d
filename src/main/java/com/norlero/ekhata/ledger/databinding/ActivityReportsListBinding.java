/*
 * Holds typed view references for the activity_reports_list layout, including the included toolbar
 * binding and the txts text view. It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. No model variable is declared, so there is no setter
 * or getter. Every factory goes through ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_reports_list, which builds the concrete subclass that fills these final
 * fields.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;

public abstract class ActivityReportsListBinding extends ViewDataBinding {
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
  public final TextView txts;

  /**
   * Each view argument is stored unchanged. _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass tracks.
   */
  protected ActivityReportsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBindingBinding includedToolbar, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, ProgressBar progressBar, RecyclerView recycler,
      RelativeLayout rlContainer, TextView txts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rlContainer = rlContainer;
    this.txts = txts;
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root serves only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportsListBinding>inflateInternal(inflater, R.layout.activity_reports_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to its own hierarchy.
    return ViewDataBinding.<ActivityReportsListBinding>inflateInternal(inflater, R.layout.activity_reports_list, null, false, component);
  }

  public static ActivityReportsListBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_reports_list inflation for the cast to succeed.
    return (ActivityReportsListBinding)bind(component, view, R.layout.activity_reports_list);
  }
}
