// Stand-in for Google Mobile Ads, which is not rebuilt here: a native express ad view loads like the
// stand-in AdView.
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
