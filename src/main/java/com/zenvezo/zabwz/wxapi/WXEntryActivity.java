/*
 * Serves as the activity WeChat returns to: onCreate passes its launching intent to the shared
 * AppActivity.wxApi with this activity as the handler, and the SDK then calls onReq or onResp.
 * onResp passes a login code to AppActivity when ReqState is 0, then sets ReqState to -1 and
 * closes the activity.
 */
package com.zenvezo.zabwz.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/**
 * Receives WeChat results, handles one intent, then finishes itself in onResp, or at once when
 * handling the intent throws.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // 接受微信返回结果
            AppActivity.wxApi.handleIntent(getIntent(), this);

        } catch (Exception e) {
            e.printStackTrace();
            // Finishing here matters because onResp, which otherwise closes the activity, may not
            // be reached when handling the intent throws.
            finish();
        }
    }
    //微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(AppConfig.TAG, "onPayFinish, errCode = ");
    }
    //第三方应用发送到微信请求处理后的响应结果，将通过onResp()回调
    @Override
    public void onResp(BaseResp resp) {
        Log.d(AppConfig.TAG, "微信回调"+ resp.errCode);
        // Only the three listed codes get their own branches; any other error code falls to
        // default and is just logged.
        switch (resp.errCode){
            default:
                Log.e(AppConfig.TAG, "发送返回");

                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e(AppConfig.TAG, "发送取消");
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;

            case BaseResp.ErrCode.ERR_OK:
                // ReqState 0 marks a pending login request. Only in that case is resp cast to
                // SendAuth.Resp and its code passed to AppActivity; any other state does nothing.
                switch (AppActivity.ReqState) {
                    case 0:
                        SendAuth.Resp authResp = (SendAuth.Resp) resp;
                        AppActivity.listener_weiXin(authResp.code);
                        break;

                }
                break;
        }
        // Reset after every response, whatever its code, so a later result is not matched to this
        // request.
        AppActivity.ReqState = -1;
        finish();

    }
}
