package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for the GroMore mediation SDK: the answer to a rewarded video load.
 */
public interface TTRewardedAdLoadCallback {

    void onRewardVideoAdLoad();

    void onRewardVideoLoadFail(AdError adError);

    void onRewardVideoCached();
}
