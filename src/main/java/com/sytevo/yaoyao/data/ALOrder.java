package com.sytevo.yaoyao.data;

/**
 * Alipay order: str is the signed order string handed to the SDK, outTradeNo is used to
 * check the result afterwards.
 */
public class ALOrder {
    private String outTradeNo;
    private String str;

    public String getOutTradeNo() {
        return outTradeNo == null ? "" : outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getStr() {
        return str == null ? "" : str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
