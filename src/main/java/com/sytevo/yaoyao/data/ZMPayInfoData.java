package com.sytevo.yaoyao.data;

/**
 * Price of a dream key. When isFree is "1" the result is already there; otherwise payMoney has to
 * be paid.
 */
public class ZMPayInfoData {
    private String isFree;
    private String result;
    private String balance;
    private String payMoney;

    public String getIsFree() {
        return isFree == null ? "" : isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getResult() {
        return result == null ? "" : result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPayMoney() {
        return payMoney == null ? "" : payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
