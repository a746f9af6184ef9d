// Stand-in for Audience Network's entry point (ad service, not rebuilt): nothing to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Does nothing here, unlike Audience Network, which starts SDK initialization.
     */
    public static void initialize(Context context) {
    }
}
