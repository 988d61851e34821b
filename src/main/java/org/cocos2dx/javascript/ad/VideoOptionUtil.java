/*
 * Builds a video option from an empty builder, so every setting keeps its default.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * Video options for the ad requests.
 */
public class VideoOptionUtil {

    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder().build();
    }
}
