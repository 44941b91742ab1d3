// Stand-in for Facebook Audience Network, which is not rebuilt here: a load completes later on the main
// looper, as a network would; show() opens a dialog with a plain grey box marked "Ad".
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Only marks the ad loaded; no listener hears of it, unlike the real InterstitialAd.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(NativeAdView.render(context, null, NativeAdView.Type.HEIGHT_300));
        dialog.show();
        return true;
    }
}
