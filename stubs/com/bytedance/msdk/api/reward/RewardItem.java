package com.bytedance.msdk.api.reward;

import java.util.Map;

/**
 * Stand-in for the GroMore mediation SDK: a reward and whether it was verified; its custom data
 * names the network that served it under "adnName".
 */
public class RewardItem {

    private final boolean verified;
    private final Map<String, Object> customData;

    public RewardItem(boolean verified, Map<String, Object> customData) {
        this.verified = verified;
        this.customData = customData;
    }

    public boolean rewardVerify() {
        return verified;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
