/*
 * Manages a rewarded video ad through the mediation SDK and forwards its events to
 * AppActivity.listenerMSDK_Video. showView plays an ad that is ready, or else sets isAutoPlayer
 * and starts a load; onRewardVideoCached then plays the ad through showAd(true). Each load creates
 * a new TTRewardAd built with the current userId, media_extra and orientation. When an ad closes,
 * a new load starts at once so the next ad is waiting. loadSuccess and isAutoPlayer are shared by
 * the show path and the SDK callbacks; init resets the user fields, isAutoPlayer and orientation,
 * but not loadSuccess.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/**
 * 穿山甲激励视频广告
 */
public class MRewardVideo {


    // 1：竖屏，2：横屏
    private int orientation = 1;
    /**
     * Used by setUserID only when the next load builds its slot. A cached ad keeps the value it
     * was loaded with.
     */
    public String userId = "";
    /**
     * Sent at load time as custom data, under both the "pangle" and "gdt" keys.
     */
    public String media_extra = "";
    private boolean loadSuccess = false;
    private TTRewardAd mttRewardAd;
    /**
     * True from showView until the ad closes. It lets the cache callback start playback, and only
     * while it is true are playback errors reported.
     */
    private boolean isAutoPlayer = false;

    /**
     * Sets orientation from AppConfig.VERTICAL; the field starts at 1, so it only changes when
     * VERTICAL is false.
     */
    public void init() {
        userId = "";
        media_extra = "";
        isAutoPlayer = false;
        if (AppConfig.VERTICAL == true) {
            orientation = 1;
        } else {
            orientation = 2;
        }
    }

