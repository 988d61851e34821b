package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore mediation SDK: told when the SDK's config has arrived.
 */
public interface TTSettingConfigCallback {

    void configLoad();
}
