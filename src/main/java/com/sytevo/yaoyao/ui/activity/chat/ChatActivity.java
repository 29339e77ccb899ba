/*
 * Hosts a RongIM conversation opened from a URI. The URI's last path segment gives the
 * conversation type, and its query carries targetId and title; if RongIM is not connected, the
 * screen bounces to the splash screen instead. For private chats it asks the server whether the
 * peer is a friend. If not, it tallies recent local history to decide whether to insert a
 * not-friends notice, then sets mSendCount so that onSend caps outgoing messages. It also acts as
 * RongIM's send and conversation-click listener, reports seconds spent in private chats on each
 * pause, and refreshes group info when an EventBus event asks.
 */
package com.sytevo.yaoyao.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.LoadingDialog;
import com.sytevo.yaoyao.data.FriendStatusData;
import com.sytevo.yaoyao.data.GroupData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivityChatBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.ui.activity.enter.SplashActivity;
import com.sytevo.yaoyao.ui.activity.friend.FriendInfoActivity;
import com.sytevo.yaoyao.ui.activity.group.GroupInfoActivity;
import com.sytevo.yaoyao.util.StatusBarUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends AppCompatActivity implements View.OnClickListener,
        RongIM.OnSendMessageListener, RongIM.ConversationClickListener {
    private static final String TAG = ChatActivity.class.getSimpleName();
    /**
     * Number of ordinary messages a non-friend may send: onSend passes sends while mSendCount is
     * below it, swaps the next one for a notice and drops the rest.
     */
    private static final int LIMIT_COUNT = 3;
    /**
     * The chat screen that last came to the foreground and holds the RongIM listeners.
     */
    private static ChatActivity sListenerOwner;
    private ActivityChatBinding mBinding;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private LoadingDialog mDialog;
    // -1标识未获取到信息
    private int mSendCount = -1;
    /**
     * Holds only the friend-check request so onDestroy can cancel it; the time report and group
     * refresh requests are not stored.
     */
    private Disposable mDisposable;
    /**
     * Reset in every onResume; onPause subtracts it to get the whole seconds spent on screen since
     * then.
     */
    private long mEnterTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        // Paired with the unregister in onDestroy; onEventBusReceive is the subscriber method.
        EventBus.getDefault().register(this);
        StatusBarUtil.transparencyBar(this);
        mDialog = new LoadingDialog(this);
        // init may call finish and return early when RongIM is not connected; checkIsFriend and
        // the listener setup below still run then, with mConversationType and mTargetId still
        // null.
        init();
        checkIsFriend();
        // Both listeners are held by RongIM, not by this screen, so a newer ChatActivity replaces
        // them, onResume takes them back and onDestroy clears them only for the owning screen.
        sListenerOwner = this;
        RongIM.getInstance().setSendMessageListener(this);
        RongIM.setConversationClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sListenerOwner == this) {
            sListenerOwner = null;
            RongIM.getInstance().setSendMessageListener(null);
            RongIM.setConversationClickListener(null);
        }
        EventBus.getDefault().unregister(this);
        // Posted after this screen has unregistered, so only other subscribers receive event code
        // 13.
        EventBus.getDefault().post(new Event<>(13));
        // Cancels an in-flight friend check so its callbacks no longer reach this destroyed
        // screen.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Dismissed here if the request left it showing, so the dialog window is not leaked by a
        // destroyed activity.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void init() {
        // 如果融云连接断开，则回到闪屏页
        if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            // The NEW_TASK and CLEAR_TASK flags wipe the current task, so back from the splash
            // screen cannot return to this disconnected chat.
            finish();
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }
        Intent intent = getIntent();
        // Expects the launching intent to carry a data URI; for a query of targetId=42&title=Bob
        // this yields "42", and the next line shows "Bob".
        mTargetId = intent.getData().getQueryParameter("targetId");
        mBinding.title.setTitle(intent.getData().getQueryParameter("title"));
        mBinding.title.setOnLeftClick(this);
        // Upper-casing matches the enum constant names, so a segment "private" becomes PRIVATE and
        // "group" becomes GROUP; any other name makes valueOf throw IllegalArgumentException.
        mConversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment()
                .toUpperCase());
        // Other conversation types still get an empty icon added, and tapping the container then
        // opens nothing in onClick.
        ImageView rightIcon = new ImageView(this);
        if (mConversationType == Conversation.ConversationType.PRIVATE) {
            rightIcon.setImageResource(R.drawable.ic_chat_private_black);
        } else if (mConversationType == Conversation.ConversationType.GROUP) {
            rightIcon.setImageResource(R.drawable.ic_chat_group_black);
        }
        mBinding.title.titleRightContainer.addView(rightIcon);
        // onClick recognises this tap by the container's id, title_right_container.
        mBinding.title.titleRightContainer.setOnClickListener(this);
    }

    /**
     * 验证是否是好友
     */
    private void checkIsFriend() {
        // Only private chats go through the server friend check; every other type goes straight to
        // enterFragment.
        if (mConversationType == Conversation.ConversationType.PRIVATE) {
            requestFriendCheck();
        } else {
            enterFragment(mConversationType, mTargetId);
        }
    }

    private void requestFriendCheck() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("memberId", mTargetId);
        // Kept in mDisposable so onDestroy can cancel it; onShowLoadingView shows mDialog while
        // the request runs and hides it afterwards.
        mDisposable = HttpManage.doHttp(ApiManager.getApi(map).friendInfoProvider(), new HttpManage.OnHttpListener<FriendStatusData>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    if (mDialog != null && !mDialog.isShowing()) {
                        mDialog.show();
                    }
                } else {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
            }

            @Override
            public void onSuccess(FriendStatusData data) {
                // 0非好友
                if (data.getIsFriend() == 0) {
                    // 验证后还不是好友，获取聊天记录，看是否超过3条
                    RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, mTargetId,
                            -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
                                // Once history loads, mSendCount leaves -1 and counts from 0,
                                // which switches on the limit in onSend.
                                @Override
                                public void onSuccess(List<Message> messages) {
                                    // 重置状态值
                                    mSendCount = 0;
                                    // The tallies split the fetched messages, at most 10, by
                                    // direction and by whether they are
                                    // InformationNotificationMessage notices; mSendCount takes our
                                    // own ordinary messages so onSend continues from the real
                                    // history.
                                    int sendInfoCount = 0;
                                    int receiveMsgCount = 0;
                                    int receiveInfoCount = 0;
                                    for (Message message : messages) {
                                        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                                            if (message.getContent() instanceof InformationNotificationMessage) {
                                                sendInfoCount++;
                                            } else {
                                                mSendCount++;
                                            }
                                        } else {
                                            if (message.getContent() instanceof InformationNotificationMessage) {
                                                receiveInfoCount++;
                                            } else {
                                                receiveMsgCount++;
                                            }
                                        }
                                    }
                                    // Examples: a chat with nothing sent inserts an outgoing
                                    // notice; 3 sent with 0 or 1 sent notices also inserts one; 2
                                    // sent with no notices moves on to the incoming check. Once
                                    // two sent notices are in the window, no further outgoing
                                    // notice is added.
                                    if ((mSendCount == 0 && sendInfoCount == 0) || (mSendCount >= LIMIT_COUNT && sendInfoCount <= 1)) {
                                        // 如果没有发过消息就提示，或者自己已经发了3条及以上就提示
                                        RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
                                                mTargetId, Message.SentStatus.SENT, InformationNotificationMessage.obtain("你们现在还不是好友，添加好友可以直接聊天哦!"), new RongIMClient.ResultCallback<Message>() {
                                                    // enterFragment is only reached after the notice has
                                                    // been stored.
                                                    @Override
                                                    public void onSuccess(Message message) {
                                                        enterFragment(mConversationType, mTargetId);
                                                    }

                                                    @Override
                                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                                    }
                                                });
                                    } else if (receiveMsgCount == 1 && receiveInfoCount == 0) {
                                        // 对方第一次发消息
                                        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                                                mTargetId, SharePrefData.getMemberId(), new Message.ReceivedStatus(1),
                                                InformationNotificationMessage.obtain("你们现在还不是好友，添加好友可以直接聊天哦!"), new RongIMClient.ResultCallback<Message>() {
                                                    // As in the outgoing case, the incoming notice is
                                                    // only followed by enterFragment once the insert
                                                    // succeeds.
                                                    @Override
                                                    public void onSuccess(Message message) {
                                                        enterFragment(mConversationType, mTargetId);
                                                    }

                                                    @Override
                                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                                    }
                                                });
                                    } else {
                                        // Everything else goes straight in without a notice, for
                                        // example 1 sent and 0 received, or 2 sent and 2 received.
                                        enterFragment(mConversationType, mTargetId);
                                    }
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                } else {
                    // Friends keep mSendCount at -1, so onSend never limits them.
                    enterFragment(mConversationType, mTargetId);
                }
            }

            @Override
            protected void onTokenInvalid() {

            }
        });
    }

    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.title_right_container:
                // Private opens the peer's profile and group opens group info; other types ignore
                // the tap.
                if (mConversationType == Conversation.ConversationType.PRIVATE) {
                    FriendInfoActivity.startShow(this, mTargetId);
                } else if (mConversationType == Conversation.ConversationType.GROUP) {
                    GroupInfoActivity.start(this, mTargetId);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only private chats report time. Resumed at 10000 ms and paused at 75500 ms gives 65500 /
        // 1000 = 65 seconds, because integer division truncates.
        if (mConversationType == Conversation.ConversationType.PRIVATE) {
            requestPostTime((System.currentTimeMillis() - mEnterTime) / 1000);
        }
    }

    private void requestPostTime(long time) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("memberId", mTargetId);
        map.put("time", time);
        // The result is ignored, since every callback is empty and no disposable is kept.
        HttpManage.doHttp(ApiManager.getApi(map).chatTime(), new HttpManage.OnHttpListener<Object>() {
            @Override
            protected void onFailed(String message) {

            }

            @Override
            public void onShowLoadingView(boolean show) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            protected void onTokenInvalid() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting the timer here means each pause reports only the latest visible stretch.
        mEnterTime = System.currentTimeMillis();
        sListenerOwner = this;
        RongIM.getInstance().setSendMessageListener(this);
        RongIM.setConversationClickListener(this);
    }

    @Override
    public Message onSend(Message message) {
        Log.d(TAG, "***************123:" + mSendCount);
        // At -1 (friend, group chat, or history not yet loaded), every message is sent unchanged.
        if (mSendCount != -1) {
            // Trace starting from 1 sent in history: the next two sends pass (count 2, then 3),
            // the third is replaced by a notice (count 4), and any later send returns null instead
            // of the message.
            if (mSendCount < LIMIT_COUNT) {
                mSendCount++;
                return message;
            }
            if (mSendCount == LIMIT_COUNT) {
                mSendCount++;
                // Always built as PRIVATE to mTargetId, which holds because the count only leaves
                // -1 in private chats.
                return Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, InformationNotificationMessage.obtain("你们现在还不是好友，最多只能发3条消息哦!"));
            }
            return null;
        }
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        // Only NOT_IN_GROUP is handled. It shows a toast, removes the local conversation, leaves
        // the screen once removal succeeds, and returns true; every other code returns false.
        if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_GROUP) {
            ToastUtils.show("该群已不存在或您已被群组踢出群聊");
            RongIM.getInstance().removeConversation(mConversationType, mTargetId, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    onBackPressed();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceive(Event event) {
        // Code 1 closes this screen and code 6 reloads group info; other codes are ignored.
        if (event.getCode() == 1) {
            finish();
            Log.d(TAG, "*****************");
        } else if (event.getCode() == 6) {
            // 刷新群组
            requestFreshGroupInfo();
        }
    }

    private void requestFreshGroupInfo() {
        // Falls back to re-reading targetId from the intent when the field is null or empty.
        if (TextUtils.isEmpty(mTargetId)) {
            mTargetId = getIntent().getData().getQueryParameter("targetId");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("groupId", mTargetId);
        // Not tied to mDisposable, so it can still complete after onDestroy.
        HttpManage.doHttp(ApiManager.getApi(map).groupInfoProvider(), new HttpManage.OnHttpListener<GroupData>() {
            @Override
            protected void onFailed(String message) {

            }

            @Override
            public void onShowLoadingView(boolean show) {

            }

            @Override
            public void onSuccess(GroupData data) {
                mBinding.title.setTitle(data.getName());
                Log.d(TAG, "更新群信息成功1:" + data.toString());
                // Replaces RongIM's cached name and avatar for this group id, so RongIM views show
                // the new values.
                RongIM.getInstance().refreshGroupInfoCache(new Group(mTargetId,
                        data.getName(), Uri.parse(data.getAvatar())));
                Log.d(TAG, "更新群信息成功");
            }

            @Override
            protected void onTokenInvalid() {

            }
        });
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        // Any avatar tap opens that user's profile and returns true to claim the click.
        FriendInfoActivity.startShow(context, userInfo.getUserId());
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {

        // Location messages open the custom preview with the message in the "location" extra; all
        // other messages return false and keep RongIM's default click.
        if (message.getContent() instanceof LocationMessage) {
            LocationMessage locationMessage = (LocationMessage) message.getContent();
            Intent intent = new Intent(context, MyAMapPreviewActivity.class);
            intent.putExtra("location", locationMessage);
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }
}
