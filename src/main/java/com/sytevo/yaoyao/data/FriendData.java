/*
 * Describes one member as shown in friend, new-friend, group-member and search lists. The object
 * can be passed between Android components as a Parcel. The Parcel constructor and writeToParcel
 * must handle the same eleven fields in the same order. String getters return "" instead of null,
 * so list code can show them without checks.
 */
package com.sytevo.yaoyao.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member in friend, new-friend, group-member and search lists. status is the apply show status
 * (1 waiting for the other side, 2 waiting for me, 3 accepted, 4 rejected by me, 5 rejected by
 * the other side). check is a local selection flag: it is neither sent by the server nor
 * carried in the Parcel.
 */
public class FriendData implements Parcelable {
    private String memberId;
    private String nickname;
    private String avatar;
    private int status;
    private String age;
    private int sex;
    private int isIdentify;
    private int isMember;
    private String memberLevel;
    private String area;
    private String distance;
    /**
     * The Parcel does not carry this flag, so any copy rebuilt from a Parcel starts with check
     * false, whatever the sender had.
     */
    private boolean check;

    public FriendData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; if a field is added, moved
     * or removed on one side only, every later field is read from the wrong slot. A null string
     * written by writeString comes back as null here, and the getters then turn it into "".
     */
    protected FriendData(Parcel in) {
        memberId = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        status = in.readInt();
        age = in.readString();
        sex = in.readInt();
        isIdentify = in.readInt();
        isMember = in.readInt();
        memberLevel = in.readString();
        area = in.readString();
        distance = in.readString();
    }

    /**
     * Lets Android rebuild FriendData objects and arrays from a Parcel; the platform finds it
     * through this public static field.
     */
    public static final Creator<FriendData> CREATOR = new Creator<FriendData>() {
        @Override
        public FriendData createFromParcel(Parcel in) {
            return new FriendData(in);
        }

        @Override
        public FriendData[] newArray(int size) {
            return new FriendData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must stay in step with the Parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeInt(status);
        dest.writeString(age);
        dest.writeInt(sex);
        dest.writeInt(isIdentify);
        dest.writeInt(isMember);
        dest.writeString(memberLevel);
        dest.writeString(area);
        dest.writeString(distance);
    }

    /**
     * This getter and the other String getters return "" for a missing value, so callers get no
     * null even when the field was never set.
     */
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

    /**
     * An object built with the no-arg constructor keeps status 0 until it is set, and 0 is not one
     * of the listed apply states.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAge() {
        return age == null ? "" : age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsIdentify() {
        return isIdentify;
    }

    public void setIsIdentify(int isIdentify) {
        this.isIdentify = isIdentify;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public String getMemberLevel() {
        return memberLevel == null ? "" : memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDistance() {
        return distance == null ? "" : distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
