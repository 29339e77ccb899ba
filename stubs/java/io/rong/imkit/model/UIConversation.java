// Stand-in for RongCloud IMKit's io.rong.imkit.model.UIConversation: a conversation as a list row
// shows it (here: its time).
package io.rong.imkit.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class UIConversation {
    private long uiConversationTime;

    public static UIConversation obtain(Context context, Conversation conversation, boolean gathered) {
        UIConversation uiConversation = new UIConversation();
        uiConversation.uiConversationTime = conversation.getSentTime();
        return uiConversation;
    }

    public long getUIConversationTime() {
        return uiConversationTime;
    }
}
