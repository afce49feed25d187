/*
 * Stand-in for the mobile ads SDK, which is not served here. It shows no real ads and fetches
 * nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** The stand-in fetches no ads, so there is nothing to set up. */
    public static void initialize(Context context, String applicationId) {
    }
}
