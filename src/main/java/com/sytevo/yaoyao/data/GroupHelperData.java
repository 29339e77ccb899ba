/*
 * Holds one page of group applications: the current page number, the page count and the entries.
 * Only the nested GroupHelper is Parcelable, so a single application can be sent to another
 * screen, but the page holder cannot. GroupHelper's Parcel constructor and writeToParcel handle
 * the same eight fields in the same order. String getters give "" for null.
 */
package com.sytevo.yaoyao.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of group applications: mine (type 1) or those to my groups (type 2).
 */
public class GroupHelperData {
    /**
     * current and pages come back exactly as set. Their base (0 or 1) is not set here, so a
     * comparison such as current < pages for "more to load" must follow what the server sends.
     */
    private int current;
    private int pages;
    private List<GroupHelper> dataList;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * May be null; the list is returned as stored, not copied.
     */
    public List<GroupHelper> getDataList() {
        return dataList;
    }

    public void setDataList(List<GroupHelper> dataList) {
        this.dataList = dataList;
    }

    /**
     * An application of a member to a group. status is the apply show status, as in
     * FriendData.
     */
    public static class GroupHelper implements Parcelable {
        /**
         * Each application carries both the group side (id, name, avatar) and the applying
         * member's side, so one entry can render a row by itself.
         */
        private String groupId;
        private String groupName;
        private String groupAvatar;
        private String memberId;
        private String memberName;
        private String memberAvatar;
        private String applyRemark;
        private int status;

        public GroupHelper() {
        }

        /**
         * Reads the seven strings and then the int status in the order writeToParcel writes them.
         * Changing one side only shifts every later field.
         */
        protected GroupHelper(Parcel in) {
            groupId = in.readString();
            groupName = in.readString();
            groupAvatar = in.readString();
            memberId = in.readString();
            memberName = in.readString();
            memberAvatar = in.readString();
            applyRemark = in.readString();
            status = in.readInt();
        }

        /**
         * Android uses this public static field to rebuild GroupHelper objects and arrays from a
         * Parcel.
         */
        public static final Creator<GroupHelper> CREATOR = new Creator<GroupHelper>() {
            @Override
            public GroupHelper createFromParcel(Parcel in) {
                return new GroupHelper(in);
            }

            @Override
            public GroupHelper[] newArray(int size) {
                return new GroupHelper[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here must match the Parcel constructor above; status is written last as an
         * int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(groupId);
            dest.writeString(groupName);
            dest.writeString(groupAvatar);
            dest.writeString(memberId);
            dest.writeString(memberName);
            dest.writeString(memberAvatar);
            dest.writeString(applyRemark);
            dest.writeInt(status);
        }

        public String getGroupId() {
            return groupId == null ? "" : groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName == null ? "" : groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupAvatar() {
            return groupAvatar == null ? "" : groupAvatar;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public String getMemberId() {
            return memberId == null ? "" : memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName == null ? "" : memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberAvatar() {
            return memberAvatar == null ? "" : memberAvatar;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }

        /**
         * Returns "" when the applicant left no remark, so the UI can show an empty line rather
         * than "null".
         */
        public String getApplyRemark() {
            return applyRemark == null ? "" : applyRemark;
        }

        public void setApplyRemark(String applyRemark) {
            this.applyRemark = applyRemark;
        }

        /**
         * Left at 0 unless set, and 0 is none of the apply states listed for FriendData.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
