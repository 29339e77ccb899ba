// Stand-in for RongCloud IMKit's io.rong.imkit.RongIM: the kit's entry point. It wraps
// RongIMClient (connection, store, relay), keeps the user and group info providers and the app's
// listeners, opens the conversation screen through the app's conversation URI, and sends the
// messages typed in ConversationFragment or picked by a plugin.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static RongIMClient.OnReceiveMessageListener sReceiveMessageListener;
    private static ConversationClickListener sConversationClickListener;
    private OnSendMessageListener mSendMessageListener;
    /**
     * Screens of the kit that redraw when messages or user info change.
     */
    private final List<Runnable> mObservers = new ArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        RongIMClient.init(context);
        RongContext.init(context.getApplicationContext());
        RongUserInfoManager.getInstance().clear();
        List<IExtensionModule> modules = RongExtensionManager.getInstance().getExtensionModules();
        modules.clear();
        modules.add(new DefaultExtensionModule());
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                boolean handled = sReceiveMessageListener != null && sReceiveMessageListener.onReceived(message, left);
                INSTANCE.notifyObservers();
                return handled;
            }
        });
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        sReceiveMessageListener = listener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider, isCacheGroupInfo);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        sConversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return sConversationClickListener;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        mSendMessageListener = listener;
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
        notifyObservers();
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
        notifyObservers();
    }

    /**
     * Opens rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..&title=.., the URI the app's
     * conversation activity declares.
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        if (context == null || type == null || TextUtils.isEmpty(targetId)) {
            throw new IllegalArgumentException("context, type and targetId are required");
        }
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Syncs with the relay first, so messages received meanwhile are in the list.
     */
    public void getConversationList(final RongIMClient.ResultCallback<List<Conversation>> callback,
                                    final Conversation.ConversationType... types) {
        RongIMClient.getInstance().sync(new Runnable() {
            @Override
            public void run() {
                RongIMClient.getInstance().getConversationList(callback, types);
            }
        });
    }

    public void getUnreadCount(Conversation.ConversationType[] types, RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getUnreadCount(types, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
        notifyObservers();
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   RongIMClient.ResultCallback<List<Message>> callback) {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, oldestMessageId, count, callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, callback);
        notifyObservers();
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, callback);
        notifyObservers();
    }

    /**
     * Sends through the app's send listener: onSend may replace the message or drop it (null);
     * onSent hears the outcome (errorCode null when the relay took it).
     */
    public void sendMessage(Message message) {
        final OnSendMessageListener listener = mSendMessageListener;
        final Message toSend = listener == null ? message : listener.onSend(message);
        if (toSend == null) {
            return;
        }
        RongIMClient.getInstance().sendMessage(toSend, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                if (listener != null) listener.onSent(sent, null);
                notifyObservers();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (listener != null) {
                    // Every error other than NOT_IN_GROUP reaches onSent as UNKNOWN here, whereas
                    // IMKit's SentMessageErrorCode also has more specific codes, such as
                    // REJECTED_BY_BLACKLIST.
                    listener.onSent(toSend, errorCode == RongIMClient.ErrorCode.NOT_IN_GROUP
                            ? SentMessageErrorCode.NOT_IN_GROUP : SentMessageErrorCode.UNKNOWN);
                }
                notifyObservers();
            }
        });
        notifyObservers();
    }

    public void addObserver(Runnable observer) {
        mObservers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        mObservers.remove(observer);
    }

    private void notifyObservers() {
        for (Runnable observer : new ArrayList<>(mObservers)) {
            observer.run();
        }
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
    }

    public enum SentMessageErrorCode {
        UNKNOWN, NOT_IN_GROUP
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }
}
