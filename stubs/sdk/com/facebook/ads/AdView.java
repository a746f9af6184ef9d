// Stand-in for Audience Network's banner view (ad service, not rebuilt): a plain view that turns
// one solid colour when a load fills it, reported on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {

    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always fills here and never calls onError, unlike Audience Network.
     */
    public void loadAd() {
        post(() -> {
            setBackgroundColor(Color.rgb(142, 36, 170));
            listener.onAdLoaded(this);
        });
    }
}
