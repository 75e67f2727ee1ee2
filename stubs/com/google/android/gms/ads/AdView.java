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
    public void a(c_2 request) {
    }

    /** Sets the listener; with no ad served it is never called. */
    public void setAdListener(a_2 listener) {
    }

    /** Resumes. */
    public void a() {
    }

    /** Pauses. */
    public void b() {
    }

    /** Destroys. */
    public void c() {
    }
}
