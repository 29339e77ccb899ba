/*
 * Holds the fields of a WeChat payment order. Every getter turns null into "", while an empty
 * string passes through unchanged.
 */
package com.sytevo.yaoyao.data;

public class WXOrderData {

    /**
     * appid : <WECHAT_APP_ID>
     * prepay_id : <PREPAY_ID>
     * mch_id : <MERCHANT_ID>
     * sign : <SIGN>
     * nonce_str : <NONCE_STR>
     * timestamp : <TIMESTAMP>
     * outTradeNo : <OUT_TRADE_NO>
     */

    private String appid;
    /**
     * Field names keep the underscore spelling of the keys listed above. Renaming a field changes
     * the name any field-name-based JSON mapping would look for.
     */
    private String prepay_id;
    private String mch_id;
    private String sign;
    private String nonce_str;
    private String timestamp;
    private String outTradeNo;

    public String getAppid() {
        // The null check is the only guard, so callers never get null but can still get "".
        return appid == null ? "" :appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getMch_id() {
        return mch_id == null ? "" :mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getNonce_str() {
        return nonce_str == null ? "" : nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getOutTradeNo() {
        return outTradeNo == null ? "" :outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPrepay_id() {
        return prepay_id == null ? "" :prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getSign() {
        return sign == null ? "" :sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp == null ? "" :timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
