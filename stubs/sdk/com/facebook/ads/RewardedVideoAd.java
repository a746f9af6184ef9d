// Stand-in for Audience Network's rewarded video (ad service, not rebuilt): a show reports the video
// completed and then closed.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {

    /**
     * Ignores its arguments, unlike Audience Network, which uses the placement id.
     */
    public RewardedVideoAd(Context context, String placementId) {
    }

    @Override
    void reportShown(RewardedVideoAdListener listener) {
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
