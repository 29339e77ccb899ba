/*
 * Declares the group list contract on the shared title, swipe and recycler layout. The presenter's
 * single request loads groups, and the view shows them with a header, an empty state and loading
 * indicators.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.GroupData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;

import java.util.List;

public interface GroupListContract {
    interface View extends BaseView<LayoutTitleSwipeRecyclerBinding> {
        void initTitle();

        void initSwipe();

        void initRecycler();

        void initHeadView();

        /**
         * Takes GroupData directly, with no section wrapper.
         */
        void freshRecycler(List<GroupData> groupDataList);

        void showLoadingView();

        void dismissLoadingView();

        void showEmptyRecyler();
    }

    interface Presenter extends BasePresenter {
        void requestGroupListData();
    }
}
