/*
 * Holds the calendar fragment's layout views (a center layout, a recycler and a SheduleCanderView)
 * with no bound variables. It offers static factories that inflate or bind
 * R.layout.fragment_calander through ViewDataBinding's internal inflation.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.view.calenders.SheduleCanderView;

public abstract class FragmentCalanderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout centerlayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SheduleCanderView robotoCalendarPicker;

  /**
   * Views arrive already resolved from the layout; the local field count is passed through to the
   * base class.
   */
  protected FragmentCalanderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout centerlayout, RecyclerView recycler, SheduleCanderView robotoCalendarPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerlayout = centerlayout;
    this.recycler = recycler;
    this.robotoCalendarPicker = robotoCalendarPicker;
  }

  @NonNull
  public static FragmentCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCalanderBinding>inflateInternal(inflater, R.layout.fragment_calander, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view where needed.
    return ViewDataBinding.<FragmentCalanderBinding>inflateInternal(inflater, R.layout.fragment_calander, null, false, component);
  }

  public static FragmentCalanderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalanderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from fragment_calander.
    return (FragmentCalanderBinding)bind(component, view, R.layout.fragment_calander);
  }
}
