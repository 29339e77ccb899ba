/*
 * Feeds the message tab from two sources. Chat conversations come from RongIM for group and
 * private types, and system, friend and group notices come from the server. After each server
 * response, the notice counts are summed into mMessageCount, and requestTotalUnreadCount adds
 * RongIM's unread count, so the view gets one combined total. Only the server request is cancelled
 * on unsubscribe.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.MessageContract;
import com.sytevo.yaoyao.data.MessageData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagePresenter extends BasePresenterImp<MessageContract.View> implements MessageContract.Presenter {

    /**
     * Holds the sum from the last successful server response, and is 0 before the first one.
     * requestTotalUnreadCount adds it to RongIM's count.
     */
    private int mMessageCount;

    public MessagePresenter(MessageContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initSwipe();
        mView.initRecycler();
        mView.initFooterView();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    @Override
    public void requestChatData() {
        // 获取当前用户所有聊天列表
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversationList) {
                mView.freshChatMessageList(conversationList);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.GROUP, Conversation.ConversationType.PRIVATE);
    }

    @Override
    public void reqeustMessageData(boolean showLoadingView) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(paraMap).message(), new HttpManage.OnHttpListener<MessageData>() {
            @Override
            public void onShowLoadingView(boolean showLoading) {
                // When the caller passes false, the loading callbacks are ignored and no loading
                // view appears.
                if (showLoadingView) {
                    if (showLoading) {
                        mView.showLoadingView();
                    } else {
                        mView.dismissLoadingView();
                    }
                }
            }

            @Override
            public void onSuccess(MessageData data) {
                if (null == data) {
                    return;
                }
                // The count is computed before requestTotalUnreadCount runs, because that method
                // reads mMessageCount.
                mMessageCount = getMessageCount(data);
                mView.showSystemMessage(data.getSystemMessage());
                mView.showFriendMessage(data.getFriendHandleMessage());
                mView.showGroupMessage(data.getGroupHandleMessage());
                requestTotalUnreadCount();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    /**
     * Adds the number of each section that is present and skips null sections. For example, friend
     * 2, no group section and system 3 give 5. A null input gives 0.
     */
    private int getMessageCount(MessageData data) {
        int totalCont = 0;
        if (data != null) {
            MessageData.Message friendMessage = data.getFriendHandleMessage();
            MessageData.Message groupMessage = data.getGroupHandleMessage();
            MessageData.Message systemMessage = data.getSystemMessage();
            if (friendMessage != null) {
                totalCont += friendMessage.getNumber();
            }
            if (groupMessage != null) {
                totalCont += groupMessage.getNumber();
            }
            if (systemMessage != null) {
                totalCont += systemMessage.getNumber();
            }
        }
        return totalCont;
    }

    @Override
    public void requestTotalUnreadCount() {
        RongIM.getInstance().getUnreadCount(new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP},
                new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        // RongIM's unread count for private and group chats is added to the server
                        // notices. For example, 4 unread chats plus mMessageCount 5 show 9.
                        mView.freshTotalUnreadCount(count + mMessageCount);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }
}
