// Stand-in for AppLovin's ad service (ad service, not rebuilt): every load is filled with a
// placeholder ad, reported on the main looper. A loaded interstitial waits here until an
// interstitial dialog shows it.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {

    private AppLovinAd interstitial;

    /**
     * Every load succeeds here and never calls failedToReceiveAd, unlike AppLovin, where a load
     * can fail.
     */
    public void loadNextAd(final AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AppLovinAd ad = new AppLovinAd() {
            };
            if (size == AppLovinAdSize.INTERSTITIAL) {
                interstitial = ad;
            }
            listener.adReceived(ad);
        });
    }

    public boolean hasInterstitial() {
        return interstitial != null;
    }

    /** Hands out the loaded interstitial once; null when none is loaded. */
    public AppLovinAd takeInterstitial() {
        AppLovinAd ad = interstitial;
        interstitial = null;
        return ad;
    }
}
