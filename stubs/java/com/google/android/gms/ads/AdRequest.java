/*
 * Stand-in for the mobile ads SDK, which is not served here. It shows no real ads and fetches
 * nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
