/*
 * Declares the view and presenter pair for the match screen: the presenter requests match data,
 * adds the recommended friend or dislikes today's recommendation, and the view renders that friend
 * and the loading state.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.FragmentYaoMatchBinding;

public interface YaoMatchContract {

    interface View extends BaseView<FragmentYaoMatchBinding> {
        void showHaveRecommend(boolean have);
        void showRecommendFriendImage(String imgUrl);
        void showRecommendFriendImageEmpty();
        void showRecommendFriendScore(String score);
        void showRecommendFriendNick(String nick);
        /**
         * Takes the score as a float for the progress display, alongside the string form.
         */
        void showRecommendFriendScoreProgress(float score);
        void initEvent();
        void initSwipe();
        void showLoadingView();
        void dismissLoadingView();
    }

    interface Presenter extends BasePresenter {
        void requestYaoMatchData();
        void requestAddRecommendFriend();
        void requestDislikeTodayRecommend();
    }

}
