/*
 * Receives the intent WeChat sends back after a share. onCreate and onNewIntent pass it to the
 * SDK's IWXAPI, which calls onReq or onResp on this activity. Only send-message responses are
 * posted on the default EventBus, wrapped in an Event with the share key. Both callbacks finish
 * the activity, as does an intent the SDK does not handle.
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
 * Opened by WeChat when a share ends. It has no view: the result is posted as Event code 21
 * (C.EventKey.WXSHARE_RESPONSE) for YCSListActivity, and the activity closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The app id YCSListActivity registers for sharing.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private IWXAPI mIWXAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The last argument turns off the SDK's signature check.
        mIWXAPI = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        // handleIntent returns false for an intent it cannot read, and the empty activity closes.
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
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other types are dropped without an event.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            EventBus.getDefault().post(new Event<BaseResp>(C.EventKey.WXSHARE_RESPONSE, baseResp));
        }
        finish();
    }
}
