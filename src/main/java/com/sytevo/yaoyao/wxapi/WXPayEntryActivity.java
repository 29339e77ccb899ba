/*
 * Receives the intent WeChat sends back after a payment. onCreate and onNewIntent hand it to the
 * SDK's IWXAPI with the pay app id. The SDK then calls back onReq or onResp. Only pay responses
 * are posted on the default EventBus, wrapped in an Event with the pay key. onResp finishes the
 * activity, as does an unhandled intent.
 */
package com.sytevo.yaoyao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sytevo.yaoyao.contacts.C;
import com.sytevo.yaoyao.eventbus.Event;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened by WeChat when a payment ends. It has no view: the result is posted as Event code 5
 * (C.EventKey.WXPAY_RESPONSE) for the paying screen, and the activity closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mIWXAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from C.PayId; the last argument turns off the SDK's signature check.
        mIWXAPI = WXAPIFactory.createWXAPI(this, C.PayId.WX_PAY_APP_ID, false);
        if (!mIWXAPI.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent instead of the launching one.
        setIntent(intent);
        if (!mIWXAPI.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other types are dropped without an event.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new Event<BaseResp>(C.EventKey.WXPAY_RESPONSE, baseResp));
        }
        finish();
    }
}
