package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameTest;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MRewardVideoTest extends GameTest {

    private static final String LOADED = "listenerMSDK_Video('loadSuccess')";
    private static final List<String> PLAYED = Arrays.asList(
            "listenerMSDK_Video('show',{'adId':'946818955','ecpm':'0','platformId':0})",
            "listenerMSDK_Video('finish')",
            "listenerMSDK_Video('reward')");

    @Test
    public void loadsPlaysAndPreloadsTheNext() {
        start();
        AppActivity.showMSDK_Video("u1", "x1");
        idle();
        List<String> expected = new ArrayList<>();
        expected.add(LOADED);
        expected.addAll(PLAYED);
        assertEquals(expected, heard());

        tapAd();
        closeAd();
        // The LOADED after the close is the preload of the next ad.
        expected.addAll(Arrays.asList("listenerMSDK_Video('click')", "listenerMSDK_Video('close')", LOADED));
        assertEquals(expected, heard());

        AppActivity.showMSDK_Video("u1", "x2");
        // Heard with no idle, since runOnUiThread runs inline on the test's main thread and the ad
        // is already loaded.
        expected.addAll(PLAYED);
        assertEquals(expected, heard());
    }

    @Test
    public void loadFailsWithoutNetwork() {
        noNetwork(start());
        AppActivity.showMSDK_Video("u1", "x1");
        idle();
        assertEquals(Collections.singletonList("listenerMSDK_Video('loadFail',{'code':'40001','message':'no active network'})"), heard());
    }
}
