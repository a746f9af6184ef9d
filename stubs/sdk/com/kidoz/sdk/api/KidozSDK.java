// Stand-in for Kidoz's SDK entry point (ad service, not rebuilt). Its banner is put into the
// activity at its position here, as the real SDK does, since the app never adds it itself.
package com.kidoz.sdk.api;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kidoz.sdk.api.ui_views.new_kidoz_banner.BANNER_POSITION;
import com.kidoz.sdk.api.ui_views.new_kidoz_banner.KidozBannerView;

public class KidozSDK {

    /**
     * Does nothing with the ids here, while Kidoz's real initialize starts the SDK with them.
     */
    public static void initialize(Activity activity, String publisherId, String token) {
    }

    public static KidozBannerView getKidozBanner(Activity activity) {
        KidozBannerView banner = new KidozBannerView(activity);
        activity.addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, BANNER_POSITION.BOTTOM_CENTER.gravity));
        return banner;
    }
}
