// Stand-in for the YouTube player view: a(key, listener) reports a successful start, and its player shows the id of the video it is handed.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements d.b {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the player. */
    public void a(String developerKey, d.a_2 listener) {
        listener.onInitializationSuccess(this, new d() {
            @Override
            public void a(String videoId) {
                setText(videoId);
            }
        }, false);
    }
}
