/*
 * Base class for the Robolectric tests. Each test gets a freshly built, resumed AppActivity and an
 * empty native call record, and idle() runs whatever has been posted to the main looper.
 */
package org.cocos2dx.cpp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts each test from a new activity, with AppActivity's statics that outlive a test reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {

    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void createActivity() {
        AppActivity.startAppBanner = null;
        AppActivity.isShareRunning = 0;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        // Cleared after setup, so a test's record holds only the calls the test itself causes.
        NativeGame.calls.clear();
    }

    protected static void idle() {
        // Runs every task posted to the main looper so far, including tasks posted from other
        // threads.
        shadowOf(getMainLooper()).idle();
    }
}
