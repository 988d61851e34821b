/*
 * Tests the WeChat login round trip without WeChat. login_weiXin marks a login pending, and answer
 * sends WeChat's reply through the SDK's message channel, then starts WXEntryActivity with the
 * resulting intent. A reply must forward its code to the game only when it is a success and a
 * login is pending. Every reply must clear ReqState and finish the entry activity.
 */
package com.zenvezo.zabwz.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameTest;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class WXEntryActivityTest extends GameTest {

    @Test
    public void loginCodeReachesTheGame() {
        start();
        AppActivity.login_weiXin();
        assertEquals(0, AppActivity.ReqState);

        WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_OK);
        assertEquals(Collections.singletonList("listener_weiXin('auth-code')"), heard());
        assertEquals(-1, AppActivity.ReqState);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledOrUnaskedAnswerGivesNoCode() {
        start();
        AppActivity.login_weiXin();
        assertTrue(answer(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertEquals(-1, AppActivity.ReqState);

        // No login is pending any more, so even a successful answer must leave the game hearing
        // nothing.
        assertTrue(answer(BaseResp.ErrCode.ERR_OK).isFinishing());
        assertEquals(-1, AppActivity.ReqState);
        assertEquals(Collections.emptyList(), heard());
    }

    /**
     * Plays WeChat's part: sends its answer to the login with the SDK's own classes.
     */
    private static WXEntryActivity answer(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "auth-code";
        resp.state = "login_weiXin";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppActivity.activity.getPackageName();
        args.bundle = bundle;
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        MMessageActV2.send(AppActivity.activity, args);
        // Under Robolectric the activity that send starts is only recorded; its intent is taken
        // here and used to build WXEntryActivity through its lifecycle.
        Intent intent = shadowOf(AppActivity.activity.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }
}
