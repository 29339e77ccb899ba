/*
 * Holds a payment outcome: trade state, result, a member flag and a member level, all stored as
 * strings. Getters turn null text into "" and an empty member flag into 0. getTradeState and
 * toString expose the raw values, so nulls print as "null".
 */
package com.sytevo.yaoyao.data;

import android.text.TextUtils;

public class PayResultData {

    private String tradeState;
    private String result;
    private String isMember;
    private String memberLevel;

    public String getResult() {
        return result == null ? "" : result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTradeState() {
        return tradeState;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public int getIsMember() {
        // "1" gives 1; a non-integer such as "1.0" makes Integer.valueOf throw
        // NumberFormatException.
        return TextUtils.isEmpty(isMember) ? 0 : Integer.valueOf(isMember);
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public String getMemberLevel() {
        return memberLevel == null ? "" : memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    @Override
    public String toString() {
        return "PayResultData{" +
                "tradeState='" + tradeState + '\'' +
                ", result='" + result + '\'' +
                ", isMember='" + isMember + '\'' +
                ", memberLevel='" + memberLevel + '\'' +
                '}';
    }
}
