// Stand-in for Facebook Audience Network, which is not rebuilt here: a failed ad request.
package com.facebook.ads;

public class AdError {
}
