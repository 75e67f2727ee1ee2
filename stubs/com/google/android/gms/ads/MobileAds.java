// Stand-in for the ads SDK's initialiser (MobileAds.initialize(Context, app id)); there is no ad service to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
