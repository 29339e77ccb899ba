// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationFragment: the conversation
// screen's body, declared as a <fragment> in the hosting activity's layout. It reads the
// conversation from the activity's conversation URI (.../conversation/<type>?targetId=..), lists
// the conversation's messages from the local store, sends what is typed, and holds the extension
// area with the registered plugins. Opening it syncs with the relay.
package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private final List<Message> mMessages = new ArrayList<>();
    private MessageAdapter mAdapter;
    private EditText mEditText;
    private RongExtension mExtension;
    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_fr_conversation, container, false);
        Uri uri = getActivity().getIntent().getData();
        if (uri != null && uri.getLastPathSegment() != null) {
            mConversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
            mTargetId = uri.getQueryParameter("targetId");
        }
        mAdapter = new MessageAdapter();
        ((ListView) view.findViewById(R.id.rc_list)).setAdapter(mAdapter);
        mEditText = view.findViewById(R.id.rc_edit_text);
        view.findViewById(R.id.rc_send_toggle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mEditText.getText().toString();
                if (TextUtils.isEmpty(text.trim()) || mConversationType == null) return;
                mEditText.setText("");
                RongIM.getInstance().sendMessage(Message.obtain(mTargetId, mConversationType, TextMessage.obtain(text)));
            }
        });
        mExtension = view.findViewById(R.id.rc_extension);
        if (mConversationType != null) {
            mExtension.setConversation(this, mConversationType, mTargetId);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().addObserver(mRefresh);
        refresh();
        RongIMClient.getInstance().sync(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIM.getInstance().removeObserver(mRefresh);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mExtension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mExtension.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    private void refresh() {
        if (mConversationType == null) return;
        mMessages.clear();
        mMessages.addAll(RongIMClient.getInstance().getHistory(mConversationType, mTargetId, -1, Integer.MAX_VALUE));
        Collections.reverse(mMessages);
        RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Anything other than text, information notices and locations shows only as the "[消息]" label
     * in this stub, unlike IMKit, which draws each message type through its own message provider.
     */
    private static String describe(MessageContent content) {
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        if (content instanceof InformationNotificationMessage) return ((InformationNotificationMessage) content).getMessage();
        if (content instanceof LocationMessage) return "[位置] " + ((LocationMessage) content).getPoi();
        return "[消息]";
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public Message getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return mMessages.get(position).getMessageId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_message, parent, false);
            final Message message = getItem(position);
            AsyncImageView portrait = row.findViewById(R.id.rc_portrait);
            TextView content = row.findViewById(R.id.rc_content);
            boolean notice = message.getContent() instanceof InformationNotificationMessage;
            boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
            final UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            String text = describe(message.getContent());
            if (!notice && !sent && sender != null && !TextUtils.isEmpty(sender.getName())) {
                text = sender.getName() + "：" + text;
            }
            if (sent && message.getSentStatus() == Message.SentStatus.FAILED) {
                text = "(!) " + text;
            }
            content.setText(text);
            content.setGravity(notice ? Gravity.CENTER : sent ? Gravity.END : Gravity.START);
            portrait.setVisibility(notice ? View.GONE : View.VISIBLE);
            portrait.setResource(sender == null || sender.getPortraitUri() == null ? null : sender.getPortraitUri().toString(),
                    R.drawable.rc_default_portrait);
            portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                    if (listener != null) {
                        listener.onUserPortraitClick(v.getContext(), mConversationType,
                                sender != null ? sender : new UserInfo(message.getSenderUserId(), null, null), mTargetId);
                    }
                }
            });
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                    if (listener != null) listener.onMessageClick(v.getContext(), v, message);
                }
            });
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                    return listener != null && listener.onMessageLongClick(v.getContext(), v, message);
                }
            });
            return row;
        }
    }
}
