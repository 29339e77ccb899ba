/*
 * Holds the name, avatar and friend flag of one chat member; the getters return "" for missing
 * strings.
 */
package com.sytevo.yaoyao.data;

/**
 * Name and avatar of a chat member, with whether he is my friend (1) or not (0).
 */
public class FriendStatusData {
    private String memberId;
    private String nickname;
    private String avatar;
    private int isFriend;

    public String getMemberId() {
        return memberId == null ? "" : memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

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

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * Prints the raw fields, not the getters, so a missing name shows as "null" here while
     * getNickname gives "".
     */
    @Override
    public String toString() {
        return "FriendStatusData{" +
                "memberId='" + memberId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isFriend=" + isFriend +
                '}';
    }
}
