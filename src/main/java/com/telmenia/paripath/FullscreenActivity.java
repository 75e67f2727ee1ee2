/*
 * Plays one video, whose id comes from the "vid" extra, in a full-screen YouTube player. onCreate
 * initializes the player view with this activity as its listener. The success callback cues the
 * video; the failure callback either offers the library's recovery dialog or shows the error in a
 * toast.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class FullscreenActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Request code passed with the recovery dialog shown in onInitializationFailure.
     */
    private static final int RECOVERY_REQUEST = 1;
    Intent intent;
    String vid;
    private YouTubePlayerView youTubeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        intent = getIntent();
        vid = intent.getStringExtra("vid");
        setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        youTubeView = findViewById(R.id.youtube_view);
        // Initialization is asynchronous: one of the two callbacks below is called on this
        // activity once it completes.
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

        // On a fresh start the video is cued, which loads it without playing; a restored player is
        // left as it was restored.
        if (!wasRestored) {
            player.cueVideo(vid);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // When errorReason.isUserRecoverableError() is true, a dialog tagged with RECOVERY_REQUEST is
        // shown. Otherwise the reason is formatted into R.string.error_player and toasted.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
