/*
 * Declares the contract for one friend's dynamic feed. The view names the friend through
 * getMemberId and getMemberName, shows the friend's name in the title, and refreshes or appends
 * feed pages. It also controls swipe and load-more, and handles comment input, replies and delete
 * confirmation. The presenter loads the list, comments, replies and deletes.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.DynamicListData;
import com.sytevo.yaoyao.databinding.ActivityFriendDynamicBinding;

import java.util.List;

public interface FriendDynamicContract {
    interface View extends BaseView<ActivityFriendDynamicBinding> {

        void initSwipe();

        void initRecycler();

        void initEvent();

        void initStatusbarHeight();

        void showSwipeEnable(boolean enable);

        void freshDynamicList(List<DynamicListData.Dynamic> list);

        void addDynamicList(List<DynamicListData.Dynamic> list);

        void showLoadMoreEnd();

        void showLoadMoreComplete();

        void showLoadingView();

        void dismissLoadingView();

        void showLoadMoreEnable(boolean enable);

        void showEmptyDynamic();

        void showCommentInput(android.view.View item, String dynamicId);

        void dismissCommentInput();

        void freshComment();

        void showCommentSuccess(DynamicListData.Comment comment);

        void showCommentReplySuccess(DynamicListData.CommentReply reply);

        void deleteDynamicSuccess(int position);

        void showDeleteWarningDialog(int position, String dynamicsId);

        void showTitle(String friendName);

        /**
         * getMemberId and getMemberName are the only getters here; requestDynamicListData itself
         * takes no member argument.
         */
        String getMemberId();

        String getMemberName();
    }

    interface Presenter extends BasePresenter {
        void requestComment(String dynamicId, String content);

        /**
         * A reply adds the commentId of the comment it answers to the dynamic id and text.
         */
        void requestReply(String dynamicId, String commentId, String content);

        void requestDynamicListData();


        /**
         * The position is passed with the id, matching the int position that deleteDynamicSuccess
         * receives.
         */
        void requestDeleteDynamic(int position, String dynamicId);

    }
}
