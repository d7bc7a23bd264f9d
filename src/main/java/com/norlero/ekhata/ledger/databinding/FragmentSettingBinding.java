/*
 * Holds the settings screen's views as public final fields, each set once by the constructor from
 * the array that FragmentSettingBindingImpl builds with mapBindings. Nothing here observes or
 * binds data. The implementation casts array entries in the same order as this constructor's
 * parameters, so the two lists must change together.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the settings screen; it has no variables, so it only holds the option cards, the
 * three format spinners, the app-lock switch image and the progress bar.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAdsSetting;

  @NonNull
  public final CardView cardProVersion;

  @NonNull
  public final CardView cardSysLock;

  @NonNull
  public final CardView cardUsers;

  @NonNull
  public final CardView cardViewBackupTransferGuid;

  @NonNull
  public final CardView cardViewClearAllData;

  @NonNull
  public final CardView cardViewDriveBackups;

  @NonNull
  public final CardView cardViewExportedReports;

  @NonNull
  public final CardView cardViewLocalBackups;

  @NonNull
  public final CardView cardViewTakeBackup;

  @NonNull
  public final ImageView imgSysLock;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from index 0 of the mapped array, which is the layout root; the implementation clears
   * this view's tag right after the constructor runs.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final Spinner spinnerDateFormat;

  @NonNull
  public final Spinner spinnerTimeFormat;

  /**
   * The parameters follow alphabetical field order, not layout order. The implementation passes
   * bindings[14], bindings[13], bindings[1] and so on in this same sequence, so adding or moving a
   * parameter here needs a matching cast at the same position there.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAdsSetting, CardView cardProVersion, CardView cardSysLock, CardView cardUsers,
      CardView cardViewBackupTransferGuid, CardView cardViewClearAllData,
      CardView cardViewDriveBackups, CardView cardViewExportedReports,
      CardView cardViewLocalBackups, CardView cardViewTakeBackup, ImageView imgSysLock,
      ProgressBar progressBar, RelativeLayout rlContainer, Spinner spinnerCurrency,
      Spinner spinnerDateFormat, Spinner spinnerTimeFormat) {
    // _localFieldCount sizes the base class's table of observed objects; the implementation passes
    // 0 because no field of this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdsSetting = cardAdsSetting;
    this.cardProVersion = cardProVersion;
    this.cardSysLock = cardSysLock;
    this.cardUsers = cardUsers;
    this.cardViewBackupTransferGuid = cardViewBackupTransferGuid;
    this.cardViewClearAllData = cardViewClearAllData;
    this.cardViewDriveBackups = cardViewDriveBackups;
    this.cardViewExportedReports = cardViewExportedReports;
    this.cardViewLocalBackups = cardViewLocalBackups;
    this.cardViewTakeBackup = cardViewTakeBackup;
    this.imgSysLock = imgSysLock;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.spinnerCurrency = spinnerCurrency;
    this.spinnerDateFormat = spinnerDateFormat;
    this.spinnerTimeFormat = spinnerTimeFormat;
  }
}
