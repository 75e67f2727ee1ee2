package com.telmenia.paripath.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmenia.paripath.webservices.ConnectionDetector;

/**
 * The user's settings kept in preferences, and the connection state.
 */
public class UserStatus {

    /**
     * Whether notifications are muted; "mute" in the "silent" preferences, off until set.
     */
    public static boolean getMute(Context context) {
        return context.getSharedPreferences("silent", Context.MODE_PRIVATE).getBoolean("mute", false);
    }

    /**
     * Whether the user has gone to rate the app.
     */
    public static boolean getRateStatus(Context context) {
        return context.getSharedPreferences("status", Context.MODE_PRIVATE).getBoolean("rate", false);
    }

    public static void setRateStatus(boolean status, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("status", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rate", status);
        editor.commit();
    }

    public static boolean isNetworkConnected(Context context) {
        return new ConnectionDetector(context).isConnectingToInternet();
    }
}
