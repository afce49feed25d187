/*
 * Stand-in for the mobile ads SDK, which is not served here. It shows no real ads and fetches
 * nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

/**
 * A full-screen ad. Each load is filled on the main thread's next turn; until then it is loading.
 * show() uses the loaded ad up.
 */
public class InterstitialAd {
    private final Handler mainThread;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
        mainThread = new Handler(context.getMainLooper());
    }

    /** The stand-in fills every ad unit alike. */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * There is no ad unit check here: the SDK's loadAd throws IllegalStateException when no unit
     * is set, but this one never fails.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = true;
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
