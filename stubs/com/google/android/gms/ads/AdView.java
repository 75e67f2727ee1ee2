// Stand-in for the ads SDK's banner view: no ad is ever served, so it stays empty and its listener's onAdLoaded never runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request; none is served. */
    public void loadAd(AdRequest request) {
    }

    /** Sets the listener; with no ad served it is never called. */
    public void setAdListener(AdListener listener) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
