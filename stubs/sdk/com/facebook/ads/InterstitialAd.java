// Stand-in for Audience Network's interstitial (ad service, not rebuilt): a show reports displayed
// and then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd<InterstitialAdListener> {

    /**
     * Ignores its arguments, unlike Audience Network, which uses the placement id.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    @Override
    void reportShown(InterstitialAdListener listener) {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
