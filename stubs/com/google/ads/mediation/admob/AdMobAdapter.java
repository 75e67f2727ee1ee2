// Stand-in for the ads SDK's AdMob adapter: only named as the key of an ad request's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
