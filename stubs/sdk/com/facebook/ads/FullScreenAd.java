// Part of the Audience Network stand-in (ad service, not rebuilt): what its interstitial and
// rewarded video share. A load fills the ad on the main looper; a show reports to the listener on
// the main looper and uses the ad up.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class FullScreenAd<L extends AdListener> implements Ad {

    private final Handler main = new Handler(Looper.getMainLooper());
    private L listener;
    private boolean loaded;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    /**
     * Always fills here and never calls onError, as an Audience Network load can.
     */
    public void loadAd() {
        main.post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        main.post(() -> reportShown(listener));
        return true;
    }

    abstract void reportShown(L listener);
}
