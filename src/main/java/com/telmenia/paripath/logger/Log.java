package com.telmenia.paripath.logger;

/**
 * The app's log: hands each message on to the Android log.
 */
public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg + "");
    }
}
