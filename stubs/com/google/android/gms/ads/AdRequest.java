/*
 * Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads; not served, an ad
 * service): a request with per-network extras (the app's "npa" flag). Nothing is sent anywhere,
 * so the extras are not kept.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
