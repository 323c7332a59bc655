/*
 * Has no layout of its own. It passes the launching intent to the WeChat SDK and finishes, either
 * at once when the SDK does not handle the intent or after onResp has passed the response on.
 * onNewIntent repeats the same step for an instance that is already running.
 */
package com.fenvavex.jiemeng.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenvavex.jiemeng.moudle.payhelper.controller.WeChatPayController;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.constants.AppConstants;

/**
 * Where WeChat answers a payment: the WeChat app starts this activity with the result, which goes
 * on to WeChatPayController.onResp and so to the paying screen's listener.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstants.weiAppId);
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses reach the controller; any other type is dropped, and the activity
        // finishes in every case.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) WeChatPayController.newInstance().onResp(resp);
        finish();
    }
}
