/*
 * Carries the amounts shown for a payment: balance, discounted and original measure cost, a member
 * measure id and a result text. Values are kept as strings. The cost getters parse them to float,
 * giving 0 for null or empty, and the text getters give "" for null. The parcel constructor and
 * writeToParcel must walk the five fields in the same order.
 */
package com.sytevo.yaoyao.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PayCostData implements Parcelable {
    private String balance;
    private String discountMeasureCost;
    private String originalMeasureCost;
    private String memberMeasureId;
    private String result;

    /**
     * originalMeasureCost and result stay null here, so they read back as 0 and "" until their
     * setters run.
     */
    public PayCostData(String balance, String discountMeasureCost, String memberMeasureId) {
        this.balance = balance;
        this.discountMeasureCost = discountMeasureCost;
        this.memberMeasureId = memberMeasureId;
    }

    /**
     * Reads balance, discountMeasureCost, originalMeasureCost, memberMeasureId and result in
     * exactly the order writeToParcel writes them; a new field must take the same slot in both.
     */
    protected PayCostData(Parcel in) {
        balance = in.readString();
        discountMeasureCost = in.readString();
        originalMeasureCost = in.readString();
        memberMeasureId = in.readString();
        result = in.readString();
    }

    public static final Creator<PayCostData> CREATOR = new Creator<PayCostData>() {
        @Override
        public PayCostData createFromParcel(Parcel in) {
            return new PayCostData(in);
        }

        @Override
        public PayCostData[] newArray(int size) {
            return new PayCostData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(balance);
        parcel.writeString(discountMeasureCost);
        parcel.writeString(originalMeasureCost);
        parcel.writeString(memberMeasureId);
        parcel.writeString(result);
    }

    public float getBalance() {
        // "25.5" gives 25.5f, while a non-numeric string such as "abc" makes Float.valueOf throw
        // NumberFormatException. A float holds most decimals only approximately, so "0.1" comes
        // back as the nearest float.
        return TextUtils.isEmpty(balance) ? 0 : Float.valueOf(balance);
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public float getDiscountMeasureCost() {
        return TextUtils.isEmpty(discountMeasureCost) ? 0 : Float.valueOf(discountMeasureCost);
    }

    public void setDiscountMeasureCost(String discountMeasureCost) {
        this.discountMeasureCost = discountMeasureCost;
    }

    public float getOriginalMeasureCost() {
        return TextUtils.isEmpty(originalMeasureCost) ? 0 : Float.valueOf(originalMeasureCost);
    }

    public void setOriginalMeasureCost(String originalMeasureCost) {
        this.originalMeasureCost = originalMeasureCost;
    }

    public String getMemberMeasureId() {
        // Null becomes "" so callers can compare or send it without a null check.
        return memberMeasureId == null ? "" : memberMeasureId;
    }

    public void setMemberMeasureId(String memberMeasureId) {
        this.memberMeasureId = memberMeasureId;
    }

    public String getResult() {
        return result == null ? "" : result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
