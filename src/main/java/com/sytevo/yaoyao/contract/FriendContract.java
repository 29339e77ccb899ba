/*
 * Declares the friend list fragment contract. The presenter's one request loads friends, and the
 * view shows them as SectionEntity-wrapped FriendData sections with a header, a letter bar, and
 * entry points to add or search for friends.
 */
package com.sytevo.yaoyao.contract;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.FragmentFriendBinding;

import java.util.List;

public interface FriendContract {
    interface View extends BaseView<FragmentFriendBinding> {

        void initStatusbarHeight();

        void initSwipe();

        void initRecycler();

        void initEvent();

        /**
         * Each FriendData is wrapped in SectionEntity, so header rows and friend rows share one
         * list.
         */
        void freshRecycler(List<SectionEntity<FriendData>> list);

        void showLoadingView();

        void dismissLoadingView();

        void showAddFriend();

        void showSearchFriend();

        void initHeadView();

        void initLetterBar();

        /**
         * Takes a single string named firstPY to update the letter bar.
         */
        void freshLetter(String firstPY);
    }

    interface Presenter extends BasePresenter {
        void requestFriendData();
    }
}
