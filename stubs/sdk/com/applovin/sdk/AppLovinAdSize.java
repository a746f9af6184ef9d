// Stand-in for AppLovin's ad sizes (ad service, not rebuilt).
package com.applovin.sdk;

/**
 * Only two sizes here; AppLovin's class has more.
 */
public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
