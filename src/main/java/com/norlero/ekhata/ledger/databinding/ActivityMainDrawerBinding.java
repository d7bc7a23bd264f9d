/*
 * Declares the typed view holder for the main drawer screen. Public final fields expose the drawer
 * layout, the content frame, the drawer header and list, a progress bar and the included app bar
 * binding. Static inflate and bind methods produce an instance for activity_main_drawer, and a
 * subclass fills the fields through the protected constructor. No bound data variable or setter is
 * declared here.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;

public abstract class ActivityMainDrawerBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgDrawer;

  /**
   * Binding of the included app bar layout rather than a plain view; its pending bindings run
   * together with this one.
   */
  @NonNull
  public final AppBarMainBinding includedMainView;

  @NonNull
  public final LinearLayout linDrawerTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerDrawer;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Stores views already located by the subclass; _localFieldCount is the number of observed slots
   * the base class tracks.
   */
  protected ActivityMainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout frame, ImageView imgDrawer,
      AppBarMainBinding includedMainView, LinearLayout linDrawerTop, ProgressBar progressBar,
      RecyclerView recyclerDrawer, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.frame = frame;
    this.imgDrawer = imgDrawer;
    this.includedMainView = includedMainView;
    this.linDrawerTop = linDrawerTop;
    this.progressBar = progressBar;
    this.recyclerDrawer = recyclerDrawer;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityMainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityMainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_drawer, null, false, component);
  }

  public static ActivityMainDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view coming from
    // activity_main_drawer.
    return (ActivityMainDrawerBinding)bind(component, view, R.layout.activity_main_drawer);
  }
}
