/*
 * Shows chat conversations from the Rong IM kit, followed by a fixed footer of three entry rows
 * (system messages, friend requests, group helper). Each footer row opens its own screen and shows
 * the latest text, time and count for that row. MessagePresenter loads the conversations, the
 * footer summaries and the total unread count, then calls back the View methods here. The total
 * unread count is passed on to OnMessageFragmentListener. Reloads come from pull-to-refresh, from
 * coded EventBus events and from the fragment being shown again. Conversation rows can be deleted
 * or opened, and if opening throws, the conversation is removed.
 */
package com.sytevo.yaoyao.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.MessageListAdapter;
import com.sytevo.yaoyao.base.BaseFragment;
import com.sytevo.yaoyao.contract.MessageContract;
import com.sytevo.yaoyao.data.MessageData;
import com.sytevo.yaoyao.databinding.FragmentMessageBinding;
import com.sytevo.yaoyao.databinding.ItemMessageListFooterBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.MessagePresenter;
import com.sytevo.yaoyao.ui.activity.friend.NewFriendActivity;
import com.sytevo.yaoyao.ui.activity.group.GroupHelperActivity;
import com.sytevo.yaoyao.ui.activity.message.SystemMsgActivity;
import com.sytevo.yaoyao.util.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment<MessagePresenter, FragmentMessageBinding> implements
        MessageContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final int REQUEST_FRIEND = 1;

    private MessageListAdapter mAdapter;
    /**
     * Set only through newInstance or the setter and not stored in the arguments, so it can be
     * null. freshTotalUnreadCount checks for that.
     */
    private OnMessageFragmentListener mOnMessageFragmentListener;
    /**
     * The footer row bindings are created in initFooterView and then rewritten by
     * showSystemMessage, showFriendMessage and showGroupMessage, so those callbacks need
     * initFooterView to have run.
     */
    private ItemMessageListFooterBinding mSystemBinding;
    private ItemMessageListFooterBinding mFriendBinding;
    private ItemMessageListFooterBinding mGroupBinding;

    public MessageFragment() {
    }

    public static MessageFragment newInstance(OnMessageFragmentListener listener) {
        MessageFragment fragment = new MessageFragment();
        fragment.setOnMessageFragmentListener(listener);
        return fragment;
    }

    public void setOnMessageFragmentListener(OnMessageFragmentListener onMessageFragmentListener) {
        mOnMessageFragmentListener = onMessageFragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register call in onCreate. Unregistering in onDetach stops event delivery
        // once the fragment leaves its activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected MessagePresenter initPresent() {
        return new MessagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public FragmentMessageBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginActivity();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Besides wiring the spinner, this posts the first load. It therefore runs once per
        // initSwipe call, deferred until the swipe view's queue runs.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new MessageListAdapter();
        mAdapter.setOnItemChildClickListener(this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setAdapter(mAdapter);
    }

    /**
     * Inflates three rows from the same layout, each with its own icon, name and target screen,
     * and stacks them in one vertical LinearLayout. That layout becomes a single adapter footer,
     * so it always sits below the conversations. mAdapter must already exist from initRecycler.
     */
    @Override
    public void initFooterView() {
        LinearLayout linearLayout = new LinearLayout(requireActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        mSystemBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.item_message_list_footer, null, false);
        LoadImage.loadImage(this, R.drawable.ic_system_message_yellow, mSystemBinding.image);
        mSystemBinding.setName("系统消息");
        mSystemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), SystemMsgActivity.class));
            }
        });
        linearLayout.addView(mSystemBinding.getRoot());

        mFriendBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.item_message_list_footer, null, false);
        LoadImage.loadImage(this, R.drawable.ic_friend_message_red, mFriendBinding.image);
        mFriendBinding.setName("好友请求");
        mFriendBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), NewFriendActivity.class);
                // Only the friend row is started for a result, under REQUEST_FRIEND. The other two
                // rows use plain startActivity.
                startActivityForResult(intent, REQUEST_FRIEND);
            }
        });
        linearLayout.addView(mFriendBinding.getRoot());

        mGroupBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.item_message_list_footer, null, false);
        LoadImage.loadImage(this, R.drawable.ic_group_message_yellow, mGroupBinding.image);
        mGroupBinding.setName("群助手");
        mGroupBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), GroupHelperActivity.class));
            }
        });
        linearLayout.addView(mGroupBinding.getRoot());
        mAdapter.addFooterView(linearLayout);
    }

    @Override
    public void showLoadingView() {
        mBinding.swipe.setRefreshing(true);
    }

    @Override
    public void dismissLoadingView() {
        mBinding.swipe.setRefreshing(false);
    }

    @Override
    public void freshChatMessageList(List<Conversation> conversationList) {
        mAdapter.setNewData(conversationList);
    }

    @Override
    public void showSystemMessage(MessageData.Message message) {
        // A null message resets the row to placeholder text, no time and a count of 0. The other
        // two show methods follow the same rule for their rows.
        if (message == null) {
            mSystemBinding.setContent("暂无消息");
            mSystemBinding.setTime(null);
            mSystemBinding.setCount(0);
        } else {
            mSystemBinding.setContent(message.getMessage());
            // getDateAdd is treated as seconds and scaled to milliseconds. The 1000L makes the
            // product long: 1,500,000,000 times 1000 gives 1,500,000,000,000, which would overflow
            // if computed as an int.
            mSystemBinding.setTime(RongDateUtils.getConversationListFormatDate(
                    message.getDateAdd() * 1000L, requireActivity()));
            mSystemBinding.setCount(message.getNumber());
        }
    }

    @Override
    public void showFriendMessage(MessageData.Message message) {
        if (message == null) {
            mFriendBinding.setContent("暂无消息");
            mFriendBinding.setTime(null);
            mFriendBinding.setCount(0);
        } else {
            mFriendBinding.setContent(message.getMessage());
            mFriendBinding.setTime(RongDateUtils.getConversationListFormatDate(
                    message.getDateAdd() * 1000L, requireActivity()));
            mFriendBinding.setCount(message.getNumber());
        }
    }

    @Override
    public void showGroupMessage(MessageData.Message message) {
        if (message == null) {
            mGroupBinding.setContent("暂无消息");
            mGroupBinding.setTime(null);
            mGroupBinding.setCount(0);
        } else {
            mGroupBinding.setContent(message.getMessage());
            mGroupBinding.setTime(RongDateUtils.getConversationListFormatDate(
                    message.getDateAdd() * 1000L, requireActivity()));
            mGroupBinding.setCount(message.getNumber());
        }
    }

    @Override
    public void freshTotalUnreadCount(int unreadCount) {
        // With no listener attached, the count is simply dropped.
        if (mOnMessageFragmentListener != null) {
            mOnMessageFragmentListener.onMessageCount(unreadCount);
        }
    }

    @Override
    public void onRefresh() {
        // Only pull-to-refresh passes true to reqeustMessageData. The event and visibility paths
        // pass false.
        mPresenter.requestChatData();
        mPresenter.reqeustMessageData(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof MessageListAdapter) {
            Conversation conversation = ((MessageListAdapter) adapter).getItem(position);
            if (conversation == null) {
                return;
            }
            // Dispatches on the id of the tapped child view. Ids other than delete and item fall
            // through and do nothing.
            switch (view.getId()) {
                case R.id.delete:
                    deleteConversation(conversation, position);
                    break;
                case R.id.item:
                    // If opening the conversation throws, the user sees a toast, and the
                    // conversation is removed from the Rong store first. Its row is removed only
                    // when that removal succeeds, and an error leaves the row in place.
                    try {
                        RongIM.getInstance().startConversation(view.getContext(),
                                conversation.getConversationType(),
                                conversation.getTargetId(),
                                conversation.getConversationTitle());
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("该会话不存在或已被解散");
                        RongIM.getInstance().removeConversation(conversation.getConversationType(),
                                conversation.getTargetId(),
                                new RongIMClient.ResultCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        // Removes the row that currently holds this
                                        // conversation, if it is still listed.
                                        removeConversationRow(conversation);
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode e) {

                                    }
                                });
                    }
                    break;
            }
        }
    }

    /**
     * Codes map as follows: 2 reloads chats and footer, 1 or 6 reloads chats only, 8 or 14 reload
     * the footer only, and 13 reloads chats plus the total unread count. Any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshMessageList(Event event) {
        if (event.getCode() == 2) {
            mPresenter.requestChatData();
            mPresenter.reqeustMessageData(false);
        } else if (event.getCode() == 1
                || event.getCode() == 6) {
            mPresenter.requestChatData();
        } else if (event.getCode() == 8) {
            mPresenter.reqeustMessageData(false);
        } else if (event.getCode() == 13) {
            mPresenter.requestChatData();
            mPresenter.requestTotalUnreadCount();
        } else if (event.getCode() == 14) {
            mPresenter.reqeustMessageData(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding does nothing. Showing again refreshes the chats, the footer and the badge count
        // together, without the spinner flag.
        if (!hidden) {
            mPresenter.requestChatData();
            mPresenter.requestTotalUnreadCount();
            mPresenter.reqeustMessageData(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * The row is removed only after the Rong store confirms the delete. It is found by type and
     * target id instead of the click position, because a refresh can replace the list before the
     * callback arrives.
     */
    private void deleteConversation(final Conversation conversation, final int position) {
        RongIM.getInstance().removeConversation(conversation.getConversationType(),
                conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        removeConversationRow(conversation);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
    }

    /**
     * Scans the adapter data in order and removes only the first row with the same conversation
     * type and target id. TextUtils.equals tolerates null ids, and when nothing matches the list
     * is left unchanged.
     */
    private void removeConversationRow(Conversation conversation) {
        List<Conversation> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Conversation item = data.get(i);
            if (item != null && item.getConversationType() == conversation.getConversationType()
                    && TextUtils.equals(item.getTargetId(), conversation.getTargetId())) {
                mAdapter.remove(i);
                return;
            }
        }
    }

    /**
     * The host implements this to receive each total unread count that the presenter reports.
     */
    public interface OnMessageFragmentListener {

        void onMessageCount(int count);

    }
}
