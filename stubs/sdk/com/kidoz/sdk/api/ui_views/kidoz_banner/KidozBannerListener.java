// Stand-in for Kidoz's banner listener (ad service, not rebuilt).
package com.kidoz.sdk.api.ui_views.kidoz_banner;

public interface KidozBannerListener {
    void onBannerViewAdded();

    void onBannerReady();

    void onBannerError(String message);

    void onBannerClose();

    void onBannerNoOffers();
}
