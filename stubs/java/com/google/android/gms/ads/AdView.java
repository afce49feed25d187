/*
 * Stand-in for the mobile ads SDK, which is not served here. It shows no real ads and fetches
 * nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner slot. Once loaded, it shows a plain amber box where the banner goes. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(0xFFFFC107);
    }
}
