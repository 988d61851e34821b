package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's activity (the engine is no registry's package).
 * It has no GL surface and no GL thread: runOnGLThread runs its task on the UI thread.
 */
public class Cocos2dxActivity extends Activity {

    /**
     * Cocos2d-x itself queues the task on its GL thread instead.
     */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
