/*
 * Checks AppActivity's photo sharing. A loading spinner is shown, then an options dialog offers to
 * share the capture through the app's content provider or to save it to a MiniGames folder. When
 * the storage permission is missing, it is asked for first. Each test starts from a capture
 * written into the app's files directory and from an empty native record. The chooser intent,
 * files on external storage and media scans are read back through Robolectric's shadows. Returning
 * from a share, cancelling the dialog or saving each reports saveShareCallback() to the game once.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

public class ShareTest extends GameHost {

    /**
     * The permission the share flow asks for. Tests grant it through the application shadow or
     * answer a request with it.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Copies are compared byte for byte against this content.
     */
    private final byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3};
    private File capture;

    @Before
    public void capturePhoto() throws Exception {
        // Runs checkAPP first, as at launch; its native calls are cleared below.
        AppActivity.checkAPP();
        idle();
        capture = new File(activity.getFilesDir(), "Saved_Image.png");
        Files.write(capture.toPath(), png);
        NativeGame.calls.clear();
    }

    /**
     * Runs the spinner-then-share sequence and returns the newest alert dialog. That is the
     * options dialog unless the path led straight to the chooser.
     */
    private AlertDialog share(String path) {
        AppActivity.showLoadingBar();
        idle();
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        AppActivity.sharePhoto(path);
        idle();
        // sharePhoto must hide the spinner itself.
        assertFalse(spinner.isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private Intent chosenShare() {
        // Consumes the next started intent, so each share can be read only once.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Every share carries the store link text, with or without an image.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.pdgames.minigames"));
        return send;
    }

    @Test
    public void sharesTheImageThroughTheProviderAndCleansUpOnReturn() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        AlertDialog options = share(capture.getPath());
        assertEquals("Choose Option", shadowOf(options).getTitle().toString());
        assertEquals(Arrays.asList("Share", "Save To Gallery"), Arrays.asList(shadowOf(options).getItems()));

        // Item 0 is Share. The chooser is already started at this point, without an idle.
        shadowOf(options).clickOnItem(0);
        Intent send = chosenShare();
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals("com.pdgames.minigames.provider", image.getAuthority());
        // The capture is copied to external storage as Image.png for the share.
        File copy = new File(Environment.getExternalStorageDirectory(), "Image.png");
        assertArrayEquals(png, Files.readAllBytes(copy.toPath()));

        // Leaving the activity and returning to it deletes that copy and reports to the game
        // exactly once.
        controller.pause().resume();
        assertFalse(copy.exists());
        assertEquals(Collections.singletonList("saveShareCallback()"), NativeGame.calls);
    }

    @Test
    public void savesACopyToTheGalleryAndScansIt() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        // Item 1 is Save To Gallery.
        shadowOf(share(capture.getPath())).clickOnItem(1);

        File[] saved = new File(Environment.getExternalStorageDirectory(), "MiniGames").listFiles();
        assertEquals(1, saved.length);
        // The file name carries a number, for example MiniGames_12345.png. There is exactly one
        // file, so one save writes one copy.
        assertTrue(saved[0].getName().matches("MiniGames_\\d+\\.png"));
        assertArrayEquals(png, Files.readAllBytes(saved[0].toPath()));
        assertEquals(Collections.singletonList("saveShareCallback()"), NativeGame.calls);
        // The media scanner was asked to scan exactly the saved file and nothing else.
        assertEquals(Collections.singleton(saved[0].getPath()), ShadowMediaScannerConnection.getSavedPaths());
    }

    @Test
    public void withoutPermissionAsksAndTheAnswerOpensTheDialog() {
        share(capture.getPath());
        // Without a grant, the share asks for storage with request code 1 instead of showing the
        // options.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Answered directly with no idle, so the options dialog is shown synchronously by the
        // result handler.
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // After a denial, only Share is offered, and it sends the text without the image.
        assertEquals(Collections.singletonList("Share"), Arrays.asList(shadowOf(options).getItems()));
        shadowOf(options).clickOnItem(0);
        Intent send = chosenShare();
        assertEquals("text/plain", send.getType());
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        // After a grant, Save To Gallery is offered too.
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        options = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("Share", "Save To Gallery"), Arrays.asList(shadowOf(options).getItems()));
    }

    @Test
    public void emptyPathSharesTextAloneAndCancelReportsBack() {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        // An empty path skips the options dialog; the chooser has already been started.
        share("");
        Intent send = chosenShare();
        assertEquals("text/plain", send.getType());
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        AlertDialog options = share(capture.getPath());
        // Cancelling instead of choosing still reports back to the game once.
        options.cancel();
        idle();
        assertEquals(Collections.singletonList("saveShareCallback()"), NativeGame.calls);
    }
}
