package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game as Android does and reads what reached the game from the engine stand-in's log.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    protected static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    protected static void idle() {
        // Robolectric's paused Looper holds posted tasks until this runs, which lets a test check
        // what the game heard before and after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void noNetwork(AppActivity app) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected static void tapAd() {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    protected static void closeAd() {
        ShadowDialog.getLatestDialog().dismiss();
        // Dialog delivers its dismiss listener as a posted message, so the close is heard only
        // after idle.
        idle();
    }

    protected static List<String> heard() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }
}
