/*
 * Holds a user's profile and account fields and moves them between components as a Parcelable.
 * Most values are stored as strings. Getters give "" for null text and parse the flag fields to
 * int, with 0 for null or empty. Birthday is parsed to long, and sex to int with -1 when empty.
 * The parcel constructor and writeToParcel list areaId as a long followed by twenty strings in one
 * fixed order, which both sides must keep.
 */
package com.sytevo.yaoyao.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PersonInfoData implements Parcelable {
    /**
     * The only numeric field; it defaults to 0 and goes into the parcel as a long, ahead of every
     * string.
     */
    private long areaId;
    private String area;
    private String avatar;
    private String birthday;
    private String education;
    private String income;
    /**
     * The flag fields from here down to isCompleted are strings that their getters turn into ints.
     */
    private String isAllowRecommendToMeLocal;
    private String isAllowRecommendToMeNoLimit;
    private String isAllowRecommendToOther;
    private String isAllowSearchMe;
    private String isIdentify;
    private String isMember;
    private String isCompleted;
    private String mateWord;
    private String memberId;
    private String memberLevel;
    private String nickname;
    private String phone;
    private String sex;
    private String sn;
    private String token;

    /**
     * Leaves every string null and areaId 0; the getters still return "", 0 or -1 for them.
     */
    public PersonInfoData() {

    }

    /**
     * Reads in the same sequence writeToParcel writes. Moving, adding or removing one read shifts
     * every later value into the wrong field.
     */
    protected PersonInfoData(Parcel in) {
        areaId = in.readLong();
        area = in.readString();
        avatar = in.readString();
        birthday = in.readString();
        education = in.readString();
        income = in.readString();
        isAllowRecommendToMeLocal = in.readString();
        isAllowRecommendToMeNoLimit = in.readString();
        isAllowRecommendToOther = in.readString();
        isAllowSearchMe = in.readString();
        isIdentify = in.readString();
        isMember = in.readString();
        isCompleted = in.readString();
        mateWord = in.readString();
        memberId = in.readString();
        memberLevel = in.readString();
        nickname = in.readString();
        phone = in.readString();
        sex = in.readString();
        sn = in.readString();
        token = in.readString();
    }

    public static final Creator<PersonInfoData> CREATOR = new Creator<PersonInfoData>() {
        @Override
        public PersonInfoData createFromParcel(Parcel in) {
            return new PersonInfoData(in);
        }

        @Override
        public PersonInfoData[] newArray(int size) {
            return new PersonInfoData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order identical to the parcel constructor: areaId first, then the strings in
     * declaration order from area to token.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(areaId);
        parcel.writeString(area);
        parcel.writeString(avatar);
        parcel.writeString(birthday);
        parcel.writeString(education);
        parcel.writeString(income);
        parcel.writeString(isAllowRecommendToMeLocal);
        parcel.writeString(isAllowRecommendToMeNoLimit);
        parcel.writeString(isAllowRecommendToOther);
        parcel.writeString(isAllowSearchMe);
        parcel.writeString(isIdentify);
        parcel.writeString(isMember);
        parcel.writeString(isCompleted);
        parcel.writeString(mateWord);
        parcel.writeString(memberId);
        parcel.writeString(memberLevel);
        parcel.writeString(nickname);
        parcel.writeString(phone);
        parcel.writeString(sex);
        parcel.writeString(sn);
        parcel.writeString(token);
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public String getArea() {
        // Null becomes "" so callers can use it without a check; the same holds for the other
        // String getters below.
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getBirthday() {
        // Null or empty gives 0. Any other text must be a whole number, or Long.valueOf throws
        // NumberFormatException.
        return TextUtils.isEmpty(birthday) ? 0 : Long.valueOf(birthday);
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEducation() {
        return education == null ? "" : education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIncome() {
        return income == null ? "" : income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public int getIsAllowRecommendToMeLocal() {
        // Null or empty gives 0 and "1" gives 1, while non-integer text throws
        // NumberFormatException. The other int flag getters follow the same rule.
        return TextUtils.isEmpty(isAllowRecommendToMeLocal) ? 0 : Integer.valueOf(isAllowRecommendToMeLocal);
    }

    public void setIsAllowRecommendToMeLocal(String isAllowRecommendToMeLocal) {
        this.isAllowRecommendToMeLocal = isAllowRecommendToMeLocal;
    }

    public int getIsAllowRecommendToMeNoLimit() {
        return TextUtils.isEmpty(isAllowRecommendToMeNoLimit) ? 0 : Integer.valueOf(isAllowRecommendToMeNoLimit);
    }

    public void setIsAllowRecommendToMeNoLimit(String isAllowRecommendToMeNoLimit) {
        this.isAllowRecommendToMeNoLimit = isAllowRecommendToMeNoLimit;
    }

    public int getIsAllowRecommendToOther() {
        return TextUtils.isEmpty(isAllowRecommendToOther) ? 0 : Integer.valueOf(isAllowRecommendToOther);
    }

    public void setIsAllowRecommendToOther(String isAllowRecommendToOther) {
        this.isAllowRecommendToOther = isAllowRecommendToOther;
    }

    public int getIsAllowSearchMe() {
        return TextUtils.isEmpty(isAllowSearchMe) ? 0 : Integer.valueOf(isAllowSearchMe);
    }

    public void setIsAllowSearchMe(String isAllowSearchMe) {
        this.isAllowSearchMe = isAllowSearchMe;
    }

    public int getIsIdentify() {
        return TextUtils.isEmpty(isIdentify) ? 0 : Integer.valueOf(isIdentify);
    }

    public void setIsIdentify(String isIdentify) {
        this.isIdentify = isIdentify;
    }

    public int getIsMember() {
        return TextUtils.isEmpty(isMember) ? 0 : Integer.valueOf(isMember);
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public int getIsCompleted() {
        return TextUtils.isEmpty(isCompleted) ? 0 : Integer.valueOf(isCompleted);
    }

    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getMateWord() {
        return mateWord == null ? "" : mateWord;
    }

    public void setMateWord(String mateWord) {
        this.mateWord = mateWord;
    }

    public String getMemberId() {
        return memberId == null ? "" : memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberLevel() {
        return memberLevel == null ? "" : memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        // Unlike the flag getters, an unset value returns -1, so callers can tell it apart from a
        // stored "0".
        return TextUtils.isEmpty(sex) ? -1 : Integer.valueOf(sex);
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getToken() {
        // Returns the stored token, or "" when none was set; it passes through the parcel like
        // every other field.
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
