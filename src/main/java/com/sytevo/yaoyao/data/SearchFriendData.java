/*
 * Carries friend-search filters as strings and passes them between components as a Parcelable:
 * area id, education, income, a keyword, an age range and sex. The parcel constructor and
 * writeToParcel use the same field order. Getters return "" for null, except getSex, which returns
 * the raw value.
 */
package com.sytevo.yaoyao.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 搜索条件的数据
 */
public class SearchFriendData implements Parcelable {
    private String areaId;
    private String education;
    private String income;
    private String key;
    /**
     * Upper age bound; with smallAge it forms the range, and nothing here checks that smallAge is
     * not the larger one.
     */
    private String largeAge;
    private String sex;
    private String smallAge;

    public SearchFriendData() {
    }

    /**
     * Only the keyword is set. The other filters stay null and read back as "", except sex, which
     * reads back null.
     */
    public SearchFriendData(String key) {
        this.key = key;
    }

    /**
     * Reads areaId, education, income, key, largeAge, sex and smallAge in the order writeToParcel
     * writes them.
     */
    protected SearchFriendData(Parcel in) {
        areaId = in.readString();
        education = in.readString();
        income = in.readString();
        key = in.readString();
        largeAge = in.readString();
        sex = in.readString();
        smallAge = in.readString();
    }

    public static final Creator<SearchFriendData> CREATOR = new Creator<SearchFriendData>() {
        @Override
        public SearchFriendData createFromParcel(Parcel in) {
            return new SearchFriendData(in);
        }

        @Override
        public SearchFriendData[] newArray(int size) {
            return new SearchFriendData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the parcel constructor, because a mismatch shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(areaId);
        parcel.writeString(education);
        parcel.writeString(income);
        parcel.writeString(key);
        parcel.writeString(largeAge);
        parcel.writeString(sex);
        parcel.writeString(smallAge);
    }

    public String getAreaId() {
        return areaId == null ? "" : areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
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

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLargeAge() {
        return largeAge == null ? "" : largeAge;
    }

    public void setLargeAge(String largeAge) {
        this.largeAge = largeAge;
    }

    public String getSex() {
        // May return null, unlike the other getters, so callers must check it before use.
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSmallAge() {
        return smallAge == null ? "" : smallAge;
    }

    public void setSmallAge(String smallAge) {
        this.smallAge = smallAge;
    }
}
