/*
 * Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads; not served,
 * an ad service): hears a full-screen ad being shown and closed. No ad fills here, so it is never
 * called.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
