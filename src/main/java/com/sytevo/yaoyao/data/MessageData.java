/*
 * Groups the latest system, friend-handling and group-handling message for the message overview.
 * The three holder getters may return null. Inside each Message, strings become "" and the time
 * and count default to 0.
 */
package com.sytevo.yaoyao.data;

/**
 * Latest system, friend and group message, each with its unread count. Any of them may be null.
 */
public class MessageData {
    private Message systemMessage;
    private Message friendHandleMessage;
    private Message groupHandleMessage;

    /**
     * Returns null when no system message was set, so callers must check before reading the
     * message.
     */
    public Message getSystemMessage() {
        return systemMessage;
    }

    public void setSystemMessage(Message systemMessage) {
        this.systemMessage = systemMessage;
    }

    public Message getFriendHandleMessage() {
        return friendHandleMessage;
    }

    public void setFriendHandleMessage(Message friendHandleMessage) {
        this.friendHandleMessage = friendHandleMessage;
    }

    public Message getGroupHandleMessage() {
        return groupHandleMessage;
    }

    public void setGroupHandleMessage(Message groupHandleMessage) {
        this.groupHandleMessage = groupHandleMessage;
    }

    /**
     * dateAdd is in seconds, number the unread count.
     */
    public static class Message {
        private String typeText;
        private String message;
        /**
         * Seconds since the epoch; multiply by 1000 for Java millisecond times.
         */
        private long dateAdd;
        private int number;

        public String getTypeText() {
            return typeText == null ? "" : typeText;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public long getDateAdd() {
            return dateAdd;
        }

        public void setDateAdd(long dateAdd) {
            this.dateAdd = dateAdd;
        }

        /**
         * The unread count for this message kind; 0 when unset, which lets a caller hide the
         * badge.
         */
        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
