/*
 * Application start-up: records the singleton returned by getInstance, then initialises Firebase
 * and the Mobile Ads SDK with the ad_app_id string.
 */
package com.telmenia.paripath;

import android.support.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

public class MyApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        instance=this;
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this,getResources().getString(R.string.ad_app_id));
    }

    private static MyApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }
}
