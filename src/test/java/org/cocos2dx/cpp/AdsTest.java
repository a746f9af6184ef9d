/*
 * Checks, under Robolectric, how AppActivity drives the banners, interstitials and rewarded ads of
 * its four ad networks, and what it tells the native game through NativeGame's ordered call
 * record. Each test starts from GameHost's new activity. setUpAds then runs checkAPP and drains
 * the main looper, so every network is initialised and preloaded before the test body runs. Ad
 * callbacks and calls from the game's thread are posted to the main looper, so each step is
 * followed by idle() before its effects are checked. assertCalls compares the whole record in
 * order and then clears it, so each check sees only the calls since the previous check.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends GameHost {

    /**
     * Holds the native calls made during setUpAds, kept apart because the shared record is cleared
     * before each test body runs.
     */
    private List<String> setUpCalls;

    @Before
    public void setUpAds() {
        // JUnit runs GameHost.createActivity before this method, so the record is already empty
        // and only checkAPP's calls end up here.
        AppActivity.checkAPP();
        idle();
        // Copied, because the shared list is cleared on the next line.
        setUpCalls = new ArrayList<>(NativeGame.calls);
        NativeGame.calls.clear();
    }

    @Test
    public void checkAppSetsUpEveryNetwork() {
        // initscale1 receives the key that initScaleVal returned, and the StartApp log carries the
        // id that initStartApp returned, so the values flow from the game to the networks in this
        // order.
        assertEquals(Arrays.asList("initscale(com.pdgames.minigames)", "initScaleVal()",
                "initscale1(" + NativeGame.SDK_KEY + ")", "initStartApp()"), setUpCalls);
        assertTrue(logged("init " + NativeGame.START_APP_ID));
        assertTrue(logged("Applovin Full Ad : adReceived"));
        assertTrue(logged("Applovin Reward Ad : adReceived"));
        assertTrue(AppActivity.mKidozInterstitial.isLoaded());
        assertTrue(AppActivity.mKidozRewarded.isLoaded());
        assertTrue(logged("Interstitial ad Loaded."));
        assertTrue(logged("Reward ad Loaded."));
    }

    @Test
    public void bannersShowAtTheBottomAndHide() {
        int h = AppActivity.ScreenHeight;
        AppActivity.startAppBannerLoad();
        idle();
        assertShownAtBottom(AppActivity.startAppBanner);
        // The expected height is computed in int before the float cast. A ScreenHeight of 1000
        // gives 100*1000/1280 = 78, recorded as "78.0", not 78.125.
        assertCalls("resetviewscale(" + (float) (100 * h / 1280) + ")");
        AppActivity.startAppBannerUnLoad();
        idle();
        assertHidden(AppActivity.startAppBanner, "resetviewscale1()");

        // Looked up before the load, so the AppLovin banner must already be in the layout after
        // setup and checkAPP.
        AppLovinAdView appLovin = banner(AppLovinAdView.class);
        AppActivity.appLovinBannerLoad();
        idle();
        assertShownAtBottom(appLovin);
        // The AppLovin load first sends resetviewscale1() and then reports the measured height,
        // which depends on the layout pass that idle ran.
        assertCalls("resetviewscale1()", "resetviewscale(" + (float) appLovin.getMeasuredHeight() + ")");
        AppActivity.appLovinBannerUnLoad();
        idle();
        // No expected calls are passed, so the AppLovin unload must send no native call at all.
        assertHidden(appLovin);

        AppActivity.KidozBannerLoad();
        idle();
        assertShownAtBottom(AppActivity.mKidozBannerView);
        assertCalls("resetviewscale(" + (float) (100 * h / 1280) + ")");
        AppActivity.KidozBannerUnLoad();
        idle();
        assertHidden(AppActivity.mKidozBannerView, "resetviewscale1()");

        AdView facebook = banner(AdView.class);
        // Runs twice to show that the Facebook banner can come back after it has been hidden.
        for (int i = 0; i < 2; i++) {
            AppActivity.facebookBannerLoad();
            idle();
            assertShownAtBottom(facebook);
            assertCalls("resetviewscale(" + (float) facebook.getHeight() + ")");
            AppActivity.facebookBannerUnLoad();
            // A second unload in a row must add nothing, because the record below holds exactly
            // one resetviewscale1().
            AppActivity.facebookBannerUnLoad();
            idle();
            assertHidden(facebook, "resetviewscale1()");
        }
    }

    @Test
    public void interstitialShowsOnceThenNeedsANewLoad() throws Exception {
        List<Callable<Boolean>> shows = Arrays.asList(AppActivity::showStartAppFullAd,
                AppActivity::showApplovinFullAd, AppActivity::showKidozFullAd, AppActivity::showFBInterstitialAds);
        for (Callable<Boolean> show : shows) {
            // A show returns true once and uses the ad up at once: the second call, made before
            // any idle, already returns false.
            assertTrue(show.call());
            assertFalse(show.call());
            idle();
            // These callbacks run only on idle. They mute the game around the ad and then report
            // its close.
            assertCalls("volumeOff()", "volumeOn()", "whenCloseFullAd()");
        }
        // AppLovin loads the next one when its ad closes; Kidoz and Facebook when a show finds none.
        assertFalse(AppActivity.showStartAppFullAd());
        assertTrue(AppActivity.showApplovinFullAd());
        assertTrue(AppActivity.showKidozFullAd());
        assertTrue(AppActivity.showFBInterstitialAds());
    }

    @Test
    public void rewardedAdPaysOncePerWatchedAd() throws Exception {
        List<Callable<Boolean>> shows = Arrays.asList(AppActivity::showStartAppRewardAd,
                AppActivity::showApplovinRewardAd, AppActivity::showKidozRewardAd, AppActivity::showFacebookRewardAd);
        for (Callable<Boolean> show : shows) {
            assertTrue(show.call());
            idle();
            // Uses frequency rather than contains, so a reward paid twice fails the test.
            assertEquals(1, Collections.frequency(NativeGame.calls, "rewardAdSuccessCallback()"));
            assertTrue(NativeGame.calls.contains("volumeOn()"));
            NativeGame.calls.clear();
        }
    }

    @Test
    public void startAppRewardNotDisplayedReportsFailure() throws Exception {
        // The game calls from its own thread: both shows are posted before either runs.
        Thread game = new Thread(() -> {
            AppActivity.showStartAppRewardAd();
            AppActivity.showStartAppRewardAd();
        });
        game.start();
        // join guarantees that both shows were posted before idle runs them in one batch.
        game.join();
        idle();
        // The record holds one mute/unmute pair and one success, so only the first show plays; the
        // second reports failure after it.
        assertCalls("volumeOff()", "volumeOn()", "rewardAdSuccessCallback()", "rewardAdFailedCallback()");
    }

    @Test
    public void gameThreadCallsLoadAndShowAdsOnTheUiThread() throws Exception {
        FutureTask<Boolean> game = new FutureTask<>(() -> {
            AppActivity.KidozBannerLoad();
            // The AppLovinAdView load throws when it runs off the main looper, so this call from
            // another thread must post its work to the UI thread.
            AppActivity.appLovinBannerLoad();
            return AppActivity.showKidozRewardAd();
        });
        new Thread(game).start();
        // get() waits on the game thread for the show's answer. The banners and the reward are
        // checked only after idle runs what the calls posted.
        assertTrue(game.get());
        idle();
        assertTrue(AppActivity.mKidozBannerView.isShown());
        assertTrue(banner(AppLovinAdView.class).isShown());
        assertTrue(NativeGame.calls.contains("rewardAdSuccessCallback()"));
    }

    private static boolean logged(String message) {
        // Matches whole messages exactly, so a log entry with extra text does not count.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    private static void assertCalls(String... calls) {
        // Compares the complete record in order, then clears it so the next check starts empty.
        assertEquals(Arrays.asList(calls), NativeGame.calls);
        NativeGame.calls.clear();
    }

    private <T extends View> T banner(Class<T> type) {
        // Searches only the direct children of the content frame, and the first child of the type
        // wins.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the layout");
    }

    private void assertShownAtBottom(View view) {
        // The view must be that first match, a direct child of content, and not a later duplicate
        // of the same class.
        assertEquals(view, banner(view.getClass()));
        assertTrue(view.isShown());
        // The mask keeps only the vertical part, so BOTTOM combined with a horizontal gravity
        // still passes.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK);
        // Needs a layout pass. The view's bottom edge must sit flush with its parent's bottom
        // edge.
        assertEquals(((View) view.getParent()).getHeight(), view.getBottom());
    }

    private static void assertHidden(View view, String... calls) {
        assertFalse(view.isShown());
        assertCalls(calls);
    }
}
