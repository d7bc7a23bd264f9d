/*
 * Holds typed references to the views of the fragment_export_report layout and creates them
 * through the data-binding library. Each inflate overload ends in inflateInternal with that layout
 * id, while bind wraps a view that is already inflated. The concrete subclass fills the six view
 * fields from the view array it maps.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;

/**
 * Abstract so callers go through the static factories. The concrete binding passes the views into
 * the constructor, so each field is set once and is never reassigned.
 */
public abstract class FragmentExportReportBinding extends ViewDataBinding {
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
   * Arguments come in name order, not layout order, so the subclass must pass each array slot in
   * exactly this position or a field would hold the wrong view. _localFieldCount goes to the base
   * class for observable tracking.
   */
  protected FragmentExportReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linData, LinearLayout linMain, LinearLayout linNoData, ProgressBar progressBar,
      RecyclerView recycler, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rlContainer = rlContainer;
  }

  /**
   * Inflates into root and attaches the view when attachToRoot is true; with a null root the view
   * is created detached. Uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentExportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExportReportBinding>inflateInternal(inflater, R.layout.fragment_export_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, the same as passing null and false to the
   * four-argument form.
   */
  @NonNull
  public static FragmentExportReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExportReportBinding>inflateInternal(inflater, R.layout.fragment_export_report, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns the binding for that view instead of
   * inflating a new one.
   */
  public static FragmentExportReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExportReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExportReportBinding)bind(component, view, R.layout.fragment_export_report);
  }
}
