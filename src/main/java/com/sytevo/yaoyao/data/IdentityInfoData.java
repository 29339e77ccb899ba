/*
 * Holds the state of the user's ID verification along with the submitted card number and the two
 * card picture addresses. String getters return "" for missing values.
 */
package com.sytevo.yaoyao.data;

/**
 * ID verification. verifyStatus: -1 failed, 0 under review, 1 verified, 2 not submitted.
 */
public class IdentityInfoData {
    /**
     * An object whose status was never set reads 0, which the class comment maps to "under
     * review", not to "not submitted" (2).
     */
    private int verifyStatus;
    private String verifyStatusText;
    private String idCard;
    private String frontIdCardPicture;
    private String backIdCardPicture;

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    /**
     * Ready-made status text, shown as it is; "" when none was given.
     */
    public String getVerifyStatusText() {
        return verifyStatusText == null ? "" : verifyStatusText;
    }

    public void setVerifyStatusText(String verifyStatusText) {
        this.verifyStatusText = verifyStatusText;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Front and back picture values are held as given; "" means no picture is set.
     */
    public String getFrontIdCardPicture() {
        return frontIdCardPicture == null ? "" : frontIdCardPicture;
    }

    public void setFrontIdCardPicture(String frontIdCardPicture) {
        this.frontIdCardPicture = frontIdCardPicture;
    }

    public String getBackIdCardPicture() {
        return backIdCardPicture == null ? "" : backIdCardPicture;
    }

    public void setBackIdCardPicture(String backIdCardPicture) {
        this.backIdCardPicture = backIdCardPicture;
    }
}
