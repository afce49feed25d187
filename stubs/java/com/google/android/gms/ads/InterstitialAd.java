/*
 * Stand-in for the mobile ads SDK, which is not served here. It shows no real ads and fetches
 * nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. Each load is filled at once; show() uses the loaded ad up. */
public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** The stand-in fills every ad unit alike. */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
