// Stand-in for the ads SDK's interstitial ad: no ad is ever served, so a() answers false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class g {

    public g(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
    }

    /** Loads an ad for the request; none is served. */
    public void a(c_2 request) {
    }

    /** Sets the listener; with no ad served it is never called. */
    public void a(a_2 listener) {
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    public void show() {
    }
}
