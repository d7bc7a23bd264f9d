/*
 * Stand-in for com.google.ads.consent.ConsentInformation (Google consent library; not served, an
 * ad service): keeps the consent status it is given in the app's preferences (UNKNOWN until set)
 * and, with no location service, answers that the user's location is unknown.
 */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    private static final String PREFS = "ads_consent";
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status) {
        prefs.edit().putString(KEY_STATUS, status.name()).apply();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
