/*
 * Holds the unread count of the user's topic records as text; the getter gives "" rather than
 * null.
 */
package com.sytevo.yaoyao.data;

/**
 * Unread count of my topic records.
 */
public class ReleaseCountData {
    private String unreadCount;

    /**
     * The count is a String, so it must be parsed before comparing it to zero, and "" will not
     * parse as a number.
     */
    public String getUnreadCount() {
        return unreadCount == null ? "" : unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }
}
