// Stand-in for the YouTube player's start result on failure; the stand-in player never fails to start.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class c {

    /** Whether the user can recover from it. */
    public boolean a() {
        return false;
    }

    /** The dialog that lets the user recover. */
    public Dialog a(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(toString()).create();
    }
}
