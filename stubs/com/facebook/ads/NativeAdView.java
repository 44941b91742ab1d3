// Stand-in for Facebook Audience Network, which is not rebuilt here: a rendered native ad is a plain grey
// box marked "Ad".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    /**
     * The ad's content and the type are ignored here; the real render fills in the ad's own
     * assets.
     */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        TextView box = new TextView(context);
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.WHITE);
        box.setBackgroundColor(Color.GRAY);
        int height = (int) (300 * context.getResources().getDisplayMetrics().density);
        box.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return box;
    }
}
