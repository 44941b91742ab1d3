package com.jallavo.picsphotoeditorpro.Esraa;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's settings: ad keys, test-device ids, the apps feed and the store's developer page.
 */
public class Lala {
    /**
     * The Facebook and AdMob keys and test-device ids are passed to the ad libraries as they
     * stand.
     */
    public static final String TestDeviceFB = "fb-test-device";
    public static final String TestDeviceID = "admob-test-device";
    public static final String BG_Native_KEY = "fb-native-home";
    public static final String FB_Interstitial_KEY = "fb-interstitial";
    public static final String AM_NATIVE_BIG_HOME = "admob-native-home";
    public static final String AM_BANNER_ON_HOME = "admob-banner-home";
    /**
     * This is the publisher name in the store search of moreApps. It must match the store listing
     * exactly, or the search finds other apps or none.
     */
    public static final String DeveloperName = "Jallavo";

    /** Where Ranim reads the apps feed from. */
    public static String AppsFeedUrl = "http://localhost:8099/apps.json";

    /** Opens the store's page of this developer's apps. */
    public static void moreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + DeveloperName)));
    }
}
