package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

import java.util.Collections;

/**
 * Stand-in for the GroMore mediation SDK's rewarded video, served by the stand-in network: it
 * plays no video, so a shown ad completes and is verified at once.
 */
public class TTRewardAd extends StandInAd {

    private static final String NETWORK_NAME = "standin";

    private TTRewardedAdLoadCallback loadCallback;
    private TTRewardedAdListener listener;

    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        loadCallback = callback;
        load();
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        this.listener = listener;
        show(activity);
    }

    @Override
    protected void loaded() {
        loadCallback.onRewardVideoAdLoad();
        loadCallback.onRewardVideoCached();
    }

    @Override
    protected void failed(AdError error) {
        loadCallback.onRewardVideoLoadFail(error);
    }

    @Override
    protected void shown() {
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(new RewardItem(true, Collections.<String, Object>singletonMap("adnName", NETWORK_NAME)));
    }

    @Override
    protected void clicked() {
        listener.onRewardClick();
    }

    @Override
    protected void closed() {
        listener.onRewardedAdClosed();
    }
}
