// Stand-in for the ads SDK's interstitial ad: no ad is ever served, so isLoaded() answers false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
    }

    /** Loads an ad for the request; none is served. */
    public void loadAd(AdRequest request) {
    }

    /** Sets the listener; with no ad served it is never called. */
    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
