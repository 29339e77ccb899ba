// Stand-in for RongCloud IMLib's io.rong.imlib.model.Message: a message of the local store with
// its conversation, sender, direction, status, body and time.
package io.rong.imlib.model;

public class Message {
    private int messageId;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String senderUserId;
    private MessageDirection messageDirection;
    private SentStatus sentStatus;
    private ReceivedStatus receivedStatus;
    private MessageContent content;
    private long sentTime;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public enum MessageDirection {
        SEND, RECEIVE
    }

    public enum SentStatus {
        SENDING, FAILED, SENT
    }

    /**
     * This stub only stores the flag and has no accessors, unlike IMLib's ReceivedStatus, which
     * decodes the flag through methods such as isRead.
     */
    public static class ReceivedStatus {
        private int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }
    }
}
