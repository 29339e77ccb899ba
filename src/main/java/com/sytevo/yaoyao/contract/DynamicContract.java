/*
 * Declares the dynamic feed contract. The presenter loads the feed, posts comments and replies,
 * reports a dynamic, blacklists a member and deletes dynamics. The view refreshes or appends feed
 * pages and switches swipe and load-more on or off. It also shows the comment input and the more,
 * report, block and delete dialogs, and confirms each action.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.DynamicListData;
import com.sytevo.yaoyao.databinding.ActivityDynamicBinding;

import java.util.List;

public interface DynamicContract {
    interface View extends BaseView<ActivityDynamicBinding> {

        void initEvent();

        void initSwipe();

        void initRecycler();

        void initStatusbarHeight();

        void showSwipeEnable(boolean enable);

        /**
         * freshDynamicList replaces the shown list, while addDynamicList appends a further page to
         * it.
         */
        void freshDynamicList(List<DynamicListData.Dynamic> list);

        void addDynamicList(List<DynamicListData.Dynamic> list);

        /**
         * showLoadMoreEnd and showLoadMoreComplete are the two ways a load-more can finish, with
         * no more data or with data appended.
         */
        void showLoadMoreEnd();

        void showLoadMoreComplete();


        void showAvatar(String avatar);

        void showNickName(String nickName);

        void showLoadingView();

        void dismissLoadingView();

        void showLoadMoreEnable(boolean enable);

        void showEmptyDynamic();

        /**
         * Takes the Android view of the tapped item together with the dynamic id, so the input can
         * be tied to that row.
         */
        void showCommentInput(android.view.View item, String dynamicId);

        void dismissCommentInput();

        void showMoreDialog(String memberId, String dynamicId);

        void showReportHintDailog();

        void showBlockHintDialog();

        void freshComment();

        void showCommentSuccess(DynamicListData.Comment comment);

        void showCommentReplySuccess(DynamicListData.CommentReply reply);

        void deleteDynamicSuccess(int position);

        void showDeleteWarningDialog(int position, String dynamicId);
    }

    interface Presenter extends BasePresenter {
        void requestComment(String dynamicId, String content);

        /**
         * A reply differs from a comment only by the extra commentId of the comment it answers.
         */
        void requestReply(String dynamicId, String commentId, String content);

        void requestDynamicListData();

        void requestReportData(String dynamicId);

        void requestBlackData(String memberId);

        /**
         * The list position goes along with the id, which matches deleteDynamicSuccess(int
         * position) on the view.
         */
        void requestDeleteDynamic(int position, String dynamicId);

    }
}
