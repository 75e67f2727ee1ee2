// Stand-in for the YouTube player (d): a(id) cues a video; a_2 is told how the start went; b is the provider that starts it.
package com.google.android.youtube.player;

public interface d {

    /** Cues the video. */
    void a(String videoId);

    interface a_2 {
        void onInitializationSuccess(b provider, d player, boolean wasRestored);

        void onInitializationFailure(b provider, c errorReason);
    }

    interface b {
    }
}
