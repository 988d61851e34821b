package com.bytedance.msdk.api;

import java.util.Map;

/**
 * Stand-in for the GroMore mediation SDK: what an ad request asks for. The stand-in network
 * serves every slot alike, so the builder keeps none of the values it is given.
 */
public class AdSlot {

    public static class Builder {

        public Builder setAdStyleType(int adStyleType) {
            return this;
        }

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
