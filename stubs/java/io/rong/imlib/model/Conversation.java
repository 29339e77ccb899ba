// Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation: one conversation of the local
// message store (its type, target, latest message and unread count).
package io.rong.imlib.model;

public class Conversation {
    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private Message latestMessage;
    private int unreadMessageCount;
    /**
     * This stub can set the status but has no getter for it, unlike IMLib's Conversation, which
     * has getNotificationStatus.
     */
    private ConversationNotificationStatus notificationStatus = ConversationNotificationStatus.NOTIFY;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage == null ? null : latestMessage.getContent();
    }

    public void setLatestMessage(Message latestMessage) {
        this.latestMessage = latestMessage;
    }

    /**
     * Sender of the latest message.
     */
    public String getSenderUserId() {
        return latestMessage == null ? null : latestMessage.getSenderUserId();
    }

    public long getSentTime() {
        return latestMessage == null ? 0 : latestMessage.getSentTime();
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public void setNotificationStatus(ConversationNotificationStatus notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public enum ConversationType {
        PRIVATE, GROUP, SYSTEM
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB, NOTIFY
    }
}
