package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's Java-to-JS bridge. There is no JS engine here:
 * evalString logs the script line it gets, and that log line is what reached the game.
 */
public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJS";

    /**
     * Cocos2d-x itself runs the script in its JavaScript engine instead.
     */
    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
