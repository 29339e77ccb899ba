package com.sytevo.yaoyao.data;

/**
 * Bank name looked up from a card number.
 */
public class BankNameData {
    private String bankName;

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
