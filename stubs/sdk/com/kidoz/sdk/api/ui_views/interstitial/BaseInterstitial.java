// Stand-in for Kidoz's interstitial base (ad service, not rebuilt): its two listener types.
package com.kidoz.sdk.api.ui_views.interstitial;

public class BaseInterstitial {

    public interface IOnInterstitialEventListener {
        void onClosed();

        void onNoOffers();

        void onReady();

        void onLoadFailed();

        void onOpened();
    }

    public interface IOnInterstitialRewardedEventListener {
        void onRewardReceived();

        void onRewardedStarted();
    }
}
