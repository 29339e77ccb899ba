/*
 * Holds the id, name and avatar of a group; the getters give "" for missing values.
 */
package com.sytevo.yaoyao.data;

/**
 * Name and avatar of a group.
 */
public class GroupData {
    private String groupId;
    private String name;
    private String avatar;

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

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Uses the raw fields, so null values print as "null" rather than "".
     */
    @Override
    public String toString() {
        return "GroupData{" +
                "groupId='" + groupId + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
