/*
 * Wraps the WeChat SDK to start an app payment. The constructor creates the API and registers it
 * under the payment app id, so it must run before any other call. The two checks tell whether
 * WeChat is installed and new enough to pay, and callWxPay turns a server-prepared order into a
 * PayReq and sends it.
 */
package com.sytevo.yaoyao.pay;

import android.app.Activity;

import com.sytevo.yaoyao.contacts.C;
import com.sytevo.yaoyao.data.WXOrderData;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a WeChat payment for an order the server prepared. The result comes back to
 * wxapi.WXPayEntryActivity, which posts it as Event code 5.
 */
public class WeChatPay {

    private IWXAPI mIWXAPI;

    public WeChatPay(Activity activity) {
        mIWXAPI = WXAPIFactory.createWXAPI(activity, C.PayId.WX_PAY_APP_ID, false);
        mIWXAPI.registerApp(C.PayId.WX_PAY_APP_ID);
    }

    public boolean isWXAppInstalled() {
        return mIWXAPI.isWXAppInstalled();
    }

    /**
     * 已安装的微信是否支持支付
     */
    public boolean isWXAppSupportAPI() {
        // Payment needs the installed WeChat to report at least the SDK's pay-supported level.
        return mIWXAPI.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    public void callWxPay(WXOrderData data) {
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getMch_id();
        req.prepayId = data.getPrepay_id();
        req.nonceStr = data.getNonce_str();
        req.timeStamp = data.getTimestamp();
        // The payment request expects this fixed package value; every other field is copied from
        // the order as the server returned it.
        req.packageValue = "Sign=WXPay";
        req.sign = data.getSign();
        mIWXAPI.sendReq(req);
    }
}
