package com.norlero.ekhata.ledger.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_bar_main, reached only as the include of activity_main_drawer; it has no
 * variables and holds the banner slots, the fragment host, the report WebView and the toolbar.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final ProgressBar progress;

  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frameContainer, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ToolbarBindingBinding includedToolbar, WebView privacyWebView,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frameContainer = frameContainer;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.includedToolbar = includedToolbar;
    this.privacyWebView = privacyWebView;
    this.progress = progress;
  }
}
