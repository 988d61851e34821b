package com.bytedance.msdk.api;

import java.util.Map;

/**
 * Stand-in for the GroMore mediation SDK: what an ad request asks for. The stand-in network
 * serves every slot alike.
 */
public class AdSlot {

    private int adStyleType;
    private TTVideoOption videoOption;
    private int imageWidth;
    private int imageHeight;
    private String rewardName;
    private int rewardAmount;
    private String userId;
    private Map<String, String> customData;
    private int orientation;

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setAdStyleType(int adStyleType) {
            slot.adStyleType = adStyleType;
            return this;
        }

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            slot.videoOption = videoOption;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            slot.customData = customData;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
