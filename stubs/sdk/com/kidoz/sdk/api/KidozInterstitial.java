// Stand-in for Kidoz's interstitial and rewarded video (ad service, not rebuilt): a load fills it
// on the main looper; a show reports opened, the reward for a rewarded video, then closed, and
// uses the ad up. Like the real SDK's ad views, a load or show needs the UI thread.
package com.kidoz.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kidoz.sdk.api.ui_views.interstitial.BaseInterstitial;

public class KidozInterstitial extends BaseInterstitial {

    public enum AD_TYPE {INTERSTITIAL, REWARDED_VIDEO}

    private final Handler main = new Handler(Looper.getMainLooper());
    private final AD_TYPE type;
    private IOnInterstitialEventListener eventListener;
    private IOnInterstitialRewardedEventListener rewardedListener;
    private boolean loaded;

    public KidozInterstitial(Activity activity, AD_TYPE type) {
        this.type = type;
    }

    public void setOnInterstitialEventListener(IOnInterstitialEventListener listener) {
        eventListener = listener;
    }

    public void setOnInterstitialRewardedEventListener(IOnInterstitialRewardedEventListener listener) {
        rewardedListener = listener;
    }

    public void loadAd() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("loadAd off the UI thread");
        }
        // A load always reports ready here, while the real Kidoz SDK can report no offers or a
        // failed load.
        main.post(() -> {
            loaded = true;
            eventListener.onReady();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("show off the UI thread");
        }
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(() -> {
            eventListener.onOpened();
            if (type == AD_TYPE.REWARDED_VIDEO) {
                rewardedListener.onRewardReceived();
            }
            eventListener.onClosed();
        });
    }
}
