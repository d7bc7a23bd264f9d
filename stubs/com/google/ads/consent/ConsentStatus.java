/*
 * Stand-in for com.google.ads.consent.ConsentStatus (Google consent library; not served, an ad
 * service): the user's choice about ads.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
