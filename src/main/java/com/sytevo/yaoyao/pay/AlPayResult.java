/*
 * Holds the resultStatus, memo and result strings from an Alipay payV2 result map. It also names
 * the known status codes and offers static checks on a status string.
 */
package com.sytevo.yaoyao.pay;

import android.text.TextUtils;

import java.util.Map;

public class AlPayResult {
    public static final String CODE_OK = "9000";
    public static final String CODE_IN_PROCESS = "8000";
    public static final String CODE_FAILED = "4000";
    public static final String CODE_CANCEL = "6001";
    public static final String CODE_ERROR_NET = "6002";
    public static final String CODE_UNKONW = "6004";

    // 返回码，标记支付结果 , alipay的resultStatus , 非http请求返回码
    private String resultStatus;
    // 返回码详细描述 , 错误原因描述
    private String memo;
    // 支付宝将交易结果通知和交易信息
    private String result;

    /**
     * A null map leaves all three fields null. Keys other than the three named ones are ignored.
     */
    public AlPayResult(Map<String, String> rawAlResult) {
        if (rawAlResult == null) {
            return;
        }

        for (String key : rawAlResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawAlResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawAlResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawAlResult.get(key);
            }
        }
    }

    public static final boolean isSuccess(String resultStatus) {
        // Treats 8000 (in process) as success along with 9000, so a pending payment passes this
        // check.
        return AlPayResult.CODE_OK.equals(resultStatus) || CODE_IN_PROCESS.equals(resultStatus);
    }

    public static final boolean isCancel(String resultStatus) {
        // Only 6001 counts as cancel. 6002 network error and 6004 do not.
        return AlPayResult.CODE_CANCEL.equals(resultStatus);
    }

    @Override
    public String toString() {
        // For example, status 6001 with memo "x" and empty result prints
        // resultStatus={6001};memo={x};result={}.
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }

    private String gatValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(),
                content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
