package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameTest;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class MInterstitialViewTest extends GameTest {

    private static final String LOADED = "listenerMSDK_InsertAd('loadSuccess')";
    private static final String SHOWN = "listenerMSDK_InsertAd('show',{'adId':'946829036','ecpm':'0','platformId':0})";

    @Test
    public void loadAskedBeforeConfigRunsWhenItArrivesAndAutoShows() {
        start();
        AppActivity.loadMSDK_InsertAd(true);
        // The load is asked for before the posted config has arrived, so nothing is heard until
        // the main Looper idles.
        assertEquals(Collections.emptyList(), heard());

        idle();
        assertEquals(Arrays.asList(LOADED, SHOWN), heard());

        tapAd();
        closeAd();
        assertEquals(Arrays.asList(LOADED, SHOWN, "listenerMSDK_InsertAd('click')", "listenerMSDK_InsertAd('close')"), heard());
    }

    @Test
    public void showsOnlyWhatWasLoaded() {
        start();
        idle();
        // A show before anything has loaded must produce nothing, and a load with autoShow false
        // must report only loadSuccess.
        AppActivity.showMSDK_InsertAd();
        AppActivity.loadMSDK_InsertAd(false);
        idle();
        assertEquals(Collections.singletonList(LOADED), heard());

        AppActivity.showMSDK_InsertAd();
        // No idle is needed, because the test runs on the main thread, where runOnUiThread runs
        // the show at once.
        assertEquals(Arrays.asList(LOADED, SHOWN), heard());
    }

    @Test
    public void loadFailsWithoutNetwork() {
        noNetwork(start());
        AppActivity.loadMSDK_InsertAd(true);
        idle();
        assertEquals(Collections.singletonList("listenerMSDK_InsertAd('loadFail',{'code':'40001','message':'no active network'})"), heard());
    }
}
