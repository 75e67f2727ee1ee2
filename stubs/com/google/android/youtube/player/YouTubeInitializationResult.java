// Stand-in for the YouTube player's start result on failure; the stand-in player never fails to start.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class YouTubeInitializationResult {

    public boolean isUserRecoverableError() {
        return false;
    }

    /** The dialog that lets the user recover. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(toString()).create();
    }
}
