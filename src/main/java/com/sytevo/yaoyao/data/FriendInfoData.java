/*
 * Holds the profile of another member as seen by the current user, with relationship flags and an
 * album list. It is a plain holder with no parcel support. String getters turn null into "", while
 * the int flags default to 0 and the photo list is passed through as it is.
 */
package com.sytevo.yaoyao.data;

import java.util.List;

/**
 * Profile of a member as seen by me. education and income are value codes; the flags are 1 for
 * true.
 */
public class FriendInfoData {
    private String nickname;
    private String avatar;
    private String memberLevel;
    private int sex;
    private String age;
    private String area;
    private String education;
    private String income;
    private String mateWord;
    private String intimacy;
    private int isMember;
    private int isIdentify;
    /**
     * isFriend, isInMyBlackList, isInTaBlackList and isInMyImpeach are each 1 for true. If they
     * were never set, they read as 0, which is false.
     */
    private int isFriend;
    private int isInMyBlackList;
    private int isInTaBlackList;
    private int isInMyImpeach;
    /**
     * May be null when no photos were set. Unlike the String fields, its getter does not replace
     * null with an empty value.
     */
    private List<AlbumData.Album> photos;

    /**
     * Returns "" for a missing nickname. The other String getters in this class follow the same
     * rule.
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMemberLevel() {
        return memberLevel == null ? "" : memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age == null ? "" : age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * The value code is handed back as text, unconverted; education "" means no code was set.
     */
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

    public String getMateWord() {
        return mateWord == null ? "" : mateWord;
    }

    public void setMateWord(String mateWord) {
        this.mateWord = mateWord;
    }

    public String getIntimacy() {
        return intimacy == null ? "" : intimacy;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getIsIdentify() {
        return isIdentify;
    }

    public void setIsIdentify(int isIdentify) {
        this.isIdentify = isIdentify;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getIsInMyBlackList() {
        return isInMyBlackList;
    }

    public void setIsInMyBlackList(int isInMyBlackList) {
        this.isInMyBlackList = isInMyBlackList;
    }

    public int getIsInTaBlackList() {
        return isInTaBlackList;
    }

    public void setIsInTaBlackList(int isInTaBlackList) {
        this.isInTaBlackList = isInTaBlackList;
    }

    public int getIsInMyImpeach() {
        return isInMyImpeach;
    }

    public void setIsInMyImpeach(int isInMyImpeach) {
        this.isInMyImpeach = isInMyImpeach;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that changes it changes this profile,
     * and a null check is needed before iterating.
     */
    public List<AlbumData.Album> getPhotos() {
        return photos;
    }

    public void setPhotos(List<AlbumData.Album> photos) {
        this.photos = photos;
    }
}