    public void showView(String _userdata, String _extra) {
        // Set first so that a load finishing later knows the caller wants playback.
        isAutoPlayer = true;
        userId = _userdata;
        media_extra = _extra;
        // Because of short-circuit evaluation, isReady() is only called on a non-null ad.
        if (!loadSuccess || mttRewardAd == null || !(mttRewardAd.isReady())) {
            Log.d(AppConfig.TAG, "无缓存，加载");
            loadAdWithCallback();
            return;
        } else {
            Log.d(AppConfig.TAG, "有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        }
    }

    /**
     * Called only with true in this class, from the cache callback. With true, a failed check only
     * logs; with false, it would start another load.
     */
    private void showAd(boolean isAutoLoadAd) {


        if (!loadSuccess || mttRewardAd == null || !(mttRewardAd.isReady())) {
            Log.d(AppConfig.TAG, "请先加载广告 loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
            if (isAutoLoadAd == false) {
                loadAdWithCallback();
            }
        } else {
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        }
    }

    // 配置加载完成后的回调
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            //重新请求广告
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();

        }
    };


    /**
     * Loads at once if the config is ready; otherwise it registers mSettingConfigCallback, whose
     * configLoad calls loadAd.
     */
    private void loadAdWithCallback() {

        // 通过TTMediationAdSdk.配置文件管理类 来判断 返回 当前Config请求是否失败
        if (TTMediationAdSdk.configLoadSuccess()) {
            // 此时代表配置文件请求成功 直接执行加载广告的代码调用点（或 开屏/模版 等其他广告加载流程的方法）
            loadAd();
        } else {
            // 如果不存在代表 手动调用的SDK初始化时 建议调用下 配置文件请求的代码  当配置拉取完成时 下面的这个注册回调就会被调用刷新
            // 注：确保仅被调用一次，有需要注册其他的广告加载方法前请调用unregisterConfigCallback（）
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");

            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {

        /**
         * 激励视频广告曝光
         */
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");

            int mediationId = mttRewardAd.getAdNetworkPlatformId(); //mediation AD平台ID
            String mediationRitId = mttRewardAd.getAdNetworkRitId(); //mediation 代码位ID
            String preecpm = mttRewardAd.getPreEcpm();   //mediation 缓存返回的ecpm
            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: " + mediationId + "   adNetworkRitId：" + mediationRitId + "   preEcpm: " + preecpm);
            // Gives text such as {'adId':'x','ecpm':'y','platformId':3}, read from the ad that is
            // currently held.
            AppActivity.listenerMSDK_Video("show", "{'adId':'" + mediationRitId + "','ecpm':'" + preecpm + "','platformId':" + mediationId + "}");


        }

        /**
         * 激励视频广告点击
         */
        @Override
        public void onRewardClick() {


            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        /**
         * 激励视频广告关闭
         */
        @Override
        public void onRewardedAdClosed() {

            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");

            AppActivity.listenerMSDK_Video("close");
            // Cleared before the reload, so the next cached ad waits instead of playing by itself
            // and later playback errors are not reported.
            isAutoPlayer = false;
            // Calls loadAd directly, skipping the config check that loadAdWithCallback makes.
            loadAd();

        }

        /**
         * 视频播放完毕
         */
        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");

            AppActivity.listenerMSDK_Video("finish");
        }

        /**
         * 视频播放失败回调
         */
        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            // A playback error is reported only while a showView request is pending.
            if (isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }
        }

        /**
         * 视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称, code: 请求结果code, msg: 请求结果描述
         */
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Map<String, Object> rewardExtraInfoMap = rewardItem.getCustomData();
            if (rewardExtraInfoMap != null) {
                // Only the "gdt" network gets extra logging, of its transId; every other network
                // name matches no case.
                switch ((String) rewardExtraInfoMap.get("adnName")) {
                    case "gdt":
                        //广点通返回的奖励透传验证id
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + rewardExtraInfoMap.get("transId"));
                        break;

                }
            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            // Sent only for a reward that the SDK reports as verified.
            if (rewardItem.rewardVerify()) {
                AppActivity.listenerMSDK_Video("reward");
            }

        }

        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");

        }


    };


    private void loadAd() {


        /*****请使用激励视频模板ID代码位请求广告，拉取广告将调用RewardAdLoadCallback回调******/
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption(); //建议使用工具类快速设置；也可以自行设置（参数含义参考 开发者可选项1.1 视频播放设置类）；
        // The same media_extra goes under both network keys, so either network receives it.
        Map<String, String> customData = new HashMap<>();
        //广点通激励视频广告需要，用户id透传，若广告代码位未配置广点通平台，可不做处理，不影响穿山甲广告。非广点通广告可删除此处理。
        customData.put("pangle", media_extra);
        customData.put("gdt", media_extra);
        // The reward name and amount are fixed at 金币 and 1, and the orientation comes from init.
        AdSlot.Builder builder =
                new AdSlot.Builder()
                        .setTTVideoOption(videoOption)
                        .setRewardName("金币")
                        .setRewardAmount(1)
                        .setUserID(userId)
                        .setCustomData(customData)
                        .setOrientation(orientation);
        mttRewardAd.loadRewardAd(
                builder.build(),
                new TTRewardedAdLoadCallback() {
                    /**
                     * 广告物料加载成功回调，可以调用isReady()判断广告素材是否加载成功
                     * 注意！！此方法通过判断广告物料是否可用 isReady() 来进行回调。
                     * 请在当前方法做好展示主管理
                     * 避免循环调用此方法
                     */
                    @Override
                    public void onRewardVideoAdLoad() {
                        // Set on load even though the video may not be cached yet. Playback waits
                        // for onRewardVideoCached or for showView's isReady() check.
                        loadSuccess = true;
                        Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());
                        // loadSuccess and the ad reference are already set here, so the event sent
                        // depends only on isReady().
                        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                            AppActivity.listenerMSDK_Video("loadSuccess");
                        } else {
                            Log.e(AppConfig.TAG, "视频加载不成功");
                            AppActivity.listenerMSDK_Video("loadFail");
                        }
                    }

                    /**
                     *接口请求失败原因都会回调此接口，err对象中返回错误码和错误信息
                     * @param adError 错误信息
                     */
                    @Override
                    public void onRewardVideoLoadFail(AdError adError) {
                        // Cleared so that the next showView starts a new load instead of trying to
                        // show this ad.
                        loadSuccess = false;
                        Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                        AppActivity.listenerMSDK_Video("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
                    }


                    /**
                     * 视频广告的缓存成功回调（如缓存成功则播放时不会有下载时间等待；如果不设置此回调则不关心缓存进度）
                     */
                    @Override
                    public void onRewardVideoCached() {
                        Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                        //相对于onRewardVideoCached()回调：onRewardVideoAdLoad()回调不一定保证视频文件已经下载完毕，而导致的无法播放。(如：playable和部分程序化代码位)；
                        loadSuccess = true;
                        // Only a pending showView request plays the ad here; otherwise it stays
                        // cached for the next showView call.
                        if (isAutoPlayer) {
                            showAd(true);
                        }

                    }
                });

    }


}
