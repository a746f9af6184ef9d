// Stand-in for StartApp's full-screen ad (ad service, not rebuilt): a load fills it on the main
// looper; a show reports displayed and then hidden, and uses the ad up. Neither a splash nor an
// automatic interstitial is ever shown, so the disable calls have nothing to do.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {

    public enum AdMode {AUTOMATIC, REWARDED_VIDEO}

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public void loadAd(AdMode mode) {
        // Ignores the mode and always becomes ready, while a real StartApp load can fail.
        main.post(() -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(final AdDisplayListener listener) {
        if (!ready) {
            main.post(() -> listener.adNotDisplayed(this));
            return false;
        }
        ready = false;
        main.post(() -> {
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
        return true;
    }
}
