// Stand-in for Kidoz's banner (ad service, not rebuilt): a plain view of one solid colour, hidden
// until shown. A load, which needs the UI thread, is filled on the main looper and reported ready.
package com.kidoz.sdk.api.ui_views.new_kidoz_banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kidoz.sdk.api.ui_views.kidoz_banner.KidozBannerListener;

public class KidozBannerView extends View {

    private KidozBannerListener listener;

    public KidozBannerView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(253, 216, 53));
        setVisibility(GONE);
    }

    public void setBannerPosition(BANNER_POSITION position) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = position.gravity;
        setLayoutParams(params);
    }

    public void setKidozBannerListener(KidozBannerListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("load off the UI thread");
        }
        // Always reports ready here, while a real Kidoz banner load can report an error or no
        // offers.
        post(() -> listener.onBannerReady());
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
