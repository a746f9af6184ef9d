// Stand-in for AppLovin's interstitial dialog (ad service, not rebuilt): it shows the interstitial
// that the SDK's ad service preloaded, reporting displayed and then hidden on the main looper.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog {

    private final AppLovinSdk sdk;
    private AppLovinAdDisplayListener displayListener;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public boolean isAdReadyToDisplay() {
        return sdk.getAdService().hasInterstitial();
    }

    public void show() {
        final AppLovinAd ad = sdk.getAdService().takeInterstitial();
        if (ad != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                displayListener.adDisplayed(ad);
                displayListener.adHidden(ad);
            });
        }
    }
}
