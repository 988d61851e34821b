package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

/**
 * Stand-in for the GroMore mediation SDK's interstitial ad, served by the stand-in network.
 */
public class TTInterstitialAd extends StandInAd {

    private TTInterstitialAdLoadCallback loadCallback;
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        loadCallback = callback;
        load();
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        show(activity);
    }

    @Override
    protected void loaded() {
        loadCallback.onInterstitialLoad();
    }

    @Override
    protected void failed(AdError error) {
        loadCallback.onInterstitialLoadFail(error);
    }

    @Override
    protected void shown() {
        listener.onInterstitialShow();
    }

    @Override
    protected void clicked() {
        listener.onInterstitialAdClick();
    }

    @Override
    protected void closed() {
        listener.onInterstitialClosed();
    }
}
