/*
 * Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads; not served, an ad
 * service): the error of a failed load. Every load here fails with it: no ad ever fills.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /**
     * The code the ad service gives when it has no ad to serve.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code) {
        super(code);
    }
}
