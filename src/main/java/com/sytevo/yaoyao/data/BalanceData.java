package com.sytevo.yaoyao.data;

/**
 * Account balance, an amount as text.
 */
public class BalanceData {
    private String balance;

    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
