package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GroMore mediation SDK (no registry serves it): no ad network. The config
 * arrives on the main Looper after initialize; callbacks registered before then run when it does.
 */
public class TTMediationAdSdk {

    private static final String TAG = "TTMediationAdSdk";
    private static boolean configLoaded = false;
    private static final List<TTSettingConfigCallback> configCallbacks = new ArrayList<>();

    public static void initialize(Context context, String appId) {
        Log.d(TAG, "initialize " + appId);
        configLoaded = false;
        configCallbacks.clear();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                configLoaded = true;
                List<TTSettingConfigCallback> waiting = new ArrayList<>(configCallbacks);
                configCallbacks.clear();
                for (TTSettingConfigCallback callback : waiting) {
                    callback.configLoad();
                }
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }
}
