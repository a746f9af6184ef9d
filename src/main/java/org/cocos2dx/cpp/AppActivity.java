/*
 * Runs the game inside an SDKBox activity and offers static entry points to show ads from four
 * networks, share or save a captured image, check connectivity and show the exit and promotion
 * dialogs. Every static method reaches the activity through _appActiviy, which onCreate sets, and
 * most of them post their work to the UI thread with runOnUiThread. checkAPP has to run after
 * onCreate: it starts each ad network, adds banner views at the bottom of the content view and
 * builds the share dialog that showShareDilog fills in later. Ad and share events go back out
 * through the native methods, such as volumeOff and volumeOn around full-screen ads,
 * rewardAdSuccessCallback, failedToLoadBanner and resetviewscale with a banner height. Sharing
 * runs showLoadingBar, then sharePhoto, then shareGame, a permission request or the share dialog,
 * and onResume cleans up after a share.
 */
package org.cocos2dx.cpp;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.kidoz.sdk.api.KidozInterstitial;
import com.kidoz.sdk.api.KidozSDK;
import com.kidoz.sdk.api.ui_views.interstitial.BaseInterstitial;
import com.kidoz.sdk.api.ui_views.kidoz_banner.KidozBannerListener;
import com.kidoz.sdk.api.ui_views.new_kidoz_banner.BANNER_POSITION;
import com.kidoz.sdk.api.ui_views.new_kidoz_banner.KidozBannerView;
import com.pdgames.minigames.R;
import com.sdkbox.plugin.SDKBoxActivity;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends SDKBoxActivity {

    /**
     * Interstitial in AUTOMATIC mode and rewarded video, created and first loaded in
     * LoadStartAppAds; the StartApp show methods call isReady on them directly, so LoadStartAppAds
     * must have run before either show method.
     */
    private static StartAppAd startAppAd;
    private static StartAppAd startAppRewardAd;

    /**
     * The one activity reference that every static method goes through. It is assigned as the last
     * step of onCreate, so a static call made before then finds it null.
     */
    private static AppActivity _appActiviy;

    /**
     * AppLovin interstitial dialog, rewarded ad, banner view and SDK instance; all four are
     * assigned inside the UI-thread post of LoadApplovinAds.
     */
    private static AppLovinInterstitialAdDialog _apploinFullAD;
    private static AppLovinIncentivizedInterstitial _applovinRewardAd;
    private static AppLovinAdView _applovinBannerAd;
    private static AppLovinSdk _applovinSDK;

    //Kidoz Ads
    public static KidozBannerView mKidozBannerView;
    /**
     * Kidoz interstitial and rewarded ad, created and first loaded in initKidozSDK; each one
     * requests a new ad from its own listener when it closes and when a load fails.
     */
    public static KidozInterstitial mKidozInterstitial;
    public static KidozInterstitial mKidozRewarded;

    //Facebook Ads
    private static AdView fbBannerView;
    /**
     * Facebook interstitial and rewarded video, created and loaded in initFacebookSDK; until that
     * post has run they are null and their show methods return false.
     */
    private static InterstitialAd fbInterstitialAd;
    private static RewardedVideoAd fbRewardAd;

    /**
     * Spinner created by showLoadingBar while the image is captured; sharePhoto and showShareDilog
     * dismiss it, so showLoadingBar has to run before them.
     */
    private static ProgressDialog progress;
    /**
     * Builder created by createShareDialog. showShareDilog sets its items on each call, because
     * which items appear depends on the storage permission at that moment.
     */
    private static AlertDialog.Builder shareOptionDialog;
    /**
     * Exit and promotion dialogs, built once in onCreate and shown by showExitPop and CopaMoreApp;
     * each show() makes a new dialog from the stored builder.
     */
    private static AlertDialog.Builder alertDialog, AleartMoreapp;
    /**
     * ScreenHeight is the display height in pixels; each banner setup rewrites it and the banner
     * height formulas read it. isShareRunning is 1 from shareGame until onResume resets it to 0.
     */
    public static int ScreenHeight,isShareRunning;
    /**
     * The last banner height passed to resetviewscale, either measured from a banner view or
     * computed from ScreenHeight.
     */
    public static Float hight_ad;
    /**
     * _appname comes from the app_name string resource and is used for the dialog titles and for
     * the gallery folder and file names. sharePhotoName holds the path given to sharePhoto, or
     * null when that path was empty; only whether it is null is ever read.
     */
    public static String _appname,sharePhotoName;

    /**
     * Set to true when the Kidoz banner reports ready and to false when it reports an error; false
     * until then.
     */
    public static boolean Iskidoz_banner_Check;
    /**
     * StartApp banner view, assigned once by startAppBannerLoad; startAppBannerUnLoad only hides
     * it and leaves the field set.
     */
    public static Banner startAppBanner;
    /**
     * ANDROID_ID read once in onCreate and returned by findDeviceID.
     */
    private static String fetchID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Called before super.onCreate, so the setting is already in place while the base class
        // runs its own onCreate.
        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        // Keeps the display from turning off while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        _appname = getString(R.string.app_name);
        alertDialog = new AlertDialog.Builder(this,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        alertDialog.setTitle(_appname);
        alertDialog.setMessage("Are you sure you want exit?");
        // Confirming finishes the activity, moves the task to the back and then ends the whole
        // process with System.exit(0).
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppActivity.this.finish();
                AppActivity.this.moveTaskToBack(true);
                System.exit(0);
                Log.d("exit", "system");
            }
        });
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // Promotion dialog with an icon; its two buttons either open the store page or leave the
        // app.
        AleartMoreapp = new AlertDialog.Builder(this,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        AleartMoreapp.setTitle("Download Free");
        AleartMoreapp.setIcon(R.mipmap.iconcopa);
        AleartMoreapp.setMessage("Solitaire Free");
        // YES opens the store page with an ACTION_VIEW intent, and the game keeps running behind
        // it.
        AleartMoreapp.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.pdgames.solitaire." +
                        "klondike.spider.pyramid.tripeaks");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                Log.d("exit", "system");
            }
        });
        // Declining leaves the app in the same way as the exit dialog's YES button.
        AleartMoreapp.setNegativeButton("NO,EXIT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppActivity.this.finish();
                AppActivity.this.moveTaskToBack(true);
                System.exit(0);
            }
        });
        // Both assignments come after every dialog builder has been created.
        fetchID = getDeviceID();
        _appActiviy = this;
    }

    /**
     * Returns the cached ANDROID_ID, or null if onCreate has not run yet.
     */
    public static String findDeviceID() {
        return fetchID;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID on every call; the lint warning about hardware identifiers
     * is suppressed here.
     */
    @SuppressLint("HardwareIds")
    public String getDeviceID() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Must run before showShareDilog, which sets the items on this builder and shows it.
     * Cancelling the dialog by back press or an outside touch still calls saveShareCallback, just
     * as the save path and onResume do.
     */
    public void createShareDialog() {
        shareOptionDialog = new AlertDialog.Builder(this,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        shareOptionDialog.setTitle("Choose Option");
        shareOptionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                saveShareCallback();
            }
        });
    }

    /**
     * Runs on the UI thread, called from sharePhoto or from the permission result. With write
     * permission the list is Share at index 0 and Save To Gallery at index 1; without it the list
     * holds only Share, so saving can be chosen only while the permission is granted.
     */
    public void showShareDilog() {
        progress.dismiss();
        if (_appActiviy.isStoragePermissionGranted()) {
            final CharSequence[] items = {"Share", "Save To Gallery"};
            shareOptionDialog.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        shareGame();
                    } else if (which == 1) {
                        saveImage();
                    }
                }
            });
        } else {
            final CharSequence[] items = {"Share"};
            shareOptionDialog.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        shareGame();
                    }
                }
            });
        }
        // show() throws BadTokenException when the activity window is no longer valid; it is
        // caught and printed, so the call returns without showing a dialog.
        try {
            progress.dismiss();
            progress.hide();
            shareOptionDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the internal Saved_Image.png to external storage as Image.png so FileProvider can
     * hand it to the receiving app. Any earlier copy is deleted first. Sets isShareRunning so
     * onResume removes that copy afterwards. Without write permission, or when the copy failed and
     * its partial file was deleted, only text is shared.
     */
    public void shareGame() {
        isShareRunning = 1;
        File photoFile = null;


        if (isStoragePermissionGranted()) {
            // Saved_Image.png in the app's private files directory is the capture source for both
            // sharing and saving.
            File saveImage = new File(_appActiviy.getFilesDir().getAbsolutePath(), "Saved_Image.png");
            photoFile = new File(Environment.getExternalStorageDirectory(), "Image.png");
            if (photoFile.exists()) {
                photoFile.delete();
            }
            try {
                copy(saveImage, photoFile);
            } catch (IOException e) {
                e.printStackTrace();
                photoFile.delete();
            }
        }
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The text and store link are attached in every case, with or without an image; the link
        // is built from this app's package name.
        String bodyText = "\nPlay MiniGames To Improve Your Accuracy !!\nI Just " +
                "Improve It … Let’s Play MiniGames \nInstall :\n" +
                "\nAndroid : \n" +
                "https://play.google.com/store/apps/details?id=" + getPackageName() +
                "\n\n";

        share.putExtra(Intent.EXTRA_TEXT, bodyText);

        // The permission is checked again here because the copy above is skipped without it.
        // FileProvider turns the external file into a content URI that the receiving app can read.
        if (isStoragePermissionGranted() && photoFile != null && photoFile.exists() && sharePhotoName != null) {
            Uri photoURI = FileProvider.getUriForFile(_appActiviy,
                    "com.pdgames.minigames.provider", photoFile);

            share.putExtra(Intent.EXTRA_STREAM, photoURI);
            share.setType("image/*");
        } else {
            share.setType("text/plain");
        }

        // When the user comes back from the chooser, onResume sees isShareRunning set and removes
        // the temporary copy.
        _appActiviy.startActivity(Intent.createChooser(share, "Share Photo"));
    }

    /**
     * Copies the internal capture into a folder named after the app, with a millisecond timestamp
     * in the name, e.g. "<app_name>_1234567890123.png". Saves made in different milliseconds
     * therefore get distinct files. saveShareCallback runs right after the copy attempt, before
     * the media scan completes. A failed copy is deleted and reported instead of scanned.
     */
    public void saveImage() {
        Log.d("Save", "Save");
        File saveImage = new File(_appActiviy.getFilesDir().getAbsolutePath(), "Saved_Image.png");

        // A folder named after the app at the root of external storage; mkdirs creates it on the
        // first save, and later saves skip that step.
        File file = new File(Environment.getExternalStorageDirectory(), _appname);

        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file, _appname + "_" + Calendar.getInstance().getTimeInMillis() + ".png");
        try {
            copy(saveImage, file);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            Toast.makeText(_appActiviy, "Image Not Saved !", Toast.LENGTH_SHORT).show();
            saveShareCallback();
            return;
        }
        saveShareCallback();
        // The scanner reports completion on its own thread, so the success toast is posted back to
        // the UI thread.
        MediaScannerConnection.scanFile(_appActiviy, new String[]{file.getPath()}, new String[]{"image/*"},
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        _appActiviy.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(_appActiviy, "Image Saved Successfully !", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    /**
     * Each call builds a new spinner that cannot be cancelled and stores it in progress in place
     * of the previous one; sharePhoto later dismisses whichever one is current.
     */
    public static void showLoadingBar() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progress = new ProgressDialog(_appActiviy,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                progress.setMessage("Capturing Photo...");
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setIndeterminate(true);
                progress.setCancelable(false);
                progress.setProgress(0);
                progress.show();
            }
        });
    }

    /**
     * From API 23 (M) on, WRITE_EXTERNAL_STORAGE is a runtime permission and is checked on every
     * call; on older versions it is granted at install time, so the result is true.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Allow", "Permission is granted");
                return true;
            } else {
                Log.v(" Not Allow", "Permission is revoked");
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Not Needed", "Permission is granted");
            return true;
        }
    }

    /**
     * Request code 1 makes onRequestPermissionsResult send the flow back to showShareDilog.
     */
    public void getStoragePermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length is checked first because an interrupted request can return empty arrays.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("Done", "Permission: " + permissions[0] + "was " + grantResults[0]);
        }
        // Code 1 reopens the share flow whatever the user chose; showShareDilog checks the
        // permission again and offers Save To Gallery only if it was granted.
        if (requestCode == 1) {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    _appActiviy.showShareDilog();
                }
            });
        } else if (requestCode == 2) {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

    /**
     * Called after the capture. It runs on the UI thread, dismisses the spinner and takes one of
     * three paths. An empty path goes to shareGame, which shares only the text and link; a
     * non-empty path with permission opens the share dialog; without permission it asks for it,
     * and the result comes back through onRequestPermissionsResult with code 1.
     */
    public static void sharePhoto(final String filepath) {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progress.dismiss();
                if (filepath.length() > 0) {
                    sharePhotoName = filepath;
                } else {
                    sharePhotoName = null;
                }
                if (sharePhotoName == null) {
                    _appActiviy.shareGame();
                } else if (_appActiviy.isStoragePermissionGranted()) {
                    _appActiviy.showShareDilog();
                } else {
                    _appActiviy.getStoragePermission();
                }
            }
        });
    }

    /**
     * try-with-resources closes both streams even when a read or write throws, and
     * FileOutputStream truncates a dst that already exists. A missing src throws
     * FileNotFoundException, which the callers catch as an IOException.
     */
    public static void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // Copies until read returns -1 at end of file: a 2500-byte file is written in chunks
            // of 1024, 1024 and 452 bytes.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }


    //StartApp Implement

    public static native String initStartApp();

    /**
     * Runs directly on the calling thread, unlike the other network setups in checkAPP. The native
     * initStartApp supplies the ID string that is passed to StartAppSDK.init.
     */
    public void LoadStartAppAds() {
        StartAppSDK.init(this, initStartApp(), false);
        startAppAd = new StartAppAd(getContext());
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        StartAppAd.disableSplash();
        startAppAd.disableAutoInterstitial();

        // A second StartAppAd object, so the rewarded video loads and reports readiness separately
        // from the interstitial; splash and automatic interstitials are turned off on both.
        startAppRewardAd = new StartAppAd(getContext());
        startAppRewardAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
        startAppRewardAd.disableSplash();
        startAppRewardAd.disableAutoInterstitial();
    }

    public static native void failedToLoadBanner();

    /**
     * Builds the banner only while startAppBanner is null, so once it exists this method does
     * nothing. The null test runs on the calling thread, and the view is created inside the
     * UI-thread post.
     */
    public static void startAppBannerLoad() {
        if (startAppBanner == null) {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    _appActiviy.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    int screen_width = displayMetrics.widthPixels;
                    ScreenHeight = displayMetrics.heightPixels;
                    // Integer pixel height, 100*ScreenHeight/950 in portrait or
                    // 90*ScreenHeight/720 in landscape: a 1900-pixel portrait screen gives 200, a
                    // 1080-pixel landscape screen gives 135.
                    int ScreenHeightBanner = 100 * ScreenHeight / 950;
                    if (_appActiviy.getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {
                        ScreenHeightBanner = 90 * ScreenHeight / 720;
                    }

                    // Full screen width, placed at bottom center; addContentView puts it over the
                    // views already there.
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(screen_width, ScreenHeightBanner);
                    lp.gravity = Gravity.BOTTOM | Gravity.CENTER;

                    startAppBanner = new Banner(_appActiviy);
                    _appActiviy.addContentView(startAppBanner, lp);

                    startAppBanner.setBannerListener(new BannerListener() {
                        @Override
                        public void onReceiveAd(View view) {
                            _appActiviy.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The height passed to resetviewscale is computed, not
                                    // measured: 100*ScreenHeight/730 in landscape or /1280 in
                                    // portrait, divided as ints before the float cast, so 1080
                                    // gives 147.0 and 1920 gives 150.0.
                                    if (_appActiviy.getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {
                                        hight_ad = (float) (100 * ScreenHeight / 730);
                                    } else {
                                        hight_ad = (float) (100 * ScreenHeight / 1280);
                                    }
                                    Log.d("startAppBanner", "=" + hight_ad);
                                    resetviewscale(hight_ad);
                                    Log.d("StartApp BANNER", "StartApp adReceived");
                                }
                            });
                        }

                        @Override
                        public void onFailedToReceiveAd(View view) {
                            _appActiviy.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A failed load calls failedToLoadBanner and then
                                    // resetviewscale1.
                                    failedToLoadBanner();
                                    resetviewscale1();
                                    Log.d("StartApp BANNER", "StartApp failedToReceiveAd");
                                }
                            });
                        }

                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            });
        }
    }

    /**
     * Does nothing if the banner was never built; otherwise it hides the banner and calls
     * resetviewscale1, and the view stays attached.
     */
    public static void startAppBannerUnLoad() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (startAppBanner != null) {
                    Log.d("startAppBanner_Tag", "startAppBanner_Main");
                    startAppBanner.hideBanner();
                    resetviewscale1();
                }
            }
        });
    }


    /**
     * Implemented in native code. Each rewarded listener reports success through
     * rewardAdSuccessCallback; rewardAdFailedCallback is called only by the StartApp rewarded
     * listener, when its ad is not displayed.
     */
    public static native void rewardAdSuccessCallback();

    public static native void rewardAdFailedCallback();

    /**
     * Native hook called after volumeOn each time an interstitial from StartApp, AppLovin, Kidoz
     * or Facebook closes; the rewarded ads do not call it.
     */
    public static native void whenCloseFullAd();

    /**
     * Listeners for full-screen ads call volumeOff when an ad opens and volumeOn when it closes;
     * the Facebook rewarded listener calls only volumeOn, on close.
     */
    public static native void volumeOff();

    public static native void volumeOn();


    /**
     * isReady is read on the calling thread and the show is posted, so true means a ready ad was
     * handed to the UI thread, not that it has already appeared.
     */
    public static boolean showStartAppFullAd() {
        if (startAppAd.isReady()) {

            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startAppAd.showAd(new AdDisplayListener() {

                        @Override
                        public void adHidden(Ad ad) {
                            volumeOn();
                            whenCloseFullAd();
                        }

                        @Override
                        public void adDisplayed(Ad ad) {
                            volumeOff();
                            Log.d("StartApp Full", "showStartAppFullAd Display");
                        }

                        @Override
                        public void adClicked(Ad ad) {
                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                        }
                    });
                }
            });
            Log.d("StartApp Full", "showStartAppFullAd Load");

            return true;
        } else {
            Log.d("StartApp Full", "showStartAppFullAd Load Failed");
            return false;
        }
    }

    /**
     * Same readiness check and posting as showStartAppFullAd. The reward is reported when the ad
     * is hidden, and rewardAdFailedCallback is called when the SDK could not display it.
     */
    public static boolean showStartAppRewardAd() {
        if (startAppRewardAd.isReady()) {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startAppRewardAd.showAd(new AdDisplayListener() {

                        @Override
                        public void adHidden(Ad ad) {
                            volumeOn();
                            rewardAdSuccessCallback();
                            Log.d("startAppRewardAd", "StartApp Reward Ad : adHidden");
                        }

                        @Override
                        public void adDisplayed(Ad ad) {
                            volumeOff();
                            Log.d("startAppRewardAd", "StartApp Reward Ad : adDisplayed");
                        }

                        @Override
                        public void adClicked(Ad ad) {
                            Log.d("startAppRewardAd", "StartApp Reward Ad : adClicked");
                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            // The only path in this class that reports a failed reward to the
                            // native side.
                            rewardAdFailedCallback();
                            Log.d("startAppRewardAd", "StartApp Reward Ad : adNotDisplayed");
                        }
                    });
                }
            });
            Log.d("startAppRewardAd", "startAppRewardAd Load");

            return true;
        } else {
            Log.d("startAppRewardAd", "startAppRewardAd Load Failed");
            return false;
        }
    }





    /**
     * Native hook called when the share flow ends: when the share dialog is cancelled, after each
     * save attempt and in onResume after a share.
     */
    public static native void saveShareCallback();

    /**
     * Native hook; checkAPP calls it first, with the package name, before any ad network is set
     * up.
     */
    public static native void initscale(String PackageName);

    //Applovin Ads Methods

    public static native String initScaleVal();

    /**
     * Native hook that receives the SDK key read back from the AppLovin instance.
     */
    public static native void initscale1(String sdkKey);

    /**
     * Native banner hooks: resetviewscale receives a loaded banner's height in pixels, and
     * resetviewscale1 is called by the StartApp failure path and by the StartApp, Kidoz and
     * Facebook unload methods.
     */
    public static native void resetviewscale1();

    public static native void resetviewscale(float bannerHeight);


    /**
     * Everything happens inside one UI-thread post, so when this is called from another thread the
     * AppLovin fields may still be null after it returns. The native initScaleVal supplies the key
     * for AppLovinSdk.getInstance, and the key the SDK reports is passed back through initscale1.
     */
    public void LoadApplovinAds() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppLovinSdkSettings settings = new AppLovinSdkSettings();
                _applovinSDK = AppLovinSdk.getInstance(initScaleVal(), settings, _appActiviy);
                String sdkkey = _applovinSDK.getSdkKey().toString();
                initscale1(sdkkey);
                // The first interstitial load starts before the display listener is attached;
                // hiding an ad starts the next load through LoadFulAd.
                _apploinFullAD = AppLovinInterstitialAd.create(_applovinSDK, _appActiviy);
                LoadFulAd();

                _apploinFullAD.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                        Log.d("Applovin", "Applovin Interstitial Displayed : adReceived");
                        volumeOff();
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        _appActiviy.LoadFulAd();
                        Log.d("Applovin", "Applovin Interstitial Hidden : adReceived");
                        volumeOn();
                        whenCloseFullAd();
                    }
                });

                // The rewarded ad is preloaded once here and again each time one is hidden in
                // showApplovinRewardAd.
                _applovinRewardAd = AppLovinIncentivizedInterstitial.create(_appActiviy);
                _applovinRewardAd.preload(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(final AppLovinAd appLovinAd) {
                        Log.d("Applovin", "Applovin Reward Ad : adReceived");
                    }

                    @Override
                    public void failedToReceiveAd(final int errorCode) {
                        Log.d("Applovin", "Applovin Reward Ad : failedToReceiveAd : " + errorCode);
                    }
                });
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                int screen_width = displayMetrics.widthPixels;
                ScreenHeight = displayMetrics.heightPixels;
                int orientation = _appActiviy.getResources().getConfiguration().orientation;
                // Portrait uses 100*ScreenHeight/1280, a different divisor from the StartApp
                // banner's 950; landscape uses 90*ScreenHeight/720. A 1920-pixel portrait screen
                // gives 150.
                int ScreenHeightBanner = 100 * ScreenHeight / 1280;
                if (orientation == ORIENTATION_LANDSCAPE) {
                    ScreenHeightBanner = 90 * ScreenHeight / 720;
                }

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(screen_width, ScreenHeightBanner);
                lp.gravity = Gravity.BOTTOM | Gravity.CENTER;

                // The view is attached at the bottom here, and appLovinBannerLoad is what calls
                // loadNextAd on it.
                _applovinBannerAd = new AppLovinAdView(_applovinSDK, AppLovinAdSize.BANNER, AppActivity.this);
                _appActiviy.addContentView(_applovinBannerAd, lp);


                _applovinBannerAd.setAdLoadListener(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(final AppLovinAd appLovinAd) {
                        _appActiviy.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike the StartApp and Kidoz paths, this height is the view's
                                // measured height rather than a ratio of ScreenHeight.
                                hight_ad = (float) _applovinBannerAd.getMeasuredHeight();
                                Log.d("ApplovinAdHeight", "=" + hight_ad);

                                resetviewscale(hight_ad);
                            }
                        });
                    }

                    @Override
                    public void failedToReceiveAd(final int errorCode) {
                        _appActiviy.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                failedToLoadBanner();
                            }
                        });

                    }
                });
            }
        });
    }

    /**
     * Starts an AppLovin banner load and hides the StartApp banner so the two do not share the
     * bottom slot. _applovinBannerAd is created inside the UI-thread post from LoadApplovinAds, so
     * it is null until that has run. loadNextAd is posted to the UI thread.
     */
    public static void appLovinBannerLoad() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _applovinBannerAd.loadNextAd();
            }
        });
        startAppBannerUnLoad();
    }

    /**
     * Pauses the banner only while it is shown; it neither hides the view nor calls
     * resetviewscale1.
     */
    public static void appLovinBannerUnLoad() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (_applovinBannerAd != null && _applovinBannerAd.isShown()) {
                    _applovinBannerAd.pause();

                }
            }
        });
    }

    /**
     * Loads through the ad service of the SDK instance for the application context. The listener
     * only logs, and readiness is checked later through isAdReadyToDisplay.
     */
    public void LoadFulAd() {
        AppLovinSdk sdk = AppLovinSdk.getInstance(this.getApplicationContext());
        sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(final AppLovinAd appLovinAd) {
                Log.d("Applovin", "Applovin Full Ad : adReceived");
            }

            @Override
            public void failedToReceiveAd(final int errorCode) {
                Log.d("Applovin", "Applovin Full Ad : failedToReceiveAd : " + errorCode);
            }
        });
    }

    /**
     * Returns false when nothing is ready and starts no load in that case; new loads start only at
     * setup and after a shown ad is hidden.
     */
    public static boolean showApplovinFullAd() {

        if (_apploinFullAD.isAdReadyToDisplay()) {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    _apploinFullAD.show();
                }
            });
            return true;
        } else return false;
    }

    /**
     * The reward is paid only when fullyWatched, which AppLovin sets on a fully watched video, is
     * true. Hiding the ad preloads the next rewarded ad.
     */
    public static boolean showApplovinRewardAd() {
        if (_applovinRewardAd.isAdReadyToDisplay()) {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // No reward or click listener is passed, so whether a reward is paid depends
                    // only on the playback listener.
                    _applovinRewardAd.show(_appActiviy, null, new AppLovinAdVideoPlaybackListener() {
                        @Override
                        public void videoPlaybackBegan(final AppLovinAd appLovinAd) {
                            Log.d("Applovin", "Applovin Reward Ad : videoPlaybackBegan");
                        }

                        @Override
                        public void videoPlaybackEnded(final AppLovinAd appLovinAd, final double percentViewed,
                                                       final boolean fullyWatched) {
                            Log.d("Applovin", "Applovin Reward Ad : videoPlaybackEnded");
                            if (fullyWatched) {
                                rewardAdSuccessCallback();
                            }
                        }
                    }, new AppLovinAdDisplayListener() {
                        @Override
                        public void adDisplayed(final AppLovinAd appLovinAd) {
                            volumeOff();
                            Log.d("Applovin", "Applovin Reward Ad : adHidden");
                        }

                        @Override
                        public void adHidden(final AppLovinAd appLovinAd) {
                            volumeOn();
                            Log.d("Applovin", "Applovin Reward Ad : adHidden");
                            // Preloading on hide means the next showApplovinRewardAd call can find
                            // an ad ready.
                            _applovinRewardAd.preload(new AppLovinAdLoadListener() {
                                @Override
                                public void adReceived(final AppLovinAd appLovinAd) {
                                    Log.d("Applovin", "Applovin Reward Ad : adReceived");
                                }

                                @Override
                                public void failedToReceiveAd(final int errorCode) {
                                    Log.d("Applovin", "Applovin Reward Ad : failedToReceiveAd : " + errorCode);
                                }
                            });

                        }
                    }, null);
                }
            });
            return true;
        } else return false;

    }


    //Kidoz Ads Section

    private void initKidozSDK() {
        // Initialises Kidoz with the publisher ID and token from string resources and builds all
        // three Kidoz objects in one UI-thread post. The interstitial and the rewarded ad start
        // loading straight away; the banner loads only when KidozBannerLoad runs.
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                KidozSDK.initialize(AppActivity.this, getString(R.string.Kidoz_publisher_id), getString(R.string.Kidoz_token));

                mKidozInterstitial = new KidozInterstitial(AppActivity.this, KidozInterstitial.AD_TYPE.INTERSTITIAL);
                // Reloading on close and on load failure means a new ad is requested after every
                // showing and after every failed attempt, with no delay between retries.
                mKidozInterstitial.setOnInterstitialEventListener(new BaseInterstitial.IOnInterstitialEventListener() {
                    @Override
                    public void onClosed() {
                        mKidozInterstitial.loadAd();
                        volumeOn();
                        whenCloseFullAd();
                    }

                    @Override
                    public void onNoOffers() {

                    }

                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onLoadFailed() {
                        mKidozInterstitial.loadAd();
                    }

                    @Override
                    public void onOpened() {
                        volumeOff();
                    }
                });
                mKidozInterstitial.loadAd();

                mKidozRewarded = new KidozInterstitial(AppActivity.this, KidozInterstitial.AD_TYPE.REWARDED_VIDEO);
                mKidozRewarded.setOnInterstitialRewardedEventListener(new BaseInterstitial.IOnInterstitialRewardedEventListener() {
                    // The reward comes from the SDK's reward event and not from the close event,
                    // which only reloads and restores the volume.
                    @Override
                    public void onRewardReceived() {
                        rewardAdSuccessCallback();
                    }

                    @Override
                    public void onRewardedStarted() {

                    }
                });
                mKidozRewarded.setOnInterstitialEventListener(new BaseInterstitial.IOnInterstitialEventListener() {
                    @Override
                    public void onClosed() {
                        mKidozRewarded.loadAd();
                        volumeOn();
                    }

                    @Override
                    public void onLoadFailed() {
                        mKidozRewarded.loadAd();
                    }

                    @Override
                    public void onNoOffers() {

                    }

                    @Override
                    public void onOpened() {
                        volumeOff();
                    }

                    @Override
                    public void onReady() {

                    }
                });
                mKidozRewarded.loadAd();

                DisplayMetrics displayMetrics = new DisplayMetrics();
                AppActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                ScreenHeight = displayMetrics.heightPixels;

                mKidozBannerView = KidozSDK.getKidozBanner(_appActiviy);
                mKidozBannerView.setBannerPosition(BANNER_POSITION.BOTTOM_CENTER);
                // The 100-pixel minimum height only sets a floor for the view; the height passed
                // to resetviewscale is computed from ScreenHeight with the same ratios as the
                // StartApp banner.
                mKidozBannerView.setMinimumHeight(100);
                mKidozBannerView.setKidozBannerListener(new KidozBannerListener() {
                    @Override
                    public void onBannerViewAdded() {
                        Log.d("sample", "onBannerViewAdded()");
                    }

                    @Override
                    public void onBannerReady() {
                        Log.d("sample", "onBannerReady()");
                        // The banner is shown only here, once it reports ready, so a call to
                        // KidozBannerLoad or KidozBannerShow ends up at this point.
                        Iskidoz_banner_Check = true;
                        mKidozBannerView.show();
                        if (_appActiviy.getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {
                            hight_ad = (float) (100 * ScreenHeight / 730);
                        } else {
                            hight_ad = (float) (100 * ScreenHeight / 1280);
                        }
                        Log.d("Kidos","Height : "+mKidozBannerView.getMinimumHeight());
                        resetviewscale(hight_ad);
                    }

                    @Override
                    public void onBannerError(String message) {
                        // An error clears the ready flag and calls failedToLoadBanner but not
                        // resetviewscale1.
                        Log.d("sample", "onBannerError(" + message + ")");
                        Iskidoz_banner_Check = false;
                        failedToLoadBanner();
                    }

                    @Override
                    public void onBannerClose() {
                        Log.d("sample", "onBannerClose()");
                    }

                    @Override
                    public void onBannerNoOffers() {
                        Log.d("sample", "onBannerNoOffers()");
                    }
                });

            }
        });
    }


    /**
     * With nothing loaded it posts a load and returns false, so this call never shows an ad; a
     * later call can find it loaded. True only means the show was posted.
     */
    public static boolean showKidozFullAd() {
        if (!mKidozInterstitial.isLoaded()) {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mKidozInterstitial.loadAd();
                }
            });
            return false;
        } else {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("Kidoz", "Show Kidoz Interstitial");
                    mKidozInterstitial.show();
                }
            });
            return true;
        }
    }

    /**
     * As with the interstitial, load and show are posted to the UI thread. True only means the
     * show was posted.
     */
    public static boolean showKidozRewardAd() {
        if (!mKidozRewarded.isLoaded()) {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mKidozRewarded.loadAd();
                }
            });

            return false;
        } else {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("Kidoz", "Show Kidoz Reward");
                    mKidozRewarded.show();
                }
            });
            return true;
        }
    }

    public void initKidozBanner() {
    }

    /**
     * Only requests a banner; it is displayed in onBannerReady.
     */
    public static void KidozBannerLoad() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mKidozBannerView.load();
            }
        });
    }


    /**
     * Does the same as KidozBannerLoad apart from the log line.
     */
    public static void KidozBannerShow() {
        Log.d("Kidoz", "Load Kidoz Banner");
        KidozBannerLoad();
    }

    public static void KidozBannerUnLoad() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Calls resetviewscale1 before hiding, and only once the banner view exists.
                if (mKidozBannerView != null) {
                    resetviewscale1();
                    mKidozBannerView.hide();
                    Log.d("Kidoz", "Hide Kidoz Banner");

                }
            }
        });
    }


    /**
     * Initialises the Audience Network SDK and, in one UI-thread post, builds the banner,
     * interstitial and rewarded ads. The interstitial and rewarded ads start loading straight
     * away; the banner loads when facebookBannerLoad runs.
     */
    private void initFacebookSDK() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //Banner Ads
                AudienceNetworkAds.initialize(_appActiviy);
                // The SDK is asked for a 50-dp banner, while the container below is sized from
                // ScreenHeight.
                fbBannerView = new com.facebook.ads.AdView(_appActiviy, getString(R.string.FB_Banner_Id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                _appActiviy.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                int screen_width = displayMetrics.widthPixels;
                ScreenHeight = displayMetrics.heightPixels;
                // Same ratios as the AppLovin banner: 100*ScreenHeight/1280 in portrait,
                // 90*ScreenHeight/720 in landscape.
                int ScreenHeightBanner = 100 * ScreenHeight / 1280;
                if (_appActiviy.getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {
                    ScreenHeightBanner = 90 * ScreenHeight / 720;
                }

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(screen_width, ScreenHeightBanner);
                lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
                _appActiviy.addContentView(fbBannerView, lp);


                AdListener bannerAdsListener = new AdListener() {

                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                        failedToLoadBanner();
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Uses the view's laid-out height instead of a computed ratio.
                        hight_ad = (float) fbBannerView.getHeight();
                        resetviewscale(hight_ad);
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    }
                };
                fbBannerView.setAdListener(bannerAdsListener);


                //Interstitial Ads
                fbInterstitialAd = new InterstitialAd(_appActiviy, getString(R.string.FB_Interstitial_Id));
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                        volumeOff();
                        Log.d("Facebook", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                        volumeOn();
                        whenCloseFullAd();
                        Log.d("Facebook", "Interstitial ad Dismissed.");
                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                        Log.e("Facebook", "Interstitial ad Error." + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        Log.d("Facebook", "Interstitial ad Loaded.");
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        Log.d("Facebook", "Interstitial ad Clicked.");
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        Log.d("Facebook", "Interstitial ad Impression.");
                    }
                };
                fbInterstitialAd.setAdListener(interstitialAdListener);
                // Loaded only once here; later loads come only from showFBInterstitialAds when it
                // finds no ad loaded.
                fbInterstitialAd.loadAd();

                //Reward Ads
                fbRewardAd = new RewardedVideoAd(_appActiviy, getString(R.string.FB_Reward_Id));
                RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                        Log.d("Facebook", "Reward ad Error." + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Rewarded video ad is loaded and ready to be displayed
                        Log.d("Facebook", "Reward ad Loaded.");
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        // Rewarded video ad clicked
                        Log.d("Facebook", "Reward ad Clicked.");
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        // Rewarded video ad impression
                        Log.d("Facebook", "Reward ad Impression.");
                    }

                    @Override
                    public void onRewardedVideoClosed() {
                        // The rewarded video ad was closed
                        volumeOn();
                        Log.d("Facebook", "Reward ad Closed.");
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        // Called after the rewarded video completed
                        rewardAdSuccessCallback();
                        Log.d("Facebook", "Reward ad Completed.");
                    }

                };
                // The reward is reported on completion, and closing only restores the volume.
                fbRewardAd.setAdListener(rewardedVideoAdListener);
                fbRewardAd.loadAd();

            }
        });
    }

    /**
     * Loads only when the view exists and its View activated state is false, and makes the view
     * visible again if facebookBannerUnLoad had set it to GONE.
     */
    public static void facebookBannerLoad() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fbBannerView != null && !fbBannerView.isActivated()) {
                    fbBannerView.loadAd();
                    if (fbBannerView.getVisibility() == View.GONE) {
                        fbBannerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Acts only while the banner is visible, so a second unload in a row calls resetviewscale1 no
     * more times.
     */
    public static void facebookBannerUnLoad() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (fbBannerView != null && fbBannerView.getVisibility() == View.VISIBLE) {
                    resetviewscale1();
                    fbBannerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Null object: returns false. Not loaded: posts a load and returns false. Loaded: posts show
     * and returns true. Any Throwable from load or show is caught inside the UI-thread post, so it
     * cannot change the value already returned.
     */
    public static boolean showFBInterstitialAds() {
        if (fbInterstitialAd != null) {
            if (!fbInterstitialAd.isAdLoaded()) {
                _appActiviy.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            fbInterstitialAd.loadAd();
                        } catch (Throwable e) {
                        }
                    }
                });
                return false;
            } else {
                _appActiviy.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            fbInterstitialAd.show();
                        } catch (Throwable e) {
                        }
                    }
                });
                return true;
            }
        }
        return false;
    }

    /**
     * Same three outcomes as showFBInterstitialAds, with the same catch of any Throwable around
     * load and show.
     */
    public static boolean showFacebookRewardAd() {
        if (fbRewardAd != null) {

            if (!fbRewardAd.isAdLoaded()) {
                _appActiviy.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            fbRewardAd.loadAd();
                        } catch (Throwable e) {
                        }
                    }
                });
                return false;
            } else {
                _appActiviy.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            fbRewardAd.show();
                        } catch (Throwable e) {
                        }
                    }
                });
                return true;
            }
        }
        return false;
    }


    /**
     * Starts everything after onCreate, in this order: initscale, then AppLovin, StartApp, Kidoz
     * and Facebook, then the share dialog. LoadStartAppAds runs on the calling thread, while the
     * AppLovin, Kidoz and Facebook setups are posted to the UI thread and may finish after this
     * returns. Each call adds new banner views.
     */
    public static void checkAPP() {
        initscale(_appActiviy.getPackageName());
        _appActiviy.LoadApplovinAds();
        _appActiviy.LoadStartAppAds();
        _appActiviy.initKidozSDK();
        _appActiviy.initFacebookSDK();
        _appActiviy.createShareDialog();
    }

    //Internet Connection Check

    public static NetworkInfo getNetworkInfo(Context context) {
        // getActiveNetworkInfo returns null when there is no active network.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    /**
     * False when there is no active network or when it is not connected; the context comes from
     * Cocos2dxActivity.getContext rather than _appActiviy.
     */
    public static boolean isConnected() {
        NetworkInfo info = getNetworkInfo(Cocos2dxActivity.getContext());
        return (info != null && info.isConnected());
    }

    /**
     * The toast is posted to the UI thread, so callers on any thread can use this.
     */
    public static void showNetworkErrorMessage() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(_appActiviy, "Please Check Your Internet Connection !!", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Shows the promotion dialog built in onCreate; a BadTokenException, thrown when the window is
     * gone, is printed and the call ends.
     */
    public static void CopaMoreApp() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AleartMoreapp.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the exit dialog built in onCreate, with the same handling of BadTokenException as
     * CopaMoreApp.
     */
    public static void showExitPop() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    alertDialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Coming back from the share chooser arrives here with isShareRunning at 1: the temporary
     * Image.png copy is deleted, the flag is reset and saveShareCallback is called. Any other
     * resume skips all of this.
     */
    protected void onResume() {
        super.onResume();
        if (isShareRunning==1) {
            File photoFile = new File(Environment.getExternalStorageDirectory(), "Image.png");
            if (photoFile.exists()) {
                photoFile.delete();
            }
            isShareRunning = 0;
            saveShareCallback();
        }
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

}
