// Stand-in for Google Mobile Ads, which is not rebuilt here: a load answers later on the main
// looper, as a network would; the loaded ad is a plain grey box marked "Ad", then onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
    private AdSize adSize = AdSize.SMART_BANNER;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The ID is dropped and loadAd works without it; the real AdView throws if none is set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                setText("Ad");
                setGravity(Gravity.CENTER);
                setTextColor(Color.WHITE);
                setBackgroundColor(Color.GRAY);
                setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
