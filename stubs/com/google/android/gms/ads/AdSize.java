/*
 * Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads; not served, an ad service):
 * the size of a banner. No banner fills here, so no size is kept.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
