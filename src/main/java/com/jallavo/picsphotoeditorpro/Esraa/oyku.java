package com.jallavo.picsphotoeditorpro.Esraa;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

/**
 * Keeps the latest activity that created it, and loads and shows a Facebook interstitial for it.
 */
public class oyku {
    /**
     * Static and overwritten by every new oyku, so loadAudienceAd binds the ad to whichever
     * activity made the latest instance.
     */
    static Activity activity;
    static InterstitialAd interstitialAd;

    public oyku(Activity activity) {
        oyku.activity = activity;
    }

    public static void loadAudienceAd() {
        // An oyku must have been constructed first. Each call replaces the previous ad object.
        interstitialAd = new InterstitialAd(activity, Lala.FB_Interstitial_KEY);
        interstitialAd.loadAd();
    }

    /** Shows the interstitial once it has loaded; before that, or with none loaded, nothing shows. */
    public static void showAudienceAd() {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }
}
