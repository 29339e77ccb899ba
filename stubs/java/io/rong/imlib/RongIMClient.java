// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient: the chat connection and the local
// message store. Connecting, sending and syncing go through the backend stand-in's chat relay
// (Relay); conversations and messages are kept in memory per connected user id.
package io.rong.imlib;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike IMLib, whose client keeps a live connection that pushes messages and saves them in a
 * local database, this stub only polls: messages from others arrive only when sync runs, which
 * connect triggers once and other callers trigger later, and every conversation, message and
 * unread count is lost when the process ends. sync and addSyncListener have no counterpart in
 * IMLib.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Map<String, Store> mStores = new HashMap<>();
    private ConnectionStatusListener.ConnectionStatus mStatus = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String mToken;
    private String mUserId;
    private String mConnectionId;
    private ConnectionStatusListener mConnectionStatusListener;
    private OnReceiveMessageListener mReceiveMessageListener;
    private final List<Runnable> mSyncListeners = new ArrayList<>();
    /**
     * Message ids come from this counter rather than from a local database as in IMLib, so they
     * start again at 1 in each process. init does not reset it, and the stores of all users share
     * it.
     */
    private int mNextMessageId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * A fresh start of the process: no connection and an empty store.
     */
    public static void init(Context context) {
        INSTANCE.mConnectionStatusListener = null;
        INSTANCE.mReceiveMessageListener = null;
        INSTANCE.logout();
        INSTANCE.mStores.clear();
        INSTANCE.mSyncListeners.clear();
    }

    /**
     * Succeeds only for a chat token the backend issued; an unknown token gets onTokenIncorrect.
     */
    public static void connect(final String token, final ConnectCallback callback) {
        final RongIMClient client = INSTANCE;
        client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        JSONObject body = new JSONObject();
        try {
            body.put("chatToken", token);
        } catch (JSONException ignored) {
        }
        Relay.post("/rong/connect", body, new Relay.Callback() {
            @Override
            public void onResult(JSONObject envelope) {
                if (envelope == null) {
                    client.setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                    return;
                }
                if (!Relay.isOk(envelope)) {
                    client.setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
                    if (callback != null) callback.onTokenIncorrect();
                    return;
                }
                JSONObject data = envelope.optJSONObject("data");
                client.mToken = token;
                client.mUserId = data.optString("userId");
                client.mConnectionId = data.optString("connectionId");
                client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                if (callback != null) callback.onSuccess(client.mUserId);
                // Nothing is pushed, unlike the SDK's live connection: messages from others reach
                // the store only through this first sync and later sync calls.
                client.sync(null);
            }
        });
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.mConnectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.mReceiveMessageListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return mStatus;
    }

    public String getCurrentUserId() {
        return mUserId;
    }

    public String getToken() {
        return mToken;
    }

    public void logout() {
        mToken = null;
        mUserId = null;
        mConnectionId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /**
     * Runs after every sync of a connected client (the call stand-in asks for ringing calls then).
     */
    public void addSyncListener(Runnable listener) {
        if (!mSyncListeners.contains(listener)) mSyncListeners.add(listener);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (mStatus == status) return;
        mStatus = status;
        if (mConnectionStatusListener != null) mConnectionStatusListener.onChanged(status);
    }

    /**
     * Asks the relay whether this connection was superseded, then fetches the messages received
     * since the last sync, stores them and hands each to the receive listener. done (may be null)
     * runs on the main thread afterwards.
     */
    public void sync(final Runnable done) {
        if (mStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (done != null) Relay.runOnMain(done);
            return;
        }
        final String token = mToken;
        final Store store = store();
        JSONObject body = new JSONObject();
        try {
            body.put("chatToken", token).put("connectionId", mConnectionId);
        } catch (JSONException ignored) {
        }
        Relay.post("/rong/status", body, new Relay.Callback() {
            @Override
            public void onResult(JSONObject envelope) {
                if (token == null || !token.equals(mToken)) {
                    if (done != null) done.run();
                    return;
                }
                JSONObject data = envelope == null ? null : envelope.optJSONObject("data");
                // A kick is noticed only here, when a sync polls /rong/status, whereas IMLib's
                // client reports KICKED_OFFLINE_BY_OTHER_CLIENT to the status listener as soon as
                // the server displaces its connection.
                if (data != null && data.optBoolean("kicked")) {
                    setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
                    if (done != null) done.run();
                    return;
                }
                JSONObject syncBody = new JSONObject();
                try {
                    syncBody.put("chatToken", token).put("since", store.since);
                } catch (JSONException ignored) {
                }
                Relay.post("/rong/sync", syncBody, new Relay.Callback() {
                    @Override
                    public void onResult(JSONObject envelope) {
                        JSONArray array = envelope == null ? null : envelope.optJSONArray("data");
                        if (array != null && token.equals(mToken)) {
                            receive(store, array);
                        }
                        for (Runnable listener : new ArrayList<>(mSyncListeners)) {
                            listener.run();
                        }
                        if (done != null) done.run();
                    }
                });
            }
        });
    }

    private void receive(Store store, JSONArray array) {
        List<Message> received = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            long serverId = json.optLong("messageId");
            if (serverId <= store.since) continue;
            store.since = serverId;
            MessageContent content = MessageContent.decode(json.optString("objectName"), json.optString("content"));
            if (content == null) continue;
            Conversation.ConversationType type = Conversation.ConversationType.valueOf(json.optString("conversationType"));
            String sender = json.optString("senderUserId");
            // A private message belongs to the conversation with its sender.
            String targetId = type == Conversation.ConversationType.PRIVATE ? sender : json.optString("targetId");
            Message message = Message.obtain(targetId, type, content);
            message.setSenderUserId(sender);
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            message.setReceivedStatus(new Message.ReceivedStatus(0));
            message.setSentTime(json.optLong("sentTime"));
            Conversation conversation = add(store, message);
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            received.add(message);
        }
        for (int i = 0; i < received.size(); i++) {
            if (mReceiveMessageListener != null) {
                mReceiveMessageListener.onReceived(received.get(i), received.size() - 1 - i);
            }
        }
    }

    /**
     * Stores the message in its conversation (status SENDING) and relays it. The callback gets
     * the message once the relay took it, or NOT_IN_GROUP / RC_NET_UNAVAILABLE / UNKNOWN.
     */
    public void sendMessage(final Message message, final ResultCallback<Message> callback) {
        message.setSenderUserId(mUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        add(store(), message);
        JSONObject body = new JSONObject();
        try {
            body.put("chatToken", mToken)
                    .put("conversationType", message.getConversationType().name())
                    .put("targetId", message.getTargetId())
                    .put("objectName", message.getContent().getObjectName())
                    .put("content", message.getContent().encode().toString());
        } catch (JSONException ignored) {
        }
        Relay.post("/rong/send", body, new Relay.Callback() {
            @Override
            public void onResult(JSONObject envelope) {
                if (Relay.isOk(envelope)) {
                    JSONObject data = envelope.optJSONObject("data");
                    if (data != null && data.has("sentTime")) message.setSentTime(data.optLong("sentTime"));
                    message.setSentStatus(Message.SentStatus.SENT);
                    if (callback != null) callback.onSuccess(message);
                    return;
                }
                message.setSentStatus(Message.SentStatus.FAILED);
                ErrorCode code = envelope == null ? ErrorCode.RC_NET_UNAVAILABLE
                        : "NOT_IN_GROUP".equals(envelope.optString("message")) ? ErrorCode.NOT_IN_GROUP : ErrorCode.UNKNOWN;
                if (callback != null) callback.onError(code);
            }
        });
    }

    public void getConversationList(final ResultCallback<List<Conversation>> callback, final Conversation.ConversationType... types) {
        final Store store = store();
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : store.conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(conversation.getConversationType())) list.add(conversation);
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        deliver(callback, list);
    }

    public Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return store().conversations.get(key(type, targetId));
    }

    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        int count = 0;
        for (Conversation conversation : store().conversations.values()) {
            if (wanted.contains(conversation.getConversationType())) count += conversation.getUnreadMessageCount();
        }
        deliver(callback, count);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = getConversation(type, targetId);
        if (conversation != null) conversation.setUnreadMessageCount(0);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Store store = store();
        boolean removed = store.conversations.remove(key(type, targetId)) != null;
        store.messages.remove(key(type, targetId));
        deliver(callback, removed);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Store store = store();
        String key = key(type, targetId);
        Conversation conversation = store.conversations.get(key);
        if (conversation == null) {
            store.statuses.put(key, status);
        } else {
            conversation.setNotificationStatus(status);
        }
        deliver(callback, status);
    }

    /**
     * Up to count messages older than oldestMessageId (-1: the newest), newest first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        deliver(callback, getHistory(type, targetId, oldestMessageId, count));
    }

    public List<Message> getHistory(Conversation.ConversationType type, String targetId, int oldestMessageId, int count) {
        List<Message> all = store().messages.get(key(type, targetId));
        List<Message> result = new ArrayList<>();
        if (all == null) return result;
        for (int i = all.size() - 1; i >= 0 && result.size() < count; i--) {
            if (oldestMessageId == -1 || all.get(i).getMessageId() < oldestMessageId) result.add(all.get(i));
        }
        return result;
    }

    public Message insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                         MessageContent content, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(mUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(sentStatus);
        message.setSentTime(System.currentTimeMillis());
        add(store(), message);
        deliver(callback, message);
        return message;
    }

    public Message insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                         Message.ReceivedStatus receivedStatus, MessageContent content, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(receivedStatus);
        message.setSentTime(System.currentTimeMillis());
        add(store(), message);
        deliver(callback, message);
        return message;
    }

    private Conversation add(Store store, Message message) {
        String key = key(message.getConversationType(), message.getTargetId());
        message.setMessageId(mNextMessageId++);
        Conversation conversation = store.conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
            Conversation.ConversationNotificationStatus status = store.statuses.remove(key);
            if (status != null) conversation.setNotificationStatus(status);
            store.conversations.put(key, conversation);
            store.messages.put(key, new ArrayList<Message>());
        }
        store.messages.get(key).add(message);
        conversation.setLatestMessage(message);
        return conversation;
    }

    private Store store() {
        // Before any connection the store of no user is used (and stays empty of relayed messages).
        String userId = mUserId == null ? "" : mUserId;
        Store store = mStores.get(userId);
        if (store == null) {
            store = new Store();
            mStores.put(userId, store);
        }
        return store;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }

    private static <T> void deliver(final ResultCallback<T> callback, final T value) {
        if (callback == null) return;
        Relay.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    private static class Store {
        final LinkedHashMap<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
        final Map<String, Conversation.ConversationNotificationStatus> statuses = new HashMap<>();
        long since;
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        UNKNOWN("unknown error"),
        RC_NET_UNAVAILABLE("network unavailable"),
        NOT_IN_GROUP("not in group");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }
}
