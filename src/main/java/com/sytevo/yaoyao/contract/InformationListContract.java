/*
 * Declares the information list contract on the shared title, swipe and recycler layout binding.
 * The view refreshes or appends Information items, shows an empty state, and switches swipe and
 * load-more. The presenter's one request takes no arguments.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.InformationListData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;

import java.util.List;

public interface InformationListContract {
    interface View extends BaseView<LayoutTitleSwipeRecyclerBinding> {

        void initTitle();

        void initSwipe();

        void initRecycler();

        void showLoadingView();

        void freshRecycler(List<InformationListData.Information> list);

        void dismissLoadingView();

        void showEmptyRecycler();

        /**
         * showLoadMoreEnd and showLoadMoreComplete end a load-more either with no further data or
         * with data appended.
         */
        void showLoadMoreEnd();

        void showLoadMoreComplete();

        void showMoreRecycleData(List<InformationListData.Information> list);

        void showLoadMoreEnable(boolean enable);

        void showSwipeEnable(boolean enable);
    }

    interface Presenter extends BasePresenter {
        /**
         * No page number is passed, unlike the group helper paging requests.
         */
        void requestInformationList();
    }
}
