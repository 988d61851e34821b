package com.bytedance.msdk.api.reward;

import java.util.Map;

/**
 * Stand-in for the GroMore mediation SDK: a verified reward; its custom data names the network
 * that served it under "adnName".
 */
public class RewardItem {

    private final Map<String, Object> customData;

    public RewardItem(Map<String, Object> customData) {
        this.customData = customData;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
