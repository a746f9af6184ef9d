/*
 * Checks AppActivity's behaviour apart from ads: the manifest launch, the exit and more-apps
 * dialogs, the connectivity check with its toast, and the device id. Dialog and toast calls are
 * posted, so each one is followed by idle() before Robolectric's shadows report the latest dialog
 * or toast.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AppActivityTest extends GameHost {

    @Test
    public void launcherStartsTheGameWithScreenKeptOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so this fails if AppActivity stops being
        // the launch activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        AppActivity launched = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        assertTrue(launched.isResumed());
        // A bitmask test, so other window flags may be set as well.
        assertTrue((launched.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        AppActivity.checkAPP();
        // Only the first recorded native call is checked here.
        assertEquals("initscale(com.pdgames.minigames)", NativeGame.calls.get(0));
    }

    @Test
    public void exitPromptAsksAndNoClosesIt() {
        AppActivity.showExitPop();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want exit?", shadowOf(dialog).getMessage().toString());
        assertEquals("MiniGames", shadowOf(dialog).getTitle().toString());

        // The negative button must dismiss the dialog without finishing the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void moreAppsYesOpensTheStorePage() {
        AppActivity.CopaMoreApp();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Download Free", shadowOf(dialog).getTitle().toString());
        assertEquals("Solitaire Free", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Takes the next intent the activity started, which is the store page opened by the
        // positive button.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());
        assertEquals("/store/apps/details", store.getData().getPath());
    }

    @Test
    public void networkCheckFollowsTheActiveNetworkAndWarns() {
        assertTrue(AppActivity.isConnected());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with a connected active network; clearing it makes isConnected return
        // false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(AppActivity.isConnected());

        AppActivity.showNetworkErrorMessage();
        idle();
        assertEquals("Please Check Your Internet Connection !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceIdIsTheAndroidIdKeptFromOnCreate() {
        // Set before a second activity is built, because GameHost's activity was created before
        // this value existed. findDeviceID must return what the new activity read.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals("a1b2c3d4e5f60718", AppActivity.findDeviceID());
    }
}
