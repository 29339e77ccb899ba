/*
 * Declares the View and Presenter for a group search result list bound to
 * LayoutTitleSwipeRecyclerBinding. The Presenter searches by a single key string, and the View
 * takes either a GroupData list or an empty state.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.GroupData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;

import java.util.List;

public interface SearchGroupResultContract {
    interface View extends BaseView<LayoutTitleSwipeRecyclerBinding> {
        void iniTitle();

        void initSwipe();

        void initRecyler();

        void showLoadingView();

        void dismissLoadingView();

        void showRecyclerData(List<GroupData> groupDataList);

        void showEmptyRecycler();
    }

    interface Presenter extends BasePresenter {
        void requestSearchGroupByKey(String key);
    }
}
