/*
 * Drives the message tab. The presenter loads the message summary, the total unread count and the
 * chat list. The view has a slot for each kind of result: one call each for the system, group and
 * friend messages, a conversation list and a count.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.MessageData;
import com.sytevo.yaoyao.databinding.FragmentMessageBinding;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface MessageContract {
    interface Presenter extends BasePresenter {
        /**
         * The boolean flag is passed straight through with the message data request.
         */
        void reqeustMessageData(boolean sendMessageEnable);

        void requestTotalUnreadCount();

        void requestChatData();
    }

    interface View extends BaseView<FragmentMessageBinding> {
        void initRecycler();

        void initSwipe();

        void showLoadingView();

        void dismissLoadingView();

        void showSystemMessage(MessageData.Message systemMessage);

        void showGroupMessage(MessageData.Message groupMessage);

        void showFriendMessage(MessageData.Message friendMessage);

        void initFooterView();

        /**
         * Takes the Conversation type from the imported IM library, so the list shown comes from
         * that library's model rather than this app's data classes.
         */
        void freshChatMessageList(List<Conversation> conversations);

        void freshTotalUnreadCount(int totalUnreadCount);
    }
}
