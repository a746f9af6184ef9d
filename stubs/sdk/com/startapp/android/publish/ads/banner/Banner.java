// Stand-in for StartApp's banner (ad service, not rebuilt): a plain view of one solid colour that
// loads itself once it is in the layout; hideBanner hides it.
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class Banner extends View {

    private BannerListener listener;

    public Banner(Activity activity) {
        super(activity);
        setBackgroundColor(Color.rgb(67, 160, 71));
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void hideBanner() {
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Always reports an ad here, while StartApp's real banner can fail to receive one.
        post(() -> listener.onReceiveAd(this));
    }
}
