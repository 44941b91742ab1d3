// Stand-in for Google Mobile Ads, which is not rebuilt here: an ad's size in dp; -1 is the full width.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);

    final int height;

    public AdSize(int width, int height) {
        // Width is dropped here; the real AdSize keeps it.
        this.height = height;
    }
}
