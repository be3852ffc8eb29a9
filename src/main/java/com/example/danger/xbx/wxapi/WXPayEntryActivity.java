/*
 * Activity that the WeChat SDK opens with a result: handleIntent passes it to onReq or onResp, a
 * payment response is posted on EventBus as a WxPayResultEvent, and the activity finishes in every
 * case.
 */
package com.example.danger.xbx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.danger.xbx.event.WxPayResultEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * WeChat's answer to a payment: posted to PayActivity as a WxPayResultEvent whose result is
 * WeChat's code (0 paid, -1 failed, -2 cancelled).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the activity is reused for a later result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are dropped; only the finish below runs for them.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPayResultEvent event = new WxPayResultEvent();
            // errCode carries WeChat's result code and errStr its text.
            event.setResult(resp.errCode);
            event.setErrorStr(resp.errStr);
            EventBus.getDefault().post(event);
        }
        finish();
    }
}
