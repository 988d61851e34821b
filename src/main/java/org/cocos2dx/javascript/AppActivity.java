/*
 * Connects the game's scripts to the ad SDK and to WeChat login. onCreate must run first, because
 * it fills the static fields that every other method dereferences. Requests move to the UI thread
 * before they touch the ad objects. Each result comes back through a listener method, which builds
 * one JavaScript call and has callGame evaluate it on the engine's GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's scripts call its static methods through the engine's
 * reflection bridge; the listeners hand events back to the game's functions of the same name.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity activity;
    public static IWXAPI wxApi;
    /**
     * 0 while a WeChat login is pending, -1 while nothing is.
     */
    public static int ReqState = -1;

    private static MInterstitialView mInterstitialView;
    private static MRewardVideo mRewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        Log.d(AppConfig.TAG, "AppActivity onCreate " + AppConfig.GamePackageName + " " + AppConfig.GameCodeName);

        TTMediationAdSdk.initialize(this, AppConfig.ASplash_CSJ_ID);

        // The true argument turns on the WeChat SDK's signature check, and the app id is
        // registered before login_weiXin can send a request.
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, true);
        wxApi.registerApp(AppConfig.wxAppId);

        mInterstitialView = new MInterstitialView();
        mRewardVideo = new MRewardVideo();
        mRewardVideo.init();
    }

    public static void loadMSDK_InsertAd(final boolean autoShow) {
        // The scripts call in on the engine's GL thread, so ad work is moved to the UI thread;
        // runOnUiThread runs it at once when the caller is already on that thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialView.loadView(autoShow);
            }
        });
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialView.showView();
            }
        });
    }

    public static void showMSDK_Video(final String userId, final String extra) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRewardVideo.showView(userId, extra);
            }
        });
    }

    public static void login_weiXin() {
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login_weiXin";
        // sendReq reports only whether the request reached WeChat; the result is only logged, and
        // ReqState stays 0 even when it is false.
        Log.d(AppConfig.TAG, "login_weiXin sendReq " + wxApi.sendReq(req));
    }

    public static void listenerMSDK_InsertAd(String event) {
        callGame("listenerMSDK_InsertAd('" + event + "')");
    }

    public static void listenerMSDK_InsertAd(String event, String data) {
        // The event goes inside single quotes, but data is spliced in as a JavaScript expression,
        // so it must already be a literal: 'show' with
        // {'adId':'946829036','ecpm':'0','platformId':0} gives
        // listenerMSDK_InsertAd('show',{...}).
        callGame("listenerMSDK_InsertAd('" + event + "'," + data + ")");
    }

    public static void listenerMSDK_Video(String event) {
        callGame("listenerMSDK_Video('" + event + "')");
    }

    public static void listenerMSDK_Video(String event, String data) {
        callGame("listenerMSDK_Video('" + event + "'," + data + ")");
    }

    public static void listener_weiXin(String code) {
        callGame("listener_weiXin('" + code + "')");
    }

    private static void callGame(final String script) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
