/*
 * Describes a group as seen by the current user: its identity, its settings flags and its member
 * list. String getters return "" for null, the int flags default to 0 (false) and the member list
 * is returned as stored.
 */
package com.sytevo.yaoyao.data;

import java.util.List;

/**
 * A group as seen by me: the is-flags are 1 for true.
 */
public class GroupInfoData {
    private String groupId;
    private String name;
    private String intro;
    private String avatar;
    /**
     * isMaster and isGroupMember describe the current user's role, while isPublic, isNeedCheck,
     * isAllowJoin and isDisturb are group settings; each is 1 for true.
     */
    private int isMaster;
    private int isGroupMember;
    private int isPublic;
    private int isNeedCheck;
    private int isAllowJoin;
    private int isDisturb;
    /**
     * The members reuse FriendData, so each entry has the same null-to-"" getters and its own
     * local check flag.
     */
    private List<FriendData> groupMembers;

    /**
     * An empty group with all flags at 0 and no member list, so getGroupMembers returns null until
     * a list is set.
     */
    public GroupInfoData() {
    }

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public int getIsGroupMember() {
        return isGroupMember;
    }

    public void setIsGroupMember(int isGroupMember) {
        this.isGroupMember = isGroupMember;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getIsNeedCheck() {
        return isNeedCheck;
    }

    public void setIsNeedCheck(int isNeedCheck) {
        this.isNeedCheck = isNeedCheck;
    }

    public int getIsAllowJoin() {
        return isAllowJoin;
    }

    public void setIsAllowJoin(int isAllowJoin) {
        this.isAllowJoin = isAllowJoin;
    }

    public int getIsDisturb() {
        return isDisturb;
    }

    public void setIsDisturb(int isDisturb) {
        this.isDisturb = isDisturb;
    }

    /**
     * Returns the stored list itself or null. Callers must check for null, and any change to the
     * returned list changes this object.
     */
    public List<FriendData> getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(List<FriendData> groupMembers) {
        this.groupMembers = groupMembers;
    }
}
