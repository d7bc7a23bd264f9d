/*
 * Sells the ad-free upgrade through the Play Billing client and records it in AppPref. When the
 * flag is already set, onCreate only shows a status. Otherwise it connects, and after a successful
 * connection querySkuDetails checks owned purchases and asks for the product's price, which
 * enables the buy button. Owned purchases and those reported to onPurchasesUpdated both go through
 * handlePurchase, which acknowledges a purchase when needed before calling setAdFree. showStatus
 * posts its view work to the main thread, so any billing callback can call it.
 */
package com.norlero.ekhata.ledger.khatamodule.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;

import java.util.Collections;
import java.util.List;

/**
 * Offers the ad-free version as a one-time Google Play purchase. The buy button is enabled only
 * once the store has described the product. The ad-free flag is set only for a purchased and
 * acknowledged product, whether bought here or owned from before; every other answer of the store
 * leaves it off and is shown on the screen.
 */
public class ProVersionPurchaseActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * The product id asked of the store and matched against each purchase's SKUs.
     */
    public static final String SKU_AD_FREE = "ad_free";
    private BillingClient billingClient;
    /**
     * Null until the details query succeeds; showStatus enables the buy button only once this is
     * set.
     */
    private SkuDetails skuDetails;
    private TextView txtStatus;
    private Button btnBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_version_purchase);
        txtStatus = findViewById(R.id.txtStatus);
        btnBuy = findViewById(R.id.btnBuy);
        btnBuy.setOnClickListener(v -> {
            BillingResult result = billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
            // A non-OK code means the flow did not open; the outcome of an opened flow arrives in
            // onPurchasesUpdated instead.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                showStatus(getString(R.string.pro_not_done));
            }
        });
        // No billing client is built on this path, so billingClient stays null, which onDestroy
        // checks.
        if (AppPref.getIsAdfree(this)) {
            txtStatus.setText(R.string.pro_done);
            return;
        }
        // enablePendingPurchases lets pending purchases be reported; handlePurchase shows them as
        // pending and leaves the flag off.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                } else {
                    showStatus(getString(R.string.pro_unavailable));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // No reconnection is tried; the screen only reports the store as unavailable.
                showStatus(getString(R.string.pro_unavailable));
            }
        });
    }

    /**
     * Called only after a successful connection; the two queries below are separate async calls,
     * so the owned check and the price may finish in either order.
     */
    private void querySkuDetails() {
        // A purchase made before (e.g. on another install) is checked first.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, purchases) -> {
            // Each owned purchase goes through handlePurchase, which ignores other products.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        });
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(SKU_AD_FREE))
                .setType(BillingClient.SkuType.INAPP).build();
        // Posted to the main thread because this callback sets the text and the button directly
        // instead of going through showStatus.
        billingClient.querySkuDetailsAsync(params, (result, list) -> runOnUiThread(() -> {
            // One SKU was asked for, so only the first details entry is kept.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && !list.isEmpty()) {
                skuDetails = list.get(0);
                txtStatus.setText(getString(R.string.pro_price, skuDetails.getPrice()));
                btnBuy.setEnabled(true);
            } else {
                showStatus(getString(R.string.pro_unavailable));
            }
        }));
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A cancel by the user is also a non-OK code and is reported as not done.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else {
            showStatus(getString(R.string.pro_not_done));
        }
    }

    private void handlePurchase(Purchase purchase) {
        // A purchase of another product returns here and leaves the status unchanged.
        if (!purchase.getSkus().contains(SKU_AD_FREE)) {
            return;
        }
        // Any state other than PURCHASED, such as PENDING, is shown as pending and leaves the flag
        // off.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            showStatus(getString(R.string.pro_pending));
        } else if (purchase.isAcknowledged()) {
            setAdFree();
        } else {
            // Play refunds a purchase that is not acknowledged, so the flag waits for it.
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
                // Only a successful acknowledgement sets the flag; a failure shows not done.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    setAdFree();
                } else {
                    showStatus(getString(R.string.pro_not_done));
                }
            });
        }
    }

    private void setAdFree() {
        // The flag is saved before showStatus so the button check there sees it and disables the
        // button.
        AppPref.setIsAdfree(this, true);
        showStatus(getString(R.string.pro_done));
    }

    private void showStatus(String message) {
        runOnUiThread(() -> {
            txtStatus.setText(message);
            // Enabled only when a product is known and not yet owned; after setAdFree the flag is
            // true, so the button turns off.
            btnBuy.setEnabled(skuDetails != null && !AppPref.getIsAdfree(this));
            AppConstants.toastShort(this, message);
        });
    }

    @Override
    protected void onDestroy() {
        // Null when the screen opened already ad-free and no client was built.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }
}
