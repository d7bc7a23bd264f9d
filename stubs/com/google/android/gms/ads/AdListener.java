/*
 * Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads; not served, an ad
 * service): hears how a banner load ends.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
