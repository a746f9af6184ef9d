// Stand-in for AppLovin's banner view (ad service, not rebuilt): a plain view that turns one solid
// colour when a load fills it; pause hides it. A load needs the UI thread.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends View {

    private AppLovinAdLoadListener loadListener;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        loadListener = listener;
    }

    public void loadNextAd() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("loadNextAd off the UI thread");
        }
        post(() -> {
            setBackgroundColor(Color.rgb(30, 136, 229));
            setVisibility(VISIBLE);
            loadListener.adReceived(new AppLovinAd() {
            });
        });
    }

    /**
     * Hides the view in this stub, whereas AppLovin's pause only pauses banner refresh and leaves
     * visibility alone.
     */
    public void pause() {
        setVisibility(GONE);
    }
}
