/*
 * Static getters and setters, each pairing one key with one value type in a private preferences
 * file; the private constructor means no instance is made. Each getter supplies its own default
 * for a key that was never written. Each setter saves with apply, so a get right after a set
 * returns the new value while the disk write finishes in the background. Every call takes a
 * Context only to reach the file.
 */
package com.norlero.ekhata.ledger.khatamodule.eappPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public final class AppPref {

    /**
     * The file name and the key strings are what is stored on the device, so renaming any of them
     * leaves saved values behind under the old name.
     */
    private static final String PREF_NAME = "ekhata_pref";
    private static final String KEY_CURRENT_USER_ID = "currentUserId";
    private static final String KEY_DATE_FORMAT = "dateFormat";
    private static final String KEY_TIME_FORMAT = "timeFormat";
    private static final String KEY_CURRENCY_NAME = "currencyName";
    private static final String KEY_CURRENCY_SYMBOL = "currencySymbol";
    private static final String KEY_IS_ADFREE = "isAdfree";
    private static final String KEY_SYSTEM_LOCK = "systemLock";
    private static final String KEY_IS_RATE_US = "isRateUs";

    private AppPref() {
    }

    /**
     * getSharedPreferences returns the same cached object for a given name within the process, so
     * calling it on each access costs little.
     */
    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Id of the current profile; "" until one is chosen.
     */
    public static String getCurrentUserId(Context context) {
        return getPref(context).getString(KEY_CURRENT_USER_ID, "");
    }

    public static void setCurrentUserId(Context context, String userId) {
        // apply updates memory at once and writes to disk later without reporting failure, whereas
        // commit would block and return a result.
        getPref(context).edit().putString(KEY_CURRENT_USER_ID, userId).apply();
    }

    public static String getDateFormat(Context context) {
        // The default comes from Constants, so changing that constant changes the date format for
        // anyone who never picked one.
        return getPref(context).getString(KEY_DATE_FORMAT, Constants.showDatePatternDDMMYYYY);
    }

    public static void setDateFormat(Context context, String pattern) {
        getPref(context).edit().putString(KEY_DATE_FORMAT, pattern).apply();
    }

    public static String getTimeFormat(Context context) {
        return getPref(context).getString(KEY_TIME_FORMAT, Constants.showTimePattern);
    }

    public static void setTimeFormat(Context context, String pattern) {
        getPref(context).edit().putString(KEY_TIME_FORMAT, pattern).apply();
    }

    /**
     * The currency code that Settings lists; USD until one is chosen.
     */
    public static String getCurrencyName(Context context) {
        return getPref(context).getString(KEY_CURRENCY_NAME, "USD");
    }

    public static void setCurrencyName(Context context, String name) {
        getPref(context).edit().putString(KEY_CURRENCY_NAME, name).apply();
    }

    public static String getCurrencySymbol(Context context) {
        // Symbol and name are stored under separate keys, so a caller that changes the currency
        // must set both to keep them matching.
        return getPref(context).getString(KEY_CURRENCY_SYMBOL, "$");
    }

    public static void setCurrencySymbol(Context context, String symbol) {
        getPref(context).edit().putString(KEY_CURRENCY_SYMBOL, symbol).apply();
    }

    /**
     * True only after a completed purchase of the ad-free version.
     */
    public static boolean getIsAdfree(Context context) {
        return getPref(context).getBoolean(KEY_IS_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean isAdfree) {
        getPref(context).edit().putBoolean(KEY_IS_ADFREE, isAdfree).apply();
    }

    public static boolean isSystemLock(Context context) {
        return getPref(context).getBoolean(KEY_SYSTEM_LOCK, false);
    }

    public static void setSystemLock(Context context, boolean isLock) {
        getPref(context).edit().putBoolean(KEY_SYSTEM_LOCK, isLock).apply();
    }

    /**
     * True once the rating dialog has been shown.
     */
    public static boolean isRateUs(Context context) {
        return getPref(context).getBoolean(KEY_IS_RATE_US, false);
    }

    public static void setIsRateUs(Context context, boolean isRateUs) {
        getPref(context).edit().putBoolean(KEY_IS_RATE_US, isRateUs).apply();
    }
}
