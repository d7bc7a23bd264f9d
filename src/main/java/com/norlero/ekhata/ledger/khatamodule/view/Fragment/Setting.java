/*
 * Builds the settings screen of the ledger app: three preference spinners for currency, date
 * format and time format, a system-lock toggle, an ad-consent choice, a clear-all-data action, and
 * entry points to backup, restore, exported reports, user editing and the pro purchase screen. The
 * base class drives the setup; setBinding inflates the layout and creates the backup helpers,
 * setOnClicks wires the cards to onClick, and initMethods fills the pickers and builds the
 * reusable backup dialog. Each spinner keeps its row list and selected index in fields, reads the
 * stored preference to pick the starting row, and writes the chosen row back to AppPref. A local
 * backup on API levels up to 29 first passes through an EasyPermissions storage request, whose
 * result comes back through onPermissionsGranted or onPermissionsDenied. Clearing data runs the
 * Room deletes on an RxJava io thread and reports back on the main thread.
 */
package com.norlero.ekhata.ledger.khatamodule.view.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.dataBackupRestore.BackupRestore;
import com.norlero.ekhata.ledger.dataBackupRestore.BackupRestoreProgress;
import com.norlero.ekhata.ledger.dataBackupRestore.BackupTransferGuidActivity;
import com.norlero.ekhata.ledger.dataBackupRestore.OnBackupRestore;
import com.norlero.ekhata.ledger.dataBackupRestore.RestoreDriveListActivity;
import com.norlero.ekhata.ledger.dataBackupRestore.RestoreListActivity;
import com.norlero.ekhata.ledger.dataBackupRestore.RestoreRowModel;
import com.norlero.ekhata.ledger.databinding.AlertDialogBackupBinding;
import com.norlero.ekhata.ledger.databinding.FragmentSettingBinding;
import com.norlero.ekhata.ledger.khataReport.ReportsListActivity;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseFragmentRecyclerBinding;
import com.norlero.ekhata.ledger.khatamodule.eadapters.CustomSpinnerAdapter;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.models.spinner.SpinnerRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AdConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.AdsTwoButtonDialogListener;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnTwoButtonDialogClick;
import com.norlero.ekhata.ledger.khatamodule.view.ProVersionPurchaseActivity;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;
import com.norlero.ekhata.ledger.khatamodule.view.user.AddEditUserActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements both EasyPermissions callback interfaces so the storage request started in
 * checkPermAndBackup reports back to this fragment rather than to its activity.
 */
public class Setting extends BaseFragmentRecyclerBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Set to true when a restore screen returns RESULT_OK or when any of the three spinners writes
     * a preference; once true, nothing in this class sets it back to false.
     */
    private boolean isResultOk;
    /**
     * Row lists backing the three spinners; each is rebuilt from scratch by its fill method, so
     * the spinner adapter and the selection flags always refer to the newest list instance.
     */
    private ArrayList<SpinnerRowModel> currencyList, dateFormatList, timeFormatList;
    /**
     * Indexes into the matching lists; they start at 0, which is also the fallback row when a
     * stored preference matches no entry.
     */
    private int selectedCurrencyPos = 0,selectedDateFormatPos = 0,selectedTimeFormatPos = 0;

    FragmentSettingBinding binding;

    /**
     * Binding and dialog are created once in setBackupDialog and then reused; showBackupDialog
     * only shows the existing dialog and does not rebuild it.
     */
    private AlertDialogBackupBinding dialogBackupBinding;
    private Dialog dialogBackup;
    /**
     * Both helpers are created in setBinding from the host activity and shared by the backup
     * button and handleSignIn, so the same progress dialog instance is passed to every backup
     * call.
     */
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding must exist before getViewBinding, setOnClicks or initMethods touch it, since
        // each of them dereferences binding directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        backupRestore = new BackupRestore(getActivity());
        progressDialog = new BackupRestoreProgress(getActivity());
        // SDK_INT above Q means API level 30 or higher; there the local-backup card is hidden,
        // matching setBackupDialog, which also hides the local radio button on the same levels, so
        // only Drive backups are offered.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.Q){
            binding.cardViewLocalBackups.setVisibility(View.GONE);
        }else{
            binding.cardViewLocalBackups.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setRecycler() {

    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void setOnClicks() {
        // All cards share this fragment as their listener, and onClick tells them apart by view
        // id, so a new card needs both a listener here and a case in onClick.
        binding.cardSysLock.setOnClickListener(this);
        binding.cardUsers.setOnClickListener(this);
        binding.cardViewExportedReports.setOnClickListener(this);
        binding.cardViewTakeBackup.setOnClickListener(this);
        binding.cardViewLocalBackups.setOnClickListener(this);
        binding.cardViewDriveBackups.setOnClickListener(this);
        binding.cardViewBackupTransferGuid.setOnClickListener(this);
        binding.cardViewClearAllData.setOnClickListener(this);
        binding.cardProVersion.setOnClickListener(this);
        // The ads card only becomes visible and clickable when the consent library reports the
        // request location as inside the EEA or unknown and the app is not ad-free; in every other
        // case it is hidden and gets no listener, so the cardAdsSetting case in onClick cannot
        // fire.
        if(ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()&& !AppPref.getIsAdfree(context)){
            binding.cardAdsSetting.setOnClickListener(this);
            binding.cardAdsSetting.setVisibility(View.VISIBLE);
        }else{
            binding.cardAdsSetting.setVisibility(View.GONE);
        }
    }
    @Override
    public void onClick(View view) {
        // Cards without a case here fall to the empty default; cardAdsSetting is only reachable
        // when setOnClicks attached a listener to it.
        switch (view.getId()) {
            case R.id.cardSysLock:
                // The lock can only be toggled when the device has a secure lock set up; the image
                // is refreshed by reading the preference back, so it always shows the stored state
                // rather than a local guess.
                if (AppConstants.isDeviceSecure(context)) {
                    AppPref.setSystemLock(context, !AppPref.isSystemLock(context));
                    setupSwitchImg(binding.imgSysLock, AppPref.isSystemLock(context));
                } else {
                    AppConstants.toastShort(context, "Setup System lock first");
                }
                break;
            case R.id.cardUsers:
                addUser();
                break;
            case R.id.cardViewTakeBackup:
                // On API level 30 and above the storage permission step is skipped and the backup
                // dialog opens directly; on lower levels the read and write storage permissions
                // are checked first.
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.Q){
                    backupData();
                }else{
                    checkPermAndBackup();
                }

                break;
            case R.id.cardViewDriveBackups:
                // The result callback only records success in isResultOk.
                Intent driveRestoreIntent = new Intent(context, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((MainActivityDrawer)getActivity()).activityLauncher.launch(driveRestoreIntent, result -> {
                    // Both restore screens are launched through the host activity's
                    // activityLauncher, so this fragment must be hosted by MainActivityDrawer, or
                    // the cast throws ClassCastException.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        isResultOk=true;
                    }
                });
                break;
            case R.id.cardViewBackupTransferGuid:
                startActivity(new Intent(context, BackupTransferGuidActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.cardViewLocalBackups:
                // Same pattern as the Drive restore case: only RESULT_OK sets the flag, and a
                // cancelled or failed result leaves it unchanged.
                Intent intent = new Intent(context, RestoreListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((MainActivityDrawer)getActivity()).activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        isResultOk=true;
                    }
                });
                break;
            case R.id.cardViewClearAllData:
                clearAllData();
                break;
            case R.id.cardViewExportedReports:
                startActivity(new Intent(getActivity(), ReportsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.cardProVersion:
                startActivity(new Intent(getActivity(), ProVersionPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.cardAdsSetting:
                // Reached only when the ads card was enabled in setOnClicks.
                showDialog();
                break;
            default:
                break;
        }
    }
    /**
     * Shows the personalised-ads consent dialog using the app name and three description strings;
     * only the OK path changes state, and Cancel leaves the existing consent status as it is.
     */
    public void showDialog(){
        AdConstants.showPersonalizeDialog(
                false,
                context,
                getString(R.string.app_name),
                getString(R.string.app_description1),getString(R.string.app_description2),getString(R.string.app_description3),
                new AdsTwoButtonDialogListener() {
            @Override
            public void onOk(boolean isPersonalize) {
                // The user's choice maps directly to one of the two consent statuses, PERSONALIZED
                // or NON_PERSONALIZED, stored through the consent library.
                if (isPersonalize) {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                }
                else {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                }
                // Called after the status is stored, so it sees the status that was just set.
                AdConstants.setnpa(context);
            }

            @Override
            public void onCancel() {

            }
        });
    }
    @Override
    protected void callApi() {

    }

    @Override
    protected void initMethods() {
        // The order matters only in that every picker fills its list before reading the stored
        // preference, and setBackupDialog must run before any backup click, because
        // showBackupDialog does nothing while dialogBackup is still null.
        setDateFormatPicker();
        setTimeFormatPicker();
        setCurrencyPicker();
        setBackupDialog();
        setupSysLock();
    }

    public void sendData() {

    }

    /**
     * Syncs the lock switch image with the stored preference when the screen is set up; later
     * toggles refresh it from onClick.
     */
    private void setupSysLock() {
        setupSwitchImg(binding.imgSysLock, AppPref.isSystemLock(context));
    }

    private void setupSwitchImg(ImageView imageView, boolean isOn) {
        // switch_2 is the on image and switch_1 the off image; the same mapping is used for every
        // call.
        imageView.setImageResource(isOn ? R.drawable.switch_2 : R.drawable.switch_1);
    }

    /**
     * Fills the currency rows, finds the stored currency by label, marks that row selected,
     * attaches the adapter and moves the spinner to it before attaching the listener.
     */
    private void setCurrencyPicker(){
        fillCurrencyList();
        // The lookup uses the label, not the value, because many rows share a symbol such as "$";
        // a stored name of "usd" matches "USD" at index 163, and an unknown or null name falls
        // back to index 0, "AED".
        selectedCurrencyPos=getSelectedPositionByCurrencyLabel(currencyList,AppPref.getCurrencyName(context));
        // Marks the starting row before the adapter is built, so the adapter already sees one
        // selected row when it first draws the list.
        currencyList.get(selectedCurrencyPos).setSelected(true);
        binding.spinnerCurrency.setAdapter(new CustomSpinnerAdapter(getActivity(), currencyList, false));
        // setSelection runs before the listener is attached, so this call itself does not reach
        // the listener; a callback later delivered by the spinner for its initial row writes the
        // same stored values back and still sets isResultOk.
        binding.spinnerCurrency.setSelection(selectedCurrencyPos);
        binding.spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears every selected flag first so that, after the new row is flagged, exactly
                // one row in the list is marked.
                setSelectionAllCurrency(currencyList,false);
                selectedCurrencyPos = position;
                // Stores both parts of the row: the label as the currency name and the value as
                // the symbol. Picking index 51 stores the name "EUR" and the symbol "€"; picking
                // "AED" stores "AED" for both, since rows without a symbol repeat their code.
                AppPref.setCurrencyName(context,
                        currencyList.get(selectedCurrencyPos).getLabel());
                AppPref.setCurrencySymbol(context,
                        currencyList.get(selectedCurrencyPos).getValue());
                currencyList.get(selectedCurrencyPos).setSelected(true);
                // Any change of currency counts as a settings change through this flag, even if
                // the same row is chosen again.
                isResultOk=true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds 181 rows in alphabetical order of label; label is a three-letter code and value is
     * the symbol shown with amounts, or the code itself when no symbol is set. The first row is
     * the fallback for unknown stored names, so inserting rows in front of it changes that
     * default.
     */
    private void fillCurrencyList() {

        // A new list is created on every call, so the currency spinner must be given a new adapter
        // after this runs, as setCurrencyPicker does.
        currencyList = new ArrayList<>();

        SpinnerRowModel m1 = new SpinnerRowModel();
        m1.setLabel("AED");
        m1.setValue("AED");
        currencyList.add(m1);

        SpinnerRowModel m2 = new SpinnerRowModel();
        m2.setLabel("AFN");
        m2.setValue("AFN");
        currencyList.add(m2);

        SpinnerRowModel m3 = new SpinnerRowModel();
        m3.setLabel("ALL");
        m3.setValue("Lek");
        currencyList.add(m3);

        SpinnerRowModel m4 = new SpinnerRowModel();
        m4.setLabel("AMD");
        m4.setValue("AMD");
        currencyList.add(m4);

        SpinnerRowModel m5 = new SpinnerRowModel();
        m5.setLabel("ANG");
        m5.setValue("ƒ");
        currencyList.add(m5);

        SpinnerRowModel m6 = new SpinnerRowModel();
        m6.setLabel("AOA");
        m6.setValue("AOA");
        currencyList.add(m6);

        SpinnerRowModel m7 = new SpinnerRowModel();
        m7.setLabel("ARS");
        m7.setValue("$");
        currencyList.add(m7);

        SpinnerRowModel m8 = new SpinnerRowModel();
        m8.setLabel("AUD");
        m8.setValue("$");
        currencyList.add(m8);

        SpinnerRowModel m9 = new SpinnerRowModel();
        m9.setLabel("AWG");
        m9.setValue("ƒ");
        currencyList.add(m9);

        SpinnerRowModel m10 = new SpinnerRowModel();
        m10.setLabel("AZN");
        m10.setValue("AZN");
        currencyList.add(m10);

        SpinnerRowModel m11 = new SpinnerRowModel();
        m11.setLabel("BAM");
        m11.setValue("KM");
        currencyList.add(m11);

        SpinnerRowModel m12 = new SpinnerRowModel();
        m12.setLabel("BBD");
        m12.setValue("$");
        currencyList.add(m12);

        SpinnerRowModel m13 = new SpinnerRowModel();
        m13.setLabel("BDT");
        m13.setValue("BDT");
        currencyList.add(m13);

        SpinnerRowModel m14 = new SpinnerRowModel();
        m14.setLabel("BGN");
        m14.setValue("BGN");
        currencyList.add(m14);

        SpinnerRowModel m15 = new SpinnerRowModel();
        m15.setLabel("BHD");
        m15.setValue("BHD");
        currencyList.add(m15);

        SpinnerRowModel m16 = new SpinnerRowModel();
        m16.setLabel("BIF");
        m16.setValue("BIF");
        currencyList.add(m16);

        SpinnerRowModel m17 = new SpinnerRowModel();
        m17.setLabel("BMD");
        m17.setValue("$");
        currencyList.add(m17);

        SpinnerRowModel m18 = new SpinnerRowModel();
        m18.setLabel("BND");
        m18.setValue("$");
        currencyList.add(m18);

        SpinnerRowModel m19 = new SpinnerRowModel();
        m19.setLabel("BOB");
        m19.setValue("$b");
        currencyList.add(m19);

        SpinnerRowModel m20 = new SpinnerRowModel();
        m20.setLabel("BOV");
        m20.setValue("BOV");
        currencyList.add(m20);

        SpinnerRowModel m21 = new SpinnerRowModel();
        m21.setLabel("BRL");
        m21.setValue("R$");
        currencyList.add(m21);

        SpinnerRowModel m22 = new SpinnerRowModel();
        m22.setLabel("BSD");
        m22.setValue("$");
        currencyList.add(m22);

        SpinnerRowModel m23 = new SpinnerRowModel();
        m23.setLabel("BTC");
        m23.setValue("BTC");
        currencyList.add(m23);

        SpinnerRowModel m24 = new SpinnerRowModel();
        m24.setLabel("BTN");
        m24.setValue("BTN");
        currencyList.add(m24);

        SpinnerRowModel m25 = new SpinnerRowModel();
        m25.setLabel("BWP");
        m25.setValue("P");
        currencyList.add(m25);

        SpinnerRowModel m26 = new SpinnerRowModel();
        m26.setLabel("BYR");
        m26.setValue("p.");
        currencyList.add(m26);

        SpinnerRowModel m27 = new SpinnerRowModel();
        m27.setLabel("BZD");
        m27.setValue("BZ$");
        currencyList.add(m27);

        SpinnerRowModel m28 = new SpinnerRowModel();
        m28.setLabel("CAD");
        m28.setValue("$");
        currencyList.add(m28);

        SpinnerRowModel m29 = new SpinnerRowModel();
        m29.setLabel("CDF");
        m29.setValue("CDF");
        currencyList.add(m29);

        SpinnerRowModel m30 = new SpinnerRowModel();
        m30.setLabel("CHE");
        m30.setValue("CHE");
        currencyList.add(m30);

        SpinnerRowModel m31 = new SpinnerRowModel();
        m31.setLabel("CHF");
        m31.setValue("CHF");
        currencyList.add(m31);


        SpinnerRowModel m32 = new SpinnerRowModel();
        m32.setLabel("CHW");
        m32.setValue("CHW");
        currencyList.add(m32);


        SpinnerRowModel m33 = new SpinnerRowModel();
        m33.setLabel("CLF");
        m33.setValue("CLF");
        currencyList.add(m33);


        SpinnerRowModel m34 = new SpinnerRowModel();
        m34.setLabel("CLP");
        m34.setValue("$");
        currencyList.add(m34);


        SpinnerRowModel m35 = new SpinnerRowModel();
        m35.setLabel("CNY");
        m35.setValue("CNY");
        currencyList.add(m35);


        SpinnerRowModel m36 = new SpinnerRowModel();
        m36.setLabel("COP");
        m36.setValue("$");
        currencyList.add(m36);


        SpinnerRowModel m37 = new SpinnerRowModel();
        m37.setLabel("COU");
        m37.setValue("COU");
        currencyList.add(m37);


        SpinnerRowModel m38 = new SpinnerRowModel();
        m38.setLabel("CRC");
        m38.setValue("CRC");
        currencyList.add(m38);


        SpinnerRowModel m39 = new SpinnerRowModel();
        m39.setLabel("CUC");
        m39.setValue("UC$");
        currencyList.add(m39);


        SpinnerRowModel m40 = new SpinnerRowModel();
        m40.setLabel("CUP");
        m40.setValue("CUP");
        currencyList.add(m40);


        SpinnerRowModel m41 = new SpinnerRowModel();
        m41.setLabel("CVE");
        m41.setValue("CVE");
        currencyList.add(m41);


        SpinnerRowModel m42 = new SpinnerRowModel();
        m42.setLabel("CYP");
        m42.setValue("CYP");
        currencyList.add(m42);


        SpinnerRowModel m43 = new SpinnerRowModel();
        m43.setLabel("CZK");
        m43.setValue("CZK");
        currencyList.add(m43);


        SpinnerRowModel m44 = new SpinnerRowModel();
        m44.setLabel("DJF");
        m44.setValue("DJF");
        currencyList.add(m44);


        SpinnerRowModel m45 = new SpinnerRowModel();
        m45.setLabel("DKK");
        m45.setValue("kr");
        currencyList.add(m45);


        SpinnerRowModel m46 = new SpinnerRowModel();
        m46.setLabel("DOP");
        m46.setValue("RD$");
        currencyList.add(m46);


        SpinnerRowModel m47 = new SpinnerRowModel();
        m47.setLabel("DZD");
        m47.setValue("DZD");
        currencyList.add(m47);


        SpinnerRowModel m48 = new SpinnerRowModel();
        m48.setLabel("EEK");
        m48.setValue("kr");
        currencyList.add(m48);


        SpinnerRowModel m49 = new SpinnerRowModel();
        m49.setLabel("EGP");
        m49.setValue("£");
        currencyList.add(m49);


        SpinnerRowModel m50 = new SpinnerRowModel();
        m50.setLabel("ERN");
        m50.setValue("ERN");
        currencyList.add(m50);


        SpinnerRowModel m51 = new SpinnerRowModel();
        m51.setLabel("ETB");
        m51.setValue("ETB");
        currencyList.add(m51);


        SpinnerRowModel m52 = new SpinnerRowModel();
        m52.setLabel("EUR");
        m52.setValue("€");
        currencyList.add(m52);


        SpinnerRowModel m53 = new SpinnerRowModel();
        m53.setLabel("FJD");
        m53.setValue("$");
        currencyList.add(m53);


        SpinnerRowModel m54 = new SpinnerRowModel();
        m54.setLabel("FKP");
        m54.setValue("£");
        currencyList.add(m54);


        SpinnerRowModel m55 = new SpinnerRowModel();
        m55.setLabel("GBP");
        m55.setValue("£");
        currencyList.add(m55);


        SpinnerRowModel m56 = new SpinnerRowModel();
        m56.setLabel("GEL");
        m56.setValue("GEL");
        currencyList.add(m56);


        SpinnerRowModel m57 = new SpinnerRowModel();
        m57.setLabel("GGP");
        m57.setValue("£");
        currencyList.add(m57);


        SpinnerRowModel m58 = new SpinnerRowModel();
        m58.setLabel("GHS");
        m58.setValue("¢");
        currencyList.add(m58);


        SpinnerRowModel m59 = new SpinnerRowModel();
        m59.setLabel("GIP");
        m59.setValue("£");
        currencyList.add(m59);


        SpinnerRowModel m60 = new SpinnerRowModel();
        m60.setLabel("GMD");
        m60.setValue("GMD");
        currencyList.add(m60);


        SpinnerRowModel m61 = new SpinnerRowModel();
        m61.setLabel("GNF");
        m61.setValue("GNF");
        currencyList.add(m61);


        SpinnerRowModel m62 = new SpinnerRowModel();
        m62.setLabel("GTQ");
        m62.setValue("Q");
        currencyList.add(m62);


        SpinnerRowModel m63 = new SpinnerRowModel();
        m63.setLabel("GWP");
        m63.setValue("GWP");
        currencyList.add(m63);


        SpinnerRowModel m64 = new SpinnerRowModel();
        m64.setLabel("GYD");
        m64.setValue("$");
        currencyList.add(m64);


        SpinnerRowModel m65 = new SpinnerRowModel();
        m65.setLabel("HKD");
        m65.setValue("元");
        currencyList.add(m65);


        SpinnerRowModel m66 = new SpinnerRowModel();
        m66.setLabel("HNL");
        m66.setValue("L");
        currencyList.add(m66);


        SpinnerRowModel m67 = new SpinnerRowModel();
        m67.setLabel("HRK");
        m67.setValue("kn");
        currencyList.add(m67);


        SpinnerRowModel m68 = new SpinnerRowModel();
        m68.setLabel("HTG");
        m68.setValue("HTG");
        currencyList.add(m68);


        SpinnerRowModel m69 = new SpinnerRowModel();
        m69.setLabel("HUF");
        m69.setValue("Ft");
        currencyList.add(m69);


        SpinnerRowModel m70 = new SpinnerRowModel();
        m70.setLabel("IDR");
        m70.setValue("Rp");
        currencyList.add(m70);


        SpinnerRowModel m71 = new SpinnerRowModel();
        m71.setLabel("ILS");
        m71.setValue("ILS");
        currencyList.add(m71);


        SpinnerRowModel m72 = new SpinnerRowModel();
        m72.setLabel("IMP");
        m72.setValue("£");
        currencyList.add(m72);


        SpinnerRowModel m73 = new SpinnerRowModel();
        m73.setLabel("INR");
        m73.setValue("Rs.");
        currencyList.add(m73);


        SpinnerRowModel m74 = new SpinnerRowModel();
        m74.setLabel("IQD");
        m74.setValue("IQD");
        currencyList.add(m74);


        SpinnerRowModel m75 = new SpinnerRowModel();
        m75.setLabel("IRR");
        m75.setValue("IRR");
        currencyList.add(m75);


        SpinnerRowModel m76 = new SpinnerRowModel();
        m76.setLabel("ISK");
        m76.setValue("kr");
        currencyList.add(m76);


        SpinnerRowModel m77 = new SpinnerRowModel();
        m77.setLabel("JEP");
        m77.setValue("£");
        currencyList.add(m77);


        SpinnerRowModel m78 = new SpinnerRowModel();
        m78.setLabel("JMD");
        m78.setValue("J$");
        currencyList.add(m78);


        SpinnerRowModel m79 = new SpinnerRowModel();
        m79.setLabel("JOD");
        m79.setValue("JOD");
        currencyList.add(m79);


        SpinnerRowModel m80 = new SpinnerRowModel();
        m80.setLabel("JPY");
        m80.setValue("¥");
        currencyList.add(m80);


        SpinnerRowModel m81 = new SpinnerRowModel();
        m81.setLabel("KES");
        m81.setValue("KES");
        currencyList.add(m81);


        SpinnerRowModel m82 = new SpinnerRowModel();
        m82.setLabel("KGS");
        m82.setValue("KGS");
        currencyList.add(m82);


        SpinnerRowModel m83 = new SpinnerRowModel();
        m83.setLabel("KHR");
        m83.setValue("KHR");
        currencyList.add(m83);


        SpinnerRowModel m84 = new SpinnerRowModel();
        m84.setLabel("KMF");
        m84.setValue("KMF");
        currencyList.add(m84);


        SpinnerRowModel m85 = new SpinnerRowModel();
        m85.setLabel("KPW");
        m85.setValue("₩");
        currencyList.add(m85);


        SpinnerRowModel m86 = new SpinnerRowModel();
        m86.setLabel("KRW");
        m86.setValue("₩");
        currencyList.add(m86);


        SpinnerRowModel m87 = new SpinnerRowModel();
        m87.setLabel("KWD");
        m87.setValue("KWD");
        currencyList.add(m87);


        SpinnerRowModel m88 = new SpinnerRowModel();
        m88.setLabel("KYD");
        m88.setValue("$");
        currencyList.add(m88);


        SpinnerRowModel m89 = new SpinnerRowModel();
        m89.setLabel("KZT");
        m89.setValue("KZT");
        currencyList.add(m89);


        SpinnerRowModel m90 = new SpinnerRowModel();
        m90.setLabel("LAK");
        m90.setValue("LAK");
        currencyList.add(m90);


        SpinnerRowModel m91 = new SpinnerRowModel();
        m91.setLabel("LBP");
        m91.setValue("£");
        currencyList.add(m91);


        SpinnerRowModel m92 = new SpinnerRowModel();
        m92.setLabel("LKR");
        m92.setValue("Rs");
        currencyList.add(m92);


        SpinnerRowModel m93 = new SpinnerRowModel();
        m93.setLabel("LRD");
        m93.setValue("$");
        currencyList.add(m93);


        SpinnerRowModel m94 = new SpinnerRowModel();
        m94.setLabel("LSL");
        m94.setValue("LSL");
        currencyList.add(m94);


        SpinnerRowModel m95 = new SpinnerRowModel();
        m95.setLabel("LTL");
        m95.setValue("Lt");
        currencyList.add(m95);


        SpinnerRowModel m96 = new SpinnerRowModel();
        m96.setLabel("LVL");
        m96.setValue("Ls");
        currencyList.add(m96);


        SpinnerRowModel m97 = new SpinnerRowModel();
        m97.setLabel("LYD");
        m97.setValue("LYD");
        currencyList.add(m97);


        SpinnerRowModel m98 = new SpinnerRowModel();
        m98.setLabel("MAD");
        m98.setValue("MAD");
        currencyList.add(m98);


        SpinnerRowModel m99 = new SpinnerRowModel();
        m99.setLabel("MDL");
        m99.setValue("MDL");
        currencyList.add(m99);


        SpinnerRowModel m100 = new SpinnerRowModel();
        m100.setLabel("MGA");
        m100.setValue("MGA");
        currencyList.add(m100);


        SpinnerRowModel m101 = new SpinnerRowModel();
        m101.setLabel("MKD");
        m101.setValue("MKD");
        currencyList.add(m101);


        SpinnerRowModel m102 = new SpinnerRowModel();
        m102.setLabel("MMK");
        m102.setValue("MMK");
        currencyList.add(m102);


        SpinnerRowModel m103 = new SpinnerRowModel();
        m103.setLabel("MNT");
        m103.setValue("MNT");
        currencyList.add(m103);


        SpinnerRowModel m104 = new SpinnerRowModel();
        m104.setLabel("MOP");
        m104.setValue("MOP");
        currencyList.add(m104);


        SpinnerRowModel m105 = new SpinnerRowModel();
        m105.setLabel("MRO");
        m105.setValue("MRO");
        currencyList.add(m105);


        SpinnerRowModel m106 = new SpinnerRowModel();
        m106.setLabel("MTL");
        m106.setValue("MTL");
        currencyList.add(m106);


        SpinnerRowModel m107 = new SpinnerRowModel();
        m107.setLabel("MUR");
        m107.setValue("Rp");
        currencyList.add(m107);


        SpinnerRowModel m108 = new SpinnerRowModel();
        m108.setLabel("MVR");
        m108.setValue("MVR");
        currencyList.add(m108);


        SpinnerRowModel m109 = new SpinnerRowModel();
        m109.setLabel("MWK");
        m109.setValue("MWK");
        currencyList.add(m109);


        SpinnerRowModel m110 = new SpinnerRowModel();
        m110.setLabel("MXN");
        m110.setValue("$");
        currencyList.add(m110);


        SpinnerRowModel m111 = new SpinnerRowModel();
        m111.setLabel("MXV");
        m111.setValue("MXV");
        currencyList.add(m111);

        SpinnerRowModel m112 = new SpinnerRowModel();
        m112.setLabel("MYR");
        m112.setValue("RM");
        currencyList.add(m112);

        SpinnerRowModel m113 = new SpinnerRowModel();
        m113.setLabel("MZN");
        m113.setValue("MT");
        currencyList.add(m113);


        SpinnerRowModel m114 = new SpinnerRowModel();
        m114.setLabel("NAD");
        m114.setValue("$");
        currencyList.add(m114);


        SpinnerRowModel m115 = new SpinnerRowModel();
        m115.setLabel("NGN");
        m115.setValue("NGN");
        currencyList.add(m115);


        SpinnerRowModel m116 = new SpinnerRowModel();
        m116.setLabel("NIO");
        m116.setValue("C$");
        currencyList.add(m116);


        SpinnerRowModel m117 = new SpinnerRowModel();
        m117.setLabel("NOK");
        m117.setValue("kr");
        currencyList.add(m117);


        SpinnerRowModel m118 = new SpinnerRowModel();
        m118.setLabel("NPR");
        m118.setValue("Rp");
        currencyList.add(m118);


        SpinnerRowModel m119 = new SpinnerRowModel();
        m119.setLabel("NZD");
        m119.setValue("$");
        currencyList.add(m119);


        SpinnerRowModel m120 = new SpinnerRowModel();
        m120.setLabel("OMR");
        m120.setValue("OMR");
        currencyList.add(m120);


        SpinnerRowModel m121 = new SpinnerRowModel();
        m121.setLabel("PAB");
        m121.setValue("B/.");
        currencyList.add(m121);


        SpinnerRowModel m122 = new SpinnerRowModel();
        m122.setLabel("PEN");
        m122.setValue("S/.");
        currencyList.add(m122);


        SpinnerRowModel m123 = new SpinnerRowModel();
        m123.setLabel("PGK");
        m123.setValue("PGK");
        currencyList.add(m123);


        SpinnerRowModel m124 = new SpinnerRowModel();
        m124.setLabel("PHP");
        m124.setValue("Php");
        currencyList.add(m124);


        SpinnerRowModel m125 = new SpinnerRowModel();
        m125.setLabel("PKR");
        m125.setValue("Rs");
        currencyList.add(m125);


        SpinnerRowModel m126 = new SpinnerRowModel();
        m126.setLabel("PLN");
        m126.setValue("PLN");
        currencyList.add(m126);


        SpinnerRowModel m127 = new SpinnerRowModel();
        m127.setLabel("PYG");
        m127.setValue("Gs");
        currencyList.add(m127);


        SpinnerRowModel m128 = new SpinnerRowModel();
        m128.setLabel("QAR");
        m128.setValue("QAR");
        currencyList.add(m128);


        SpinnerRowModel m129 = new SpinnerRowModel();
        m129.setLabel("ROL");
        m129.setValue("ROL");
        currencyList.add(m129);


        SpinnerRowModel m130 = new SpinnerRowModel();
        m130.setLabel("RON");
        m130.setValue("lei");
        currencyList.add(m130);


        SpinnerRowModel m131 = new SpinnerRowModel();
        m131.setLabel("RSD");
        m131.setValue("RSD");
        currencyList.add(m131);


        SpinnerRowModel m132 = new SpinnerRowModel();
        m132.setLabel("RUB");
        m132.setValue("RUB");
        currencyList.add(m132);


        SpinnerRowModel m133 = new SpinnerRowModel();
        m133.setLabel("RWF");
        m133.setValue("RWF");
        currencyList.add(m133);


        SpinnerRowModel m134 = new SpinnerRowModel();
        m134.setLabel("SAR");
        m134.setValue("SAR");
        currencyList.add(m134);


        SpinnerRowModel m135 = new SpinnerRowModel();
        m135.setLabel("SBD");
        m135.setValue("$");
        currencyList.add(m135);


        SpinnerRowModel m136 = new SpinnerRowModel();
        m136.setLabel("SCR");
        m136.setValue("Rp");
        currencyList.add(m136);


        SpinnerRowModel m137 = new SpinnerRowModel();
        m137.setLabel("SDD");
        m137.setValue("SDD");
        currencyList.add(m137);


        SpinnerRowModel m138 = new SpinnerRowModel();
        m138.setLabel("SDG");
        m138.setValue("SDG");
        currencyList.add(m138);


        SpinnerRowModel m139 = new SpinnerRowModel();
        m139.setLabel("SEK");
        m139.setValue("kr");
        currencyList.add(m139);


        SpinnerRowModel m140 = new SpinnerRowModel();
        m140.setLabel("SGD");
        m140.setValue("$");
        currencyList.add(m140);


        SpinnerRowModel m141 = new SpinnerRowModel();
        m141.setLabel("SHP");
        m141.setValue("£");
        currencyList.add(m141);


        SpinnerRowModel m142 = new SpinnerRowModel();
        m142.setLabel("SIT");
        m142.setValue("SIT");
        currencyList.add(m142);


        SpinnerRowModel m143 = new SpinnerRowModel();
        m143.setLabel("SKK");
        m143.setValue("SKK");
        currencyList.add(m143);


        SpinnerRowModel m144 = new SpinnerRowModel();
        m144.setLabel("SLL");
        m144.setValue("SLL");
        currencyList.add(m144);


        SpinnerRowModel m145 = new SpinnerRowModel();
        m145.setLabel("SOS");
        m145.setValue("S");
        currencyList.add(m145);


        SpinnerRowModel m146 = new SpinnerRowModel();
        m146.setLabel("SRD");
        m146.setValue("$");
        currencyList.add(m146);


        SpinnerRowModel m147 = new SpinnerRowModel();
        m147.setLabel("STD");
        m147.setValue("STD");
        currencyList.add(m147);


        SpinnerRowModel m148 = new SpinnerRowModel();
        m148.setLabel("SVC");
        m148.setValue("$");
        currencyList.add(m148);


        SpinnerRowModel m149 = new SpinnerRowModel();
        m149.setLabel("SYP");
        m149.setValue("£");
        currencyList.add(m149);


        SpinnerRowModel m150 = new SpinnerRowModel();
        m150.setLabel("SZL");
        m150.setValue("SZL");
        currencyList.add(m150);


        SpinnerRowModel m151 = new SpinnerRowModel();
        m151.setLabel("THB");
        m151.setValue("THB");
        currencyList.add(m151);


        SpinnerRowModel m152 = new SpinnerRowModel();
        m152.setLabel("TJS");
        m152.setValue("TJS");
        currencyList.add(m152);


        SpinnerRowModel m153 = new SpinnerRowModel();
        m153.setLabel("TMT");
        m153.setValue("TMT");
        currencyList.add(m153);


        SpinnerRowModel m154 = new SpinnerRowModel();
        m154.setLabel("TND");
        m154.setValue("TND");
        currencyList.add(m154);


        SpinnerRowModel m155 = new SpinnerRowModel();
        m155.setLabel("TOP");
        m155.setValue("TOP");
        currencyList.add(m155);


        SpinnerRowModel m156 = new SpinnerRowModel();
        m156.setLabel("TRL");
        m156.setValue("TL");
        currencyList.add(m156);


        SpinnerRowModel m157 = new SpinnerRowModel();
        m157.setLabel("TRY");
        m157.setValue("YTL");
        currencyList.add(m157);


        SpinnerRowModel m158 = new SpinnerRowModel();
        m158.setLabel("TTD");
        m158.setValue("TT$");
        currencyList.add(m158);


        SpinnerRowModel m159 = new SpinnerRowModel();
        m159.setLabel("TVD");
        m159.setValue("$");
        currencyList.add(m159);


        SpinnerRowModel m160 = new SpinnerRowModel();
        m160.setLabel("TWD");
        m160.setValue("NT$");
        currencyList.add(m160);


        SpinnerRowModel m161 = new SpinnerRowModel();
        m161.setLabel("TZS");
        m161.setValue("TZS");
        currencyList.add(m161);


        SpinnerRowModel m162 = new SpinnerRowModel();
        m162.setLabel("UAH");
        m162.setValue("UAH");
        currencyList.add(m162);


        SpinnerRowModel m163 = new SpinnerRowModel();
        m163.setLabel("UGX");
        m163.setValue("UGX");
        currencyList.add(m163);


        SpinnerRowModel m164 = new SpinnerRowModel();
        // Index 163; a stored name of "USD" lands here and sets the symbol "$", which is shared
        // with about two dozen other rows, so the symbol alone cannot identify the currency.
        m164.setLabel("USD");
        m164.setValue("$");
        currencyList.add(m164);


        SpinnerRowModel m165 = new SpinnerRowModel();
        m165.setLabel("UYI");
        m165.setValue("UYI");
        currencyList.add(m165);


        SpinnerRowModel m166 = new SpinnerRowModel();
        m166.setLabel("UYU");
        m166.setValue("$U");
        currencyList.add(m166);


        SpinnerRowModel m167 = new SpinnerRowModel();
        m167.setLabel("UZS");
        m167.setValue("UZS");
        currencyList.add(m167);


        SpinnerRowModel m168 = new SpinnerRowModel();
        m168.setLabel("VEB");
        m168.setValue("VEB");
        currencyList.add(m168);


        SpinnerRowModel m169 = new SpinnerRowModel();
        m169.setLabel("VEF");
        m169.setValue("VEF");
        currencyList.add(m169);


        SpinnerRowModel m170 = new SpinnerRowModel();
        m170.setLabel("VND");
        m170.setValue("VND");
        currencyList.add(m170);


        SpinnerRowModel m171 = new SpinnerRowModel();
        m171.setLabel("VUV");
        m171.setValue("VUV");
        currencyList.add(m171);


        SpinnerRowModel m172 = new SpinnerRowModel();
        m172.setLabel("WST");
        m172.setValue("WST");
        currencyList.add(m172);


        SpinnerRowModel m173 = new SpinnerRowModel();
        m173.setLabel("XAF");
        m173.setValue("XAF");
        currencyList.add(m173);


        SpinnerRowModel m174 = new SpinnerRowModel();
        m174.setLabel("XCD");
        m174.setValue("$");
        currencyList.add(m174);


        SpinnerRowModel m175 = new SpinnerRowModel();
        m175.setLabel("XDR");
        m175.setValue("XDR");
        currencyList.add(m175);


        SpinnerRowModel m176 = new SpinnerRowModel();
        m176.setLabel("XOF");
        m176.setValue("XOF");
        currencyList.add(m176);


        SpinnerRowModel m177 = new SpinnerRowModel();
        m177.setLabel("XPF");
        m177.setValue("XPF");
        currencyList.add(m177);


        SpinnerRowModel m178 = new SpinnerRowModel();
        m178.setLabel("YER");
        m178.setValue("YER");
        currencyList.add(m178);


        SpinnerRowModel m179 = new SpinnerRowModel();
        m179.setLabel("ZAR");
        m179.setValue("R");
        currencyList.add(m179);


        SpinnerRowModel m180 = new SpinnerRowModel();
        m180.setLabel("ZMK");
        m180.setValue("ZMK");
        currencyList.add(m180);


        SpinnerRowModel m181 = new SpinnerRowModel();
        m181.setLabel("ZWD");
        m181.setValue("Z$");
        currencyList.add(m181);

    }
    /**
     * Linear scan by label, ignoring case, returning the first match; the labels in currencyList
     * are unique, so at most one row can match.
     */
    private int getSelectedPositionByCurrencyLabel(ArrayList<SpinnerRowModel> currencyList,String label) {
        for (int i = 0; i < currencyList.size(); i++) {
            if (currencyList.get(i).getLabel().equalsIgnoreCase(label)) {
                return i;
            }
        }
        // No match, including a null label since equalsIgnoreCase(null) is false, yields 0, so the
        // caller's get(0) never goes out of range while the list is non-empty.
        return 0;
    }

    /**
     * Sets the same flag on every row; the spinner listener calls it with false before flagging
     * the newly picked row.
     */
    private void setSelectionAllCurrency(ArrayList<SpinnerRowModel> currencyList, boolean isSelect) {
        for (int i = 0; i < currencyList.size(); i++) {
            currencyList.get(i).setSelected(isSelect);
        }
    }

    /**
     * Same flow as the currency picker, except that the stored date preference is a pattern
     * string, so the lookup matches on value rather than label.
     */
    private void setDateFormatPicker(){
        fillDateFormatList();
        // A stored "DD/MM/YYYY" matches "dd/MM/yyyy" at index 16 because the comparison ignores
        // case; a pattern not in the list falls back to index 0, "MM.dd.yy".
        selectedDateFormatPos=getSelectedPositionByDateFormatValue(dateFormatList,AppPref.getDateFormat(context));
        dateFormatList.get(selectedDateFormatPos).setSelected(true);
        binding.spinnerDateFormat.setAdapter(new CustomSpinnerAdapter(getActivity(), dateFormatList, false));
        binding.spinnerDateFormat.setSelection(selectedDateFormatPos);
        binding.spinnerDateFormat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears all flags so only the row set below remains selected.
                setSelectionAllDateFormat(dateFormatList,false);
                selectedDateFormatPos = position;
                // The value written is the pattern string, not the human-readable label, so later
                // readers of this preference receive a pattern such as "dd MMM yyyy".
                AppPref.setDateFormat(context,
                        dateFormatList.get(selectedDateFormatPos).getValue());
                dateFormatList.get(selectedDateFormatPos).setSelected(true);
                isResultOk=true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Builds 30 rows; value is a date pattern in the letter style used by SimpleDateFormat, and
     * label is a sample date already rendered in that pattern so the user sees the result rather
     * than the pattern letters.
     */
    private void fillDateFormatList() {

        dateFormatList = new ArrayList<>();

        SpinnerRowModel p1 = new SpinnerRowModel();
        p1.setValue("MM.dd.yy");
        p1.setLabel("10.28.15");
        dateFormatList.add(p1);

        SpinnerRowModel p2 = new SpinnerRowModel();
        p2.setValue("dd.MM.yy");
        p2.setLabel("28.10.15");
        dateFormatList.add(p2);

        SpinnerRowModel p3 = new SpinnerRowModel();
        p3.setValue("yy.MM.dd");
        p3.setLabel("15.10.28");
        dateFormatList.add(p3);

        SpinnerRowModel p4 = new SpinnerRowModel();
        p4.setValue("MM.dd.yyyy");
        p4.setLabel("10.28.2015");
        dateFormatList.add(p4);

        SpinnerRowModel p5 = new SpinnerRowModel();
        p5.setValue("dd.MM.yyyy");
        p5.setLabel("28.10.2015");
        dateFormatList.add(p5);

        SpinnerRowModel p6 = new SpinnerRowModel();
        p6.setValue("yyyy.MM.dd");
        p6.setLabel("2015.10.28");
        dateFormatList.add(p6);

        SpinnerRowModel p7 = new SpinnerRowModel();
        p7.setValue("MM-dd-yy");
        p7.setLabel("10-28-15");
        dateFormatList.add(p7);

        SpinnerRowModel p8 = new SpinnerRowModel();
        p8.setValue("dd-MM-yy");
        p8.setLabel("28-10-15");
        dateFormatList.add(p8);

        SpinnerRowModel p9 = new SpinnerRowModel();
        p9.setValue("yy-MM-dd");
        p9.setLabel("15-10-28");
        dateFormatList.add(p9);

        SpinnerRowModel p10 = new SpinnerRowModel();
        p10.setValue("MM-dd-yyyy");
        p10.setLabel("10-28-2015");
        dateFormatList.add(p10);

        SpinnerRowModel p11 = new SpinnerRowModel();
        p11.setValue("dd-MM-yyyy");
        p11.setLabel("28-10-2015");
        dateFormatList.add(p11);

        SpinnerRowModel p12 = new SpinnerRowModel();
        p12.setValue("yyyy-MM-dd");
        p12.setLabel("2015-10-28");
        dateFormatList.add(p12);

        SpinnerRowModel p13 = new SpinnerRowModel();
        p13.setValue("MM/dd/yy");
        p13.setLabel("10/28/15");
        dateFormatList.add(p13);

        SpinnerRowModel p14 = new SpinnerRowModel();
        p14.setValue("dd/MM/yy");
        p14.setLabel("28/10/15");
        dateFormatList.add(p14);

        SpinnerRowModel p15 = new SpinnerRowModel();
        p15.setValue("yy/MM/dd");
        p15.setLabel("15/10/28");
        dateFormatList.add(p15);

        SpinnerRowModel p16 = new SpinnerRowModel();
        p16.setValue("MM/dd/yyyy");
        p16.setLabel("10/28/2015");
        dateFormatList.add(p16);

        SpinnerRowModel p17 = new SpinnerRowModel();
        p17.setValue("dd/MM/yyyy");
        p17.setLabel("28/10/2015");
        dateFormatList.add(p17);

        SpinnerRowModel p18 = new SpinnerRowModel();
        p18.setValue("yyyy/MM/dd");
        p18.setLabel("2015/10/28");
        dateFormatList.add(p18);

        SpinnerRowModel p19 = new SpinnerRowModel();
        // From here on the patterns use month names ("MMM" short, "MMMM" full) and later a weekday
        // name ("EEE"), so their output depends on the device locale, while the labels are fixed
        // English text.
        p19.setValue("MMM dd yyyy");
        p19.setLabel("Oct 28 2015");
        dateFormatList.add(p19);

        SpinnerRowModel p20 = new SpinnerRowModel();
        p20.setValue("dd MMM yyyy");
        p20.setLabel("28 Oct 2015");
        dateFormatList.add(p20);

        SpinnerRowModel p21 = new SpinnerRowModel();
        p21.setValue("yyyy MMM dd");
        p21.setLabel("2015 Oct 28");
        dateFormatList.add(p21);

        SpinnerRowModel p22 = new SpinnerRowModel();
        p22.setValue("MMMM dd yyyy");
        p22.setLabel("October 28 2015");
        dateFormatList.add(p22);

        SpinnerRowModel p23 = new SpinnerRowModel();
        p23.setValue("dd MMMM yyyy");
        p23.setLabel("28 October 2015");
        dateFormatList.add(p23);

        SpinnerRowModel p24 = new SpinnerRowModel();
        p24.setValue("yyyy MMMM dd");
        p24.setLabel("2015 October 28");
        dateFormatList.add(p24);

        SpinnerRowModel p25 = new SpinnerRowModel();
        p25.setValue("EEE MMMM dd yyyy");
        p25.setLabel("Thu October 28 2015");
        dateFormatList.add(p25);

        SpinnerRowModel p26 = new SpinnerRowModel();
        p26.setValue("MMM dd, yyyy");
        p26.setLabel("Oct 28, 2015");
        dateFormatList.add(p26);

        SpinnerRowModel p27 = new SpinnerRowModel();
        p27.setValue("dd MMM, yyyy");
        p27.setLabel("28 Oct, 2015");
        dateFormatList.add(p27);

        SpinnerRowModel p28 = new SpinnerRowModel();
        p28.setValue("MMMM dd, yyyy");
        p28.setLabel("October 28, 2015");
        dateFormatList.add(p28);

        SpinnerRowModel p29 = new SpinnerRowModel();
        p29.setValue("dd MMMM, yyyy");
        p29.setLabel("28 October, 2015");
        dateFormatList.add(p29);

        SpinnerRowModel p30 = new SpinnerRowModel();
        p30.setValue("EEE, MMMM dd, yyyy");
        p30.setLabel("Thu, October 28, 2015");
        dateFormatList.add(p30);

    }
    /**
     * Matches on value ignoring case and returns the first hit, or 0 when nothing matches; the
     * values in this list are all distinct.
     */
    private int getSelectedPositionByDateFormatValue(ArrayList<SpinnerRowModel> formatList,String value) {
        for (int i = 0; i < formatList.size(); i++) {
            if (formatList.get(i).getValue().equalsIgnoreCase(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Resets the selected flag on every date row before the listener flags the new one.
     */
    private void setSelectionAllDateFormat(ArrayList<SpinnerRowModel> formatList, boolean isSelect) {
        for (int i = 0; i < formatList.size(); i++) {
            formatList.get(i).setSelected(isSelect);
        }
    }
    /**
     * Same flow as the date picker, reading and writing the time pattern preference.
     */
    private void setTimeFormatPicker(){
        fillTimeFormatList();
        // With only two rows, "hh:mm a" resolves to 0 and "HH:mm" to 1; any other stored value,
        // including an empty string, falls back to 0, the 12-hour format.
        selectedTimeFormatPos=getSelectedPositionByTimeFormatValue(timeFormatList, AppPref.getTimeFormat(context));
        timeFormatList.get(selectedTimeFormatPos).setSelected(true);
        binding.spinnerTimeFormat.setAdapter(new CustomSpinnerAdapter(getActivity(), timeFormatList, false));
        binding.spinnerTimeFormat.setSelection(selectedTimeFormatPos);
        binding.spinnerTimeFormat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setSelectionAllTimeFormat(timeFormatList,false);
                selectedTimeFormatPos = position;
                // Stores the pattern string of the chosen row, not its sample label.
                AppPref.setTimeFormat(context,
                        timeFormatList.get(selectedTimeFormatPos).getValue());
                timeFormatList.get(selectedTimeFormatPos).setSelected(true);
                isResultOk=true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Two rows: a 12-hour pattern with an AM/PM marker and a 24-hour pattern; labels are sample
     * renderings of the same afternoon time.
     */
    private void fillTimeFormatList() {
        timeFormatList = new ArrayList<>();

        SpinnerRowModel p1 = new SpinnerRowModel();
        p1.setValue("hh:mm a");
        p1.setLabel("02:30 PM");
        timeFormatList.add(p1);

        SpinnerRowModel p2 = new SpinnerRowModel();
        p2.setValue("HH:mm");
        p2.setLabel("14:30");
        timeFormatList.add(p2);
    }
    /**
     * Same lookup as the date version: value match ignoring case, 0 on no match.
     */
    private int getSelectedPositionByTimeFormatValue(ArrayList<SpinnerRowModel> formatList,String value) {
        for (int i = 0; i < formatList.size(); i++) {
            if (formatList.get(i).getValue().equalsIgnoreCase(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Resets every time row's flag before the listener flags the new selection.
     */
    private void setSelectionAllTimeFormat(ArrayList<SpinnerRowModel> formatList, boolean isSelect) {
        for (int i = 0; i < formatList.size(); i++) {
            formatList.get(i).setSelected(isSelect);
        }
    }

    /**
     * Deletion only happens after the user confirms in the dialog; this method itself deletes
     * nothing.
     */
    private void clearAllData() {
        showClearAllDataDialog();
    }
    private void showClearAllDataDialog() {
        // The resource message gets HTML line-break and bold tags appended before it is handed to
        // the dialog helper.
        String message = getString(R.string.clear_msg) + "<br /> <b>All Data</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name),
                message, true, true, getString(R.string.clear),
                getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // Only the confirm button starts deletion; cancel does nothing, and the
                        // data stays in place.
                        deleteAllData();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
    /**
     * Shows the progress bar and disables the screen, runs the deletes off the main thread, then
     * re-enables the screen and toasts on the main thread.
     */
    private void deleteAllData() {
        showProgressBar();
        // The subscription is added to the disposable container so it is held together with the
        // fragment's other subscriptions.
        disposable.add(Observable
                .fromCallable(() -> {
                    // The Room deletes run on the io scheduler because Room rejects database
                    // access on the main thread by default.
                    clearAll();
                    // The returned Boolean only gives the Observable a value to emit; the
                    // subscriber ignores it and treats any emission as success.
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean events) -> {
                    // Restores interaction before showing the toast, undoing showProgressBar.
                    hideProgressBar();
                    Toast.makeText(context, "Clear all records successfully.", Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Recursively sets enabled on the view and every descendant, so a whole container is locked or
     * unlocked in one call; leaf views stop the recursion.
     */
    private void setViewInteract(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setViewInteract(((ViewGroup) view).getChildAt(i), enabled);
            }
        }
    }
    private void showProgressBar() {
        // Disables the whole container before showing the spinner so no card can be tapped while
        // the data is being deleted.
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // Mirror of showProgressBar: re-enables every view under the container and hides the
        // progress bar.
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Deletes all customer rows first, then all transaction rows, each through its own DAO call on
     * the shared database instance; the two deletes are separate calls, not one transaction.
     */
    private void clearAll() {
        AppDataBase.getAppDatabase(context).customerDao().deleteAll();
        AppDataBase.getAppDatabase(context).transactionDao().deleteAll();
    }
    /**
     * Starts the user editor in add mode with a new unique id already assigned to an empty user
     * model.
     */
    private void addUser() {
        UserRowModel rowModel = new UserRowModel();
        rowModel.setId(AppConstants.getUniqueId());
        // Position -1 and isEdit false together mark a new entry rather than an edit of an
        // existing row.
        openItemDetail(-1, rowModel, false);
    }

    /**
     * Passes edit mode, list position and the model to the user editor through the extras that
     * AddEditUserActivity defines.
     */
    private void openItemDetail(int currentPos, UserRowModel model, boolean isEdit) {
        Intent intent = new Intent(context, AddEditUserActivity.class);
        intent.putExtra(AddEditUserActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditUserActivity.EXTRA_POSITION, currentPos);
        intent.putExtra(AddEditUserActivity.EXTRA_MODEL, model);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Runs after startActivity, so the editor is launched before the host activity and those
        // below it with the same affinity are finished; returning from the editor therefore does
        // not come back to this screen.
        getActivity().finishAffinity();
    }

    private void checkPermAndBackup() {
        // Both read and write storage are needed for a local backup. The request code must
        // match the one checked in onPermissionsGranted.
        String[] perm = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When both storage permissions are already granted, the backup dialog opens immediately;
        // otherwise EasyPermissions shows the rationale and asks, and a grant resumes through
        // onPermissionsGranted.
        if (isHasPermissions(getActivity(), perm)) {
            backupData();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_export), Constants.REQUEST_PERM_FILE, perm);
        }
    }

    /**
     * Only opens the choice dialog; the actual backup starts from its OK button through the
     * boolean overload below.
     */
    private void backupData() {
        showBackupDialog();
    }
    /**
     * Builds the backup dialog once, with a transparent window background and full-width layout,
     * and wires OK and Cancel; showBackupDialog later reuses this instance.
     */
    public void setBackupDialog(){
        dialogBackupBinding = DataBindingUtil.inflate(LayoutInflater.from(context),  R.layout.alert_dialog_backup, null, false);
        dialogBackup = new Dialog(context);
        dialogBackup.setContentView(dialogBackupBinding.getRoot());
        // Clearing the window background lets the inflated layout's own shape show; the
        // full-width, wrap-content size is applied after setContentView.
        dialogBackup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBackup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // On API level 30 and above only Drive is offered: the local radio is hidden and unchecked
        // and Drive is forced on, so OK always passes isLocal false there.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.Q){
            dialogBackupBinding.radioLocal.setVisibility(View.GONE);
            dialogBackupBinding.radioLocal.setChecked(false);
            dialogBackupBinding.radioDrive.setChecked(true);
        }
        dialogBackupBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The backup starts before the dialog is dismissed, with the target read from the
                // radio button at the moment OK is pressed.
                backupData(dialogBackupBinding.radioLocal.isChecked());
                // Dismiss is wrapped so a failure there, for example after the window is gone, is
                // only logged and does not crash the screen.
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogBackupBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Shows the prepared dialog only if it exists and is not already showing, so repeated taps do
     * not stack dialogs; any failure from show is logged and swallowed.
     */
    private void showBackupDialog() {
        try {
            if (dialogBackup != null && !dialogBackup.isShowing()) {
                dialogBackup.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs the backup through the shared helper with the chosen target, then reports the outcome
     * as a short toast; the list callback is not used for backups.
     */
    private void backupData(boolean isLocal) {
        backupRestore.backupRestore(progressDialog, isLocal, true, null, false, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {
                // The toast is chosen only by the boolean result, with one string for success and
                // another for failure.
                if (isSuccess) {
                    AppConstants.toastShort(context, context.getString(R.string.export_successfully));
                } else {
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }
        });
    }

    /**
     * Thin wrapper so the permission check reads the same as the request path.
     */
    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * Casts the context to Activity, so it must be called with an Activity context or the cast
     * throws.
     */
    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    /**
     * Calls super first and then hands the result to EasyPermissions, which decides whether
     * onPermissionsGranted or onPermissionsDenied runs on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the file-permission request code resumes the backup; results for other codes are
        // ignored here.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            backupData();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When any permission was denied permanently, the system prompt cannot appear again, so
        // the settings dialog is shown to send the user to the app's settings screen; an ordinary
        // denial does nothing and the backup simply does not start.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();

        }
    }

    /**
     * The rationale callbacks do nothing; accepting the rationale lets EasyPermissions continue
     * with the system prompt itself.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
    /**
     * Takes a sign-in result Intent and passes it to the backup helper together with the shared
     * progress dialog; both callbacks are empty, so this fragment shows nothing for the outcome.
     */
    public void handleSignIn(Intent data) {
        backupRestore.handleSignInResult(data, true, false,null, progressDialog, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {

            }

        });
    }
}
