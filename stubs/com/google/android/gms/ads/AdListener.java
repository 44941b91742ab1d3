// Stand-in for Google Mobile Ads, which is not rebuilt here: callbacks of an ad view.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
