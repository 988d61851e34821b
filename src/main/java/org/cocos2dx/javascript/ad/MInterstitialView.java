/*
 * Loads and shows one interstitial ad through the mediation SDK, reporting each stage to
 * AppActivity.listenerMSDK_InsertAd as an event name, sometimes with extra JSON-like text.
 * loadView waits for the SDK config when needed, and loadInteractionAd then creates a fresh ad
 * object and requests it. The load callback sets isLoadSuccess and, when autoShow is set, calls
 * showView. showView attaches the display listener just before showing, so show, click and close
 * events come only from ads shown through it.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/**
 * 插屏广告（穿山甲）
 */
public class MInterstitialView {
    /**
     * Replaced on every load, and the display listener reads its network data, so these calls
     * always refer to the ad created most recently.
     */
    private TTInterstitialAd mInterstitialAd;
    /**
     * Set only by the two load callbacks. showView needs it to be true and also needs isReady().
     */
    private boolean isLoadSuccess = false;
    /**
     * Read when a load finishes, so the value from the last loadView call decides whether that
     * load is shown at once.
     */
    public boolean autoShow = true;
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");

            int mediationId = mInterstitialAd.getAdNetworkPlatformId(); //mediation AD平台ID
            String mediationRitId = mInterstitialAd.getAdNetworkRitId(); //mediation 代码位ID
            String preecpm = mInterstitialAd.getPreEcpm();   //mediation 缓存返回的ecpm

            Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: " + mediationId + "   adNetworkRitId：" + mediationRitId + "   preEcpm: " + preecpm);
            // Gives text such as {'adId':'x','ecpm':'y','platformId':3}, with platformId left
            // unquoted because it is an int.
            AppActivity.listenerMSDK_InsertAd("show", "{'adId':'" + mediationRitId + "','ecpm':'" + preecpm + "','platformId':" + mediationId + "}");
        }

        @Override
        public void onInterstitialAdClick() {


            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            // Only forwards the close event. Nothing is reloaded here, so another interstitial
            // needs a new loadView call.
            AppActivity.listenerMSDK_InsertAd("close");
        }

        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }


    };

    // 配置加载完成后的回调
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            //重新请求广告
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();

        }
    };




    public void loadView(Boolean _auto) {

        // Stored before loading starts, because the load result arrives later in a callback that
        // reads it.
        autoShow = _auto;
        // 通过TTMediationAdSdk.配置文件管理类 来判断 返回 当前Config请求是否失败
        if (TTMediationAdSdk.configLoadSuccess()) {
            // 此时代表配置文件请求成功 直接执行加载广告的代码调用点（或 开屏/模版 等其他广告加载流程的方法）
            Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            // 如果不存在代表 手动调用的SDK初始化时 建议调用下 配置文件请求的代码  当配置拉取完成时 下面的这个注册回调就会被调用刷新
            // 注：确保仅被调用一次，有需要注册其他的广告加载方法前请调用unregisterConfigCallback（）
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            // Loading is put off until the config arrives, when configLoad calls
            // loadInteractionAd.
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }



    public void showView()
    {
        if (mInterstitialAd != null)
            Log.e(AppConfig.TAG, "isLoadSuccess=" + isLoadSuccess+",mInterstitialAd.isload="+mInterstitialAd.isReady());
        // If any of the three checks fails, the method logs and returns without sending any event
        // to AppActivity.
        if (!isLoadSuccess || mInterstitialAd == null || !mInterstitialAd.isReady()) {
            Log.d(AppConfig.TAG, "显示插屏失败");
            return;
        }
        // 设置插屏监听
        mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
        // 展示广告
        mInterstitialAd.showAd(AppActivity.activity);
    }


    // 插屏广告的实例化集成，加载代码放置自己的点击事件里（或者合适的地方）在调用showAd方法前请务必调用
    private void loadInteractionAd() {
        // Each load creates a new object and drops any earlier ad, whether it had loaded or not.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);

        // video option配置
        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption(); //建议使用工具类快速设置；也可以自行设置（参数含义参考 开发者可选项1.1 视频播放设置类）；

        // These come from AppConfig as 600 x 900 dp and are passed to setImageAdSize below.
        int expressWidth = AppConfig.AInsertWidth; //单位dp
        int expressHeight = AppConfig.AInsertHeight; // 单位dp

        //模板插屏广告尺寸，传0,0表示广告高宽由广告向媒体请求(单位dp)
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1) //传入1，代表使用插屏
                .setTTVideoOption(videoOption) //若广告位为视频类型，该参数生效
                .setImageAdSize(expressWidth, expressHeight)
                .build();

        //请使用插屏模板ID代码位请求广告，拉取广告将调用下面两个回调
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {

            /**
             * 广告加载失败的回调，详细的错误码请参考开发文档-常见错误码部分
             * @param adError 错误信息
             */
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // Cleared on failure so that showView refuses to show this ad.
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + adError.code + ", " + adError.message);
                AppActivity.listenerMSDK_InsertAd("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
            }

            /**
             * 插屏广告加载成功回调（xml渲染类型成功，半模版成功等等）
             * 注意！！此方法通过判断广告物料是否可用 isReady() 来进行回调。
             * 请在当前方法做好展示主管理
             * 避免循环调用此方法
             */
            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");

                Log.e(AppConfig.TAG, "缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有"));
                // isLoadSuccess was set just above, so the outcome here depends on isReady(). A
                // load without a ready ad is reported as loadFail with no details.
                if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    // showView checks the same conditions again and shows the ad immediately.
                    if (autoShow) {  //如果自动显示
                        showView();
                    }
                } else {
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }
}
