/*
 * Holds the ad unit strings and consent flag shared across the app, and builds an adaptive AdMob
 * banner inside frames the caller supplies. The static initializer loads a native library and
 * fills the banner and full-screen unit strings from native methods when the class is first
 * initialized. setnpa copies the stored consent status into npaflag, and loadBanner reads that
 * flag to decide whether the request carries the "npa"="1" extra. showPersonalizeDialog lets the
 * user choose personalized or non-personalized ads and reports the choice through
 * AdsTwoButtonDialogListener. openPrivacyPolicy opens a URL with ACTION_VIEW and falls back to the
 * fixed policy address.
 */
package com.norlero.ekhata.ledger.khatamodule.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;

public class AdConstants {

    /**
     * Ad unit id given to every banner AdView; static initializers run in textual order, so this
     * "" is overwritten by the static block below.
     */
    public static String AD_Banner = "";
    public static String AD_Full= "";

    static {
        // Must run before any native getter is called; if the library cannot be loaded, class
        // initialization fails with an UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
        AD_Banner = strADBANNER();
        AD_Full= strADFULL();
    }

    private static native String strADBANNER();

    private static native String strADFULL();

    /**
     * Declared after the static block, so the library is already loaded when this initializer
     * calls into native code.
     */
    public static String[] publisherIds = {strPUBLISHERID()};

    private native static String strPUBLISHERID();

    /**
     * True when banner requests should ask for non-personalized ads; setnpa sets it and loadBanner
     * reads it.
     */
    public static boolean npaflag=false;
    public static int adCount=0;
    public static int adLimit=6;

    public static boolean isAdShown=false;


    /**
     * frmContainer wraps the whole ad slot, frmShimmer is the placeholder shown while loading, and
     * frmBanner receives the AdView. For an ad-free user the slot is hidden and no AdView is
     * created. Otherwise the shimmer is hidden once an ad loads, and the whole slot is hidden if
     * loading fails. Exceptions raised here are caught and not passed to the caller.
     */
    public static void loadBanner(final Activity activity, final FrameLayout frmContainer, final FrameLayout frmShimmer, final FrameLayout frmBanner){

        try {

            if (AppPref.getIsAdfree(activity)) {
                frmContainer.setVisibility(View.GONE);
                return;
            } else {
                final AdView adView = new AdView(activity);
                adView.setAdUnitId(AD_Banner);

                // Add the ad view to the ad container.
                frmBanner.addView(adView);

                // Create an ad request.
                AdRequest adRequest;
                // When set, the AdMob adapter gets the "npa"="1" network extra, which asks for
                // non-personalized ads; without it the request is a plain default one.
                if (npaflag) {

                    Log.d("NPA", "" + npaflag);

                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");

                    adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();

                } else {

                    Log.d("NPA", "" + npaflag);
                    adRequest = new AdRequest.Builder()
                            .build();
                }

                // Start loading the ad in the background.
                adView.setAdSize(getAdSize(activity));
                adView.loadAd(adRequest);
                // The listener only changes visibility: success hides the placeholder so the
                // banner shows, and failure removes the whole slot from the layout.
                adView.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        frmShimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("banner", "onAdFailedToLoad - " + loadAdError.getCode());
                        frmContainer.setVisibility(View.GONE);
                    }
                });
            }
        }catch (Exception e){
        }

    }

    /**
     * Converts the window width from pixels to density-independent pixels, which the adaptive
     * banner API expects. For example, a 1080 px window at density 2.625 gives 1080 / 2.625 =
     * 411.4, which the cast truncates to 411 dp.
     */
    public static AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.

        float density;
        float adWidthPixels;
        int adWidth;

        // Android 11 (R) and later read the window bounds through WindowMetrics; older versions
        // use the Display metrics instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics =  activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            adWidthPixels = bounds.width();
            density = activity.getResources().getDisplayMetrics().density;
        } else{
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            adWidthPixels = outMetrics.widthPixels;
            density = outMetrics.density;
        }
        adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for the current orientation from this dp width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Shows a consent dialog filled with the caller's title and three description texts. OK
     * reports true only when the personalized button is checked, so the non-personalized button or
     * no selection both report false. Cancel reports onCancel. Tapping the privacy text opens the
     * policy without closing the dialog and without calling the listener.
     */
    public static void showPersonalizeDialog(boolean isFirstCheck, final Context context, String strTitle, String strDesc1, String strDesc2, String strDesc3, final AdsTwoButtonDialogListener onDialogClick) {

        final Dialog dlg = new Dialog(context);
        dlg.setContentView(R.layout.alert_dialog_addmob);
        // Back press and outside touches cannot close it; only the two buttons dismiss it.
        dlg.setCancelable(false);
        // A transparent window background lets the layout's own shape show through.
        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView txtTitle = dlg.findViewById(R.id.txtTitle);
        TextView txtDesc1 = dlg.findViewById(R.id.txtDesc1);
        TextView txtDesc2 = dlg.findViewById(R.id.txtDesc2);
        TextView txtDesc3 = dlg.findViewById(R.id.txtDesc3);

        RadioButton radioPersonalized = dlg.findViewById(R.id.radioPersonalized);
        RadioButton radioNonPersonalized = dlg.findViewById(R.id.radioNonPersonalized);
        final RadioGroup radioGroup = dlg.findViewById(R.id.radioGroup);

        Button btnCancel = dlg.findViewById(R.id.btnCancel);
        Button btnOk = dlg.findViewById(R.id.btnOk);

        txtTitle.setText(strTitle);
        txtDesc1.setText(strDesc1);
        txtDesc2.setText(strDesc2);
        txtDesc3.setText(strDesc3);

        TextView txtprivacy = dlg.findViewById(R.id.txtprivacy);
        txtprivacy.setText("Learn how " + context.getResources().getString(R.string.app_name) + " and our partners collect and use data.");

        txtprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPolicy(Constants.PRIVACY_POLICY_URL, context);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                onDialogClick.onCancel();
            }
        });

        // On later checks the stored status preselects a button; for any other status both
        // comparisons fail and both buttons are left unchecked.
        if (!isFirstCheck) {
            radioNonPersonalized.setChecked(ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED);
            radioPersonalized.setChecked(ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED);

        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = radioGroup.getCheckedRadioButtonId();

                if (id == R.id.radioPersonalized) {
                    onDialogClick.onOk(true);
                } else {
                    onDialogClick.onOk(false);
                }
                dlg.dismiss();
            }
        });

        dlg.show();

    }

    /**
     * Opens url in whichever app handles ACTION_VIEW. NO_HISTORY keeps that activity off the back
     * stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task.
     */
    public static void openPrivacyPolicy(String url, Context context) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            context.startActivity(launchBrowser);

        } catch (ActivityNotFoundException e) {
            // The fallback starts the same action on the fixed policy URL; if no activity handles
            // it either, nothing opens.
            try {
                context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PRIVACY_POLICY_URL)));
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Maps the stored consent status onto npaflag: PERSONALIZED clears it, NON_PERSONALIZED sets
     * it, and any other status keeps the previous value. It must run before loadBanner for the
     * choice to affect the request.
     */
    public static void setnpa(Context context) {
        if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED) {
            npaflag = false;
        }

        if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            npaflag = true;
        }
        Log.d("consentStatus setting", ConsentInformation.getInstance(context).getConsentStatus() + "");
    }

}
