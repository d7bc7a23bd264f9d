/*
 * Runs the main screen: a side drawer switches the content fragment or launches app actions, and
 * the screen exports an all-customer balance report as a PDF. A drawer tap goes through
 * setDrawerSelection and openFragmentUsingType, which picks the action by the row's cons constant
 * and tracks the shown screen in drawerPosition. The export runs checkPermExport, then
 * fillCustomerReportData (database query off the main thread), then loadUrl, which fills a native
 * HTML template into a WebView. onPageFinished then starts createWebPrintJob, and a delayed
 * callback resets the shared totals. Static LoadAd, BackPressedAd and BackScreen share one cached
 * interstitial ad and a one-shot back-screen listener.
 */
package com.norlero.ekhata.ledger.khatamodule.view.main;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.ActivityMainDrawerBinding;
import com.norlero.ekhata.ledger.khataReport.ReportsListActivity;
import com.norlero.ekhata.ledger.khatamodule.MyApp;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseActivityBinding;
import com.norlero.ekhata.ledger.khatamodule.eadapters.DrawerAdapter;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerReportModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AdConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.BetterActivityResult;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnFragmentInteraction;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;
import com.norlero.ekhata.ledger.khatamodule.utilities.adBackScreenListener;
import com.norlero.ekhata.ledger.khatamodule.view.Fragment.CustomerListFragment;
import com.norlero.ekhata.ledger.khatamodule.view.Fragment.FinancialCalculator;
import com.norlero.ekhata.ledger.khatamodule.view.Fragment.ManageProfile;
import com.norlero.ekhata.ledger.khatamodule.view.Fragment.Setting;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivityDrawer extends BaseActivityBinding implements OnFragmentInteraction, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Shared by every instance because it is static; null means no ad is ready. It is set by the
     * load callback and cleared when the ad shows, fails to show or fails to load.
     */
    public static InterstitialAd admob_interstitial;
    /**
     * Pending action that BackScreen runs once, after an ad closes or is skipped, and then clears.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * Holds the cons constant of the screen now shown, not an index into drawerList; it stays -1
     * until openHome runs. Fragment cases compare against it so the same screen is not replaced
     * again.
     */
    public int drawerPosition = -1;
    /**
     * Created once in setBinding and reused each time Settings is chosen, while the other screens
     * get a new fragment instance on every switch.
     */
    public Setting settingFragment;
    public ToolbarModel toolbarModel;
    public ArrayList<DrawerRowModel> drawerList;
    public ActionBarDrawerToggle mDrawerToggle;
    /**
     * Rows from the latest report query; the background query replaces the whole list.
     */
    public ArrayList<CustomerReportModel> listExport;
    /**
     * Totals that addProductToTable accumulates while building rows; fillDataToTemplate then
     * writes them into the template.
     */
    double Balance;
    double credit;
    double debit;
    AppDataBase db;
    private ActivityMainDrawerBinding binding;
    private Fragment currentFragment;
    private float lastTranslate = 0.0f;
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    private String defaultDialogMessage = "Please wait ...";

    private String dialogMessage;
    private String repoType="Transaction", repoTitle="List";
    /**
     * Given a fresh time-stamped name for each export and read later by createWebPrintJob as the
     * PDF target.
     */
    private String fileName = null;
    private File dir,fileToSave;
    private ProgressDialog dialog;

    static {
        // Loads the native library that implements strAllCustomerReport; if it cannot be loaded,
        // class initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    @Override
    protected void setBinding() {
        // Inflates the layout and opens the database before initMethods needs them, and starts
        // preloading the interstitial so one may be ready by the first back navigation.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_drawer);
        db = AppDataBase.getAppDatabase(getApplicationContext());
        listExport=new ArrayList<>();

        settingFragment = new Setting();
        LoadAd();
        AdConstants.loadBanner(this, binding.includedMainView.frmMainBannerView, binding.includedMainView.frmShimmer, binding.includedMainView.bannerView);
    }

    @Override
    protected void setToolbar() {
        // initMethods calls openHome, which writes into toolbarModel, so this model must exist
        // before initMethods runs.
        toolbarModel = new ToolbarModel();
        binding.includedMainView.includedToolbar.setModel(toolbarModel);
        setSupportActionBar(binding.includedMainView.includedToolbar.toolbar);
    }

    @Override
    protected void setOnClicks() {
        // The activity is the listener itself, and onClick routes by view id.
        binding.includedMainView.includedToolbar.imgDrawer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgDrawer: {
                // This button only opens the drawer; closing happens through item selection or the
                // drawer's own gestures.
                openCloseDrawer(true, false);
            }
            break;
        }
    }

    @Override
    protected void initMethods() {
        // Builds the drawer rows, then shows the customer list, whose Home row is already marked
        // selected in fillDrawerArray.
        setDrawer();
        openHome();

        listExport = new ArrayList<>();
        // Moves the content frame sideways along with the drawer: the shift is drawer width ×
        // slide offset. For example, a 300 px drawer at offset 0.5 moves the frame 150 px, so the
        // content is pushed aside rather than covered.
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.open, R.string.close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                float moveFactor = (binding.recyclerDrawer.getWidth() * slideOffset);
                binding.frame.setTranslationX(moveFactor);
            }
        };
        // The scrim is transparent because the content slides away instead of being dimmed.
        binding.drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        binding.drawerLayout.addDrawerListener(mDrawerToggle);
    }

    private void setDrawer() {
        fillDrawerArray();
        setDrawerRecycler();
    }

    private void fillDrawerArray() {
        drawerList = new ArrayList<>();
        // Only Home starts selected, matching openHome being the first screen shown; each row
        // carries a cons constant that openFragmentUsingType switches on.
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleHome), R.drawable.drawer_home, 2, Constants.DRAWER_ITEM_HOME, true));

        drawerList.add(new DrawerRowModel(getString(R.string.manage_users), R.drawable.user, 2, Constants.DRAWER_ITEM_MANAGE_PROFILE, false));
        drawerList.add(new DrawerRowModel(getString(R.string.allcustomerReport), R.drawable.newspaper, 2, Constants.DRAWER_ITEM_CUSTOMER_REPORT, false));

        drawerList.add(new DrawerRowModel(getString(R.string.financialcalculator), R.drawable.calculator, 2, Constants.DRAWER_ITEM_FINANCIAL_CAL, false));
        drawerList.add(new DrawerRowModel(getString(R.string.settings), R.drawable.settings, 2, Constants.DRAWER_ITEM_SETTING, false));
        // Empty title and icon 0 mark a separator row; DRAWER_ITEM_LINE has no case in
        // openFragmentUsingType, so tapping it does nothing but move the highlight.
        drawerList.add(new DrawerRowModel("", 0, 2, Constants.DRAWER_ITEM_LINE, false));

        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.drawer_ratting, 2, Constants.DRAWER_ITEM_RATTING, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleFeedback), R.drawable.drawer_feedback, 2, Constants.DRAWER_ITEM_FEEDBACK, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleShare), R.drawable.drawer_share, 2, Constants.DRAWER_ITEM_SHARE, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.drawer_privacy_policy, 2, Constants.DRAWER_ITEM_PRIVACY_POLICY, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleTermsOfService), R.drawable.drawer_terms_of_service, 2, Constants.DRAWER_ITEM_TERMS_OF_SERVICE, false));
    }

    private void setDrawerRecycler() {
        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports the tapped row's index; the type argument is ignored and the row's
        // own cons constant decides the action.
        binding.recyclerDrawer.setAdapter(new DrawerAdapter(this, drawerList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                openFragment(position);
            }
        }));
    }

    private void openFragment(int position) {
        setDrawerSelection(position);
        openFragmentUsingType(position);
    }

    /**
     * Clears every flag and then sets one, so exactly one row is highlighted. position must be a
     * valid index, and the whole list is redrawn.
     */
    private void setDrawerSelection(int position) {
        for (int i = 0; i < drawerList.size(); i++) {
            drawerList.get(i).setSelected(false);
        }
        drawerList.get(position).setSelected(true);
        binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
    }


    /**
     * With open true it only opens the drawer. With open false it closes the drawer and, if
     * selection is set, re-highlights after 500 ms the row matching drawerPosition. Actions that
     * do not change the screen (report, rate, share, links) use this so the highlight returns to
     * the screen still shown.
     */
    private void openCloseDrawer(boolean open, boolean selection) {
        if (open) {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }

        } else {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawers();
            }

            if (selection) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // drawerPosition holds a cons position: highlight the row that has it.
                        for (int i = 0; i < drawerList.size(); i++) {
                            if (drawerList.get(i).getConsPosition() == drawerPosition) {
                                setDrawerSelection(i);
                            }
                        }
                    }
                }, 500);
            }
        }
    }

    private void openFragmentUsingType(int position) {
        // Choosing by cons constant instead of index keeps the actions correct if rows are
        // reordered or separators are added. Screen cases skip rebuilding when drawerPosition
        // already matches, so tapping the current screen only closes the drawer.
        switch (drawerList.get(position).getConsPosition()) {
            case Constants.DRAWER_ITEM_HOME: {
                // openHome sets drawerPosition itself, so this case does not.
                if (drawerPosition != Constants.DRAWER_ITEM_HOME) {
                    openHome();
                }
                openCloseDrawer(false, false);
            }
            break;

            case Constants.DRAWER_ITEM_MANAGE_PROFILE: {
                if (drawerPosition != Constants.DRAWER_ITEM_MANAGE_PROFILE) {
                    drawerPosition = Constants.DRAWER_ITEM_MANAGE_PROFILE;
                    makeFragmentVisible(new ManageProfile());
                    setToolbarAndMenu(getResources().getString(R.string.manage_users), false, false);

                }
                openCloseDrawer(false, false);
            }
            break;
            case Constants.DRAWER_ITEM_FINANCIAL_CAL: {
                if (drawerPosition != Constants.DRAWER_ITEM_FINANCIAL_CAL) {
                    drawerPosition = Constants.DRAWER_ITEM_FINANCIAL_CAL;
                    makeFragmentVisible(new FinancialCalculator());
                    setToolbarAndMenu(getResources().getString(R.string.financialcalculator), false, false);
                }
                openCloseDrawer(false, false);
            }
            break;
            case Constants.DRAWER_ITEM_CUSTOMER_REPORT: {
                // Leaves drawerPosition unchanged, so the delayed re-highlight moves the selection
                // back to the visible screen. The export itself may wait for a permission answer.
                checkPermExport();
                openCloseDrawer(false, true);
            }
            break;
            case Constants.DRAWER_ITEM_SETTING: {
                // Closes the drawer before switching, unlike the other screen cases; the end state
                // is the same.
                openCloseDrawer(false, false);
                if (drawerPosition != Constants.DRAWER_ITEM_SETTING) {
                    drawerPosition = Constants.DRAWER_ITEM_SETTING;
                    makeFragmentVisible(settingFragment);
                    setToolbarAndMenu(getResources().getString(R.string.settings), false, false);
                }
            }
            break;

            case Constants.DRAWER_ITEM_RATTING: {
                // External actions never replace the fragment, so each asks openCloseDrawer to
                // restore the highlight afterwards.
                AppConstants.showRattingDialog(context, Constants.RATTING_BAR_TITLE, Constants.APP_PLAY_STORE_URL);
                openCloseDrawer(false, true);
            }
            break;

            case Constants.DRAWER_ITEM_FEEDBACK: {
                AppConstants.emailUsFeedback(context, "");
                openCloseDrawer(false, true);
            }
            break;

            case Constants.DRAWER_ITEM_SHARE: {
                AppConstants.shareApp(context);
                openCloseDrawer(false, true);
            }
            break;
            case Constants.DRAWER_ITEM_PRIVACY_POLICY: {
                openCloseDrawer(false, true);
                AppConstants.openUrl(context, Constants.PRIVACY_POLICY_URL);
            }
            break;
            case Constants.DRAWER_ITEM_TERMS_OF_SERVICE: {
                openCloseDrawer(false, true);
                AppConstants.openUrl(context, Constants.TERMS_OF_SERVICE_URL);
            }
            break;

        }
    }

    /**
     * Marks Home as current, shows a new customer list fragment and resets the toolbar to the app
     * name.
     */
    private void openHome() {
        drawerPosition = Constants.DRAWER_ITEM_HOME;
        makeFragmentVisible(new CustomerListFragment());
        setToolbarAndMenu(getString(R.string.app_name), false, false);
    }

    public void setToolbarAndMenu(String title, boolean isSearch, boolean isProgress) {

        // Every screen set from here gets a toolbar with no back arrow; the model is bound to the
        // toolbar layout in setToolbar.
        toolbarModel.setBack(false);
        toolbarModel.setTitle(title);
        toolbarModel.setSearchMenu(isSearch);
        toolbarModel.setProgressMenu(isProgress);
    }

    /**
     * Pops the whole back stack (null name with the inclusive flag) and replaces the container
     * without adding to the back stack. Back therefore never returns to an earlier drawer screen.
     */
    public void makeFragmentVisible(Fragment fragment) {
        currentFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        transaction.replace(R.id.frameContainer, fragment);
        transaction.commit();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Resets the totals and names the output file, then blocks the UI while the current user's
     * customer balances load on the io scheduler. The callable returns a dummy false because
     * RxJava 2 streams cannot emit null; only the side effect on listExport matters. The result is
     * handled on the main thread, where the WebView is touched.
     */
    public void fillCustomerReportData() {
        listExport.clear();
        fileName = "All_Customer_Report_" + AppConstants.getFileNameCurrentDateTime() + ".pdf";
        Balance=0;
        credit=0;
        debit=0;
        showProgressBar();

        disposable.add(Observable.fromCallable(() -> {
            listExport = (ArrayList<CustomerReportModel>) db.customerDao().getAllCustomerBalance(AppPref.getCurrentUserId(MyApp.getInstance()));
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    hideProgressBar();
                    loadUrl();
                })
        );

    }
    /**
     * Enables or disables a view and, recursively, every descendant, so whole containers can be
     * locked.
     */
    private void setViewInteract(View v, boolean canDo) {
        v.setEnabled(canDo);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                setViewInteract(((ViewGroup) v).getChildAt(i), canDo);
            }
        }
    }
    /**
     * Locks the main container while the query runs so no second export or navigation starts
     * meanwhile.
     */
    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }
    /**
     * Prepares the WebView that renders the report and shows a modal dialog. The dialog stays up
     * until the delayed callback in createWebPrintJob dismisses it. Loading the HTML is what
     * triggers printing, through MyCustomizedWebClient.
     */
    public void loadUrl() {

        try {
            WebSettings settings = binding.includedMainView.privacyWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);

            showProgressDialog();
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            binding.includedMainView.privacyWebView.setOnKeyListener(new backInWB());
            binding.includedMainView.privacyWebView.setWebViewClient(new MyCustomizedWebClient());
            // strAllCustomerReport returns the HTML template from the native library;
            // fillDataToTemplate fills its placeholders.
            String htmlStringFilled = fillDataToTemplate(strAllCustomerReport());

            if (htmlStringFilled != null) {
                // the PDF is printed once the page has finished loading
                binding.includedMainView.privacyWebView.loadDataWithBaseURL("file:///android_asset/", htmlStringFilled, "text/html", "UTF-8", null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showProgressDialog() {
        // A new dialog is created on every call and the field keeps only the newest, which
        // dismissProgressDialog acts on.
        dialog = new ProgressDialog(context);
        try {
            dialog.setMessage((dialogMessage != null && dialogMessage.length() > 0) ? dialogMessage : defaultDialogMessage);
            dialog.setCancelable(false);
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissProgressDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The order matters: #replaceTable is filled first because building the rows is what computes
     * debit, credit and Balance, which the next three replacements read. For example, rows with
     * debits 100 and 50 and credits 30 and 0 give debit 150.0, credit 30.0 and Balance 120.0,
     * written as "150.0", "30.0" and "120.0" through double-to-string concatenation.
     */
    public String fillDataToTemplate(String rawString) {
        rawString = rawString.replace("#replaceTable", getTableText(listExport));
        rawString = rawString.replace("#playStoreUrl", Constants.APP_PLAY_STORE_URL + getPackageName());
        rawString = rawString.replace("#totalBalance", "" + Balance);
        rawString = rawString.replace("#totalCredit", "" + credit);
        rawString = rawString.replace("#totalDebit", "" + debit);
        return rawString;
    }

    private String getTableText(ArrayList<CustomerReportModel> listExport) {
        StringBuilder buf = new StringBuilder();

        //add row product
        addProductToTable(listExport, getTableRow(), buf);
        return buf.toString();
    }

    /**
     * Copies the row template for each customer and fills its placeholders. An empty or null name
     * leaves #customerName in the row as is. The debit and credit texts come from doubles and so
     * are never empty, which means their checks always pass.
     */
    private void addProductToTable(ArrayList<CustomerReportModel> listExport, String tableRow, StringBuilder buf) {
        for (int i = 0; i < listExport.size(); i++) {
            CustomerReportModel bean = listExport.get(i);
            String rowHtml = tableRow;
            String customerName = bean.getRowModel().getName();
            if (!(customerName == null || customerName.length() == 0)) {
                rowHtml = rowHtml.replace("#customerName", TextUtils.htmlEncode(customerName));
            }

            double debitAmount=bean.getDebit();
            String debitText=""+debitAmount;
            // Running totals are reset to zero in fillCustomerReportData and again after the print
            // job, so repeated exports do not add up across runs.
            debit+=debitAmount;
            if (!(debitText == null || debitText.length() == 0)) {
                rowHtml = rowHtml.replace("#debit", debitText);
            }

            double creditAmount = bean.getCredit();
            credit+=creditAmount;
            String creditText=""+creditAmount;
            if (!(creditText == null || creditText.length() == 0)) {
                rowHtml = rowHtml.replace("#credit", creditText);
            }

            double currentBalance = bean.getCurrentBalance();
            String balanceText = "" + currentBalance;
            if (!(balanceText == null || balanceText.length() == 0)) {
                // balance type 1 is shown in red, anything else in green
                rowHtml=rowHtml.replace("<td style=\"width: 20%; text-align: right;\">#balance</td>", "<td style=\"width: 20%; text-align: right;" + (bean.getCurrentBalanceType()==1?"color:red":"color:green")+"\">" + balanceText + "</td>");
            }
            buf.append(rowHtml);
        }
        // Computed once after the loop, so Balance is total debit minus total credit; an empty
        // list leaves all three at 0.
        Balance=debit-credit;
    }


    /**
     * Prints the rendered WebView to an A4, 600 dpi, margin-free PDF at the URI PdfPrint gives for
     * fileName. One second later, whether or not the print call has completed, it resets the
     * totals, dismisses the dialog and offers a VIEW action that opens the reports list.
     */
    public void createWebPrintJob(WebView webView) {
        try {
            String jobName = getString(R.string.app_name) + " Document";

            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            PdfPrint print = new PdfPrint(attributes);
            Uri fileUri = PdfPrint.getFileUri(this, fileName);
            print.print(this, webView.createPrintDocumentAdapter(jobName), fileUri, webView);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Balance=0;
                    debit=0;
                    credit=0;
                    dismissProgressDialog();
                    // The green action text and white message text are set on the Snackbar's inner
                    // views before it is shown.
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Report Generated SuccessFully", Snackbar.LENGTH_LONG)
                            .setAction("VIEW", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(MainActivityDrawer.this, ReportsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                }
                            });
                    snackbar.setActionTextColor(Color.GREEN);
                    View snackBarView = snackbar.getView();
                    TextView textView = snackBarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every page finish in this WebView starts a print job, so each report load produces exactly
     * one PDF call.
     */
    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            createWebPrintJob(view);
            super.onPageFinished(view, url);

        }

        /**
         * The empty body neither proceeds nor cancels the authentication request.
         */
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

    }

    private void checkPermExport() {
        // Export starts only when both storage permissions are held; otherwise the report is built
        // from onPermissionsGranted with the same request code.
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fillCustomerReportData();
        } else {
            // EasyPermissions shows the rationale if needed; the answer returns through
            // onRequestPermissionsResult with REQUEST_PERM_FILE.
            requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the storage request code leads to the export; other codes are ignored.
        if (requestCode == Constants.REQUEST_PERM_FILE) {

            fillCustomerReportData();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When a permission was denied with "don't ask again", only the system settings screen can
        // grant it, so the dialog sends the user there. Otherwise nothing happens, and the user
        // can retry from the drawer.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * Implemented in native-lib, which the static block loads.
     */
    private static native String strAllCustomerReport();

    @Override
    public void onBackPressed() {
        // The first back press ever, tracked in preferences, shows the rating dialog instead of
        // leaving. Later presses behave normally.
        if (!AppPref.isRateUs(this)) {
            AppPref.setIsRateUs(this, true);
            AppConstants.showRattingDialog(context, Constants.RATTING_BAR_TITLE, Constants.APP_PLAY_STORE_URL);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Preloads one interstitial with the application context so the ad does not hold this
     * activity. Ad-free users skip loading, and errors are swallowed so a failed load never breaks
     * the caller.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree(MyApp.getInstance().getApplicationContext())) {
                return;
            }

            // Closing or failing to show the ad both end in BackScreen, so the waiting screen
            // always continues. Showing clears the cache because an interstitial can be shown only
            // once.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    BackScreen();
                    admob_interstitial = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }
            };

            AdRequest adRequest;

            // The "npa" extra set to "1" asks AdMob for non-personalised ads when npaflag is set.
            if (AdConstants.npaflag) {
                Log.d("NPA", "" + AdConstants.npaflag);
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                Log.d("NPA", "" + AdConstants.npaflag);
                adRequest = new AdRequest.Builder().build();
            }

            InterstitialAd.load(MyApp.getInstance().getApplicationContext(),
                    AdConstants.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admob_interstitial = interstitialAd;
                            admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            admob_interstitial = null;
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs and drops the pending listener, then preloads a new ad only while adCount is below
     * adLimit and nothing is cached.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
            // Released once called, so the finished screen is not kept alive by this field.
            mAdBackScreenListener = null;
        }

        if (AdConstants.adCount < AdConstants.adLimit && admob_interstitial == null) {
            LoadAd();
        }
    }

    /**
     * Every call increments adCount, and an ad shows only when one is cached and the count is
     * even, so at most every other call shows one. For example, at count 0 with an ad loaded, it
     * shows and the count becomes 1. The listener then runs on dismissal; the next call, at an odd
     * count, runs the listener at once and makes the count 2.
     */
    public static void BackPressedAd(Activity context, adBackScreenListener pAdBackScreenListener) {
        mAdBackScreenListener = pAdBackScreenListener;
        if (admob_interstitial != null && AdConstants.adCount % 2 == 0) {
            try {
                admob_interstitial.show(context);
            } catch (Exception e) {
                // If showing throws, the listener runs right away so the caller is not left
                // waiting.
                BackScreen();
            }
            AdConstants.adCount++;
        } else {
            AdConstants.adCount++;
            BackScreen();
        }
    }

    private String getTableHeader() {
        return "<tr style=\\\"background: #f5f5f5;\\\">\\n\"\n" +
                "                             \"                        <td style=\\\"width: 10%;text-align: left;\\\"><strong>Customer Name</strong></td>\\n\"\n" +
                "                             \"                        \\n\"\n" +
                "                             \"                        \\n\"\n" +
                "                             \"                        <td style=\\\"width: 20%; text-align: right;\\\">\\n\"\n" +
                "                             \"                            <strong>PAYMENT</strong>\\n\"\n" +
                "                             \"                        </td>\\n\"\n" +
                "                             \"                        <td style=\\\"width: 20%; text-align: right;\\\">\\n\"\n" +
                "                             \"                            <strong>CREDIT</strong>\\n\"\n" +
                "                             \"                        </td>\\n\"\n" +
                "                             \"\\t\\t\\t\\t\\t\\t<td style=\\\"width: 25%;text-align: right;\\\"><strong>BALANCE</strong></td>\\n\"\n" +
                "                             \"                    </tr>\\n\"";
    }

    /**
     * Row template whose #customerName, #debit, #credit and #balance tokens addProductToTable
     * replaces once per customer.
     */
    private String getTableRow() {
        return "  <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                "                        <td style=\"width: 10;text-align: left;\">#customerName</td>\n" +
                "                        \n" +
                "                        \n" +
                "                        <td style=\"width: 15%; text-align: right;color:green\">#debit</td>\n" +
                "                        <td style=\"width: 15%; text-align: right;color:red\">#credit</td>\n" +
                "\t\t\t\t\t\t<td style=\"width: 20%; text-align: right;\">#balance</td>\n" +
                "                    </tr>";
    }

    /**
     * On key-down only, back moves through the WebView's own history and consumes the key. When
     * there is no history, or for any other key, it returns false and the event goes on to the
     * activity.
     */
    class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) view;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }

}
