// Stand-in for Facebook Audience Network, which is not rebuilt here: test devices are not kept.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceId) {
    }
}
