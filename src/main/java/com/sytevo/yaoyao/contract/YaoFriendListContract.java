/*
 * Declares a friend list contract on LayoutTitleSwipeRecyclerBinding over
 * YaoFriendListData.YaoFriend lists. It extends plain BaseView, so it declares its own refresh and
 * append methods and its own load-more and swipe toggles. The Presenter's single request takes no
 * arguments, while the View exposes a SearchFriendData through getSearchConditionData.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.SearchFriendData;
import com.sytevo.yaoyao.data.YaoFriendListData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;

import java.util.List;

public interface YaoFriendListContract {
    interface View extends BaseView<LayoutTitleSwipeRecyclerBinding> {
        void initTitle();

        void initSwipe();

        void initRecycler();

        void hideTitleRightIcon();

        void showTitleRightIcon();

        void freshRecycler(List<YaoFriendListData.YaoFriend> list);

        void showEmptyRecycler();

        void showMoreRecycleData(List<YaoFriendListData.YaoFriend> list);

        void showLoadingView();

        void dismissLoadingView();

        void showLoadMoreEnd();

        void showLoadMoreEnable(boolean loadMore);

        void showLoadMoreComplete();

        void showSwipeEnable(boolean isEnable);

        /**
         * This is the only SearchFriendData in the contract, because the Presenter's request
         * declares no parameters.
         */
        SearchFriendData getSearchConditionData();
    }

    interface Presenter extends BasePresenter {
        void reqeustYaoFriendData();
    }
}
