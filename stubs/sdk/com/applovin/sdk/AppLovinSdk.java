// Stand-in for AppLovin's SDK (ad service, not rebuilt): the one instance keeps its key and its
// ad service.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private static AppLovinSdk instance;

    private final String sdkKey;
    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(sdkKey);
        }
        return instance;
    }

    /**
     * Null here until the keyed overload runs; AppLovin builds the instance from the manifest key.
     */
    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
