// The start: plays the host's part under Robolectric, as Android and the native game would. It
// launches the manifest's launcher activity, lets the game call checkAPP() as it does at launch,
// idles the main looper and prints the native calls that the game received, one a line.
// -Dcalls=name,name makes the game call those AppActivity methods (no arguments) afterwards from its
// own thread, as the native game does, each followed by an idle; those lines show each call (->) and
// what it returns (<-).
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
                launch).setup();
        AppActivity.checkAPP();
        shadowOf(Looper.getMainLooper()).idle();
        for (String name : System.getProperty("calls", "").split(",")) {
            if (!name.isEmpty()) {
                NativeGame.calls.add("-> " + name + "()");
                FutureTask<Object> call = new FutureTask<>(() -> AppActivity.class.getMethod(name).invoke(null));
                new Thread(call, "game").start();
                Object result = call.get();
                if (result != null) {
                    NativeGame.calls.add("<- " + result);
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        NativeGame.calls.forEach(System.out::println);
    }
}
