/*
 * Holds a member's id, nickname, avatar and friend flag, and can be written to a Parcel. The
 * Parcel constructor reads the four fields in the same order writeToParcel writes them, the three
 * strings first and then the int, so the two must change together. String getters return an empty
 * string for null.
 */
package com.sytevo.yaoyao.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member as shown in user lists, comments and orders. isFriend is 1 when he is already my
 * friend. Parcelable because it travels inside YCSListData.Evaluate.
 */
public class ContactsFriendData implements Parcelable {
    private String memberId;
    private String nickname;
    private String avatar;
    /**
     * A plain int, so it defaults to 0 when never set.
     */
    private int isFriend;

    public ContactsFriendData() {
    }

    /**
     * The order must match writeToParcel exactly: memberId, nickname, avatar, then isFriend.
     */
    protected ContactsFriendData(Parcel in) {
        memberId = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        isFriend = in.readInt();
    }

    public static final Creator<ContactsFriendData> CREATOR = new Creator<ContactsFriendData>() {
        @Override
        public ContactsFriendData createFromParcel(Parcel in) {
            return new ContactsFriendData(in);
        }

        @Override
        public ContactsFriendData[] newArray(int size) {
            return new ContactsFriendData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(nickname);
        dest.writeString(avatar);
        // Written last, matching readInt as the last read in the Parcel constructor.
        dest.writeInt(isFriend);
    }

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
}
