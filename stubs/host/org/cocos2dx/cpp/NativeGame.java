// Stand-in for the native game, the C++ side of the cocos2d-x game (not rebuilt): under Robolectric
// it answers AppActivity's native methods. initStartApp and initScaleVal give placeholder ids, and
// every native call is recorded with its argument, in order, for a run to print and a test to read.
package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(AppActivity.class)
public class NativeGame extends ShadowActivity {

    public static final String START_APP_ID = "startapp-app-id";
    public static final String SDK_KEY = "applovin-sdk-key";
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private static void record(String call) {
        calls.add(call);
    }

    @Implementation
    protected static String initStartApp() {
        record("initStartApp()");
        return START_APP_ID;
    }

    @Implementation
    protected static String initScaleVal() {
        record("initScaleVal()");
        return SDK_KEY;
    }

    @Implementation
    protected static void initscale(String packageName) {
        record("initscale(" + packageName + ")");
    }

    @Implementation
    protected static void initscale1(String sdkKey) {
        record("initscale1(" + sdkKey + ")");
    }

    @Implementation
    protected static void resetviewscale(float bannerHeight) {
        record("resetviewscale(" + bannerHeight + ")");
    }

    @Implementation
    protected static void resetviewscale1() {
        record("resetviewscale1()");
    }

    @Implementation
    protected static void failedToLoadBanner() {
        record("failedToLoadBanner()");
    }

    @Implementation
    protected static void rewardAdSuccessCallback() {
        record("rewardAdSuccessCallback()");
    }

    @Implementation
    protected static void rewardAdFailedCallback() {
        record("rewardAdFailedCallback()");
    }

    @Implementation
    protected static void whenCloseFullAd() {
        record("whenCloseFullAd()");
    }

    @Implementation
    protected static void volumeOff() {
        record("volumeOff()");
    }

    @Implementation
    protected static void volumeOn() {
        record("volumeOn()");
    }

    @Implementation
    protected static void saveShareCallback() {
        record("saveShareCallback()");
    }
}
