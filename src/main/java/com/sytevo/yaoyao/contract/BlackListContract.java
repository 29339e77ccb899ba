/*
 * Declares the blacklist screen contract on the shared title, swipe and recycler layout binding.
 * The presenter has one request for the blacklist, and the view shows loading, a sectioned list or
 * an empty state.
 */
package com.sytevo.yaoyao.contract;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.ContactsFriendData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;

import java.util.List;

public interface BlackListContract {
    interface View extends BaseView<LayoutTitleSwipeRecyclerBinding> {

        void initTitle();

        void initSwipe();

        void initRecycler();

        void showLoadingView();

        /**
         * Rows arrive wrapped in SectionEntity, so one list can hold section headers alongside
         * ContactsFriendData entries.
         */
        void showRecycler(List<SectionEntity<ContactsFriendData>> list);

        void showEmptyRecycler();

        void dismissLoadingView();
    }

    interface Presenter extends BasePresenter {

        void requestGetBlackList();
    }
}
