/*
 * Lists new friend entries and accepts them. Presenter loads return either a FriendData list for
 * showRecycler or the empty state. Accepting takes a user id and an int type, ending in
 * addFriendSuccess. The view reuses the shared LayoutTitleSwipeRecyclerBinding layout.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;

import java.util.List;

public interface NewFriendContract {
    interface Presenter extends BasePresenter{
        void reqeustNewFriendData();

        /**
         * The int type is passed along with the user id; its values are set by callers.
         */
        void requestAcceptNewFriend(String userId, int type);
    }

    interface View extends BaseView<LayoutTitleSwipeRecyclerBinding>{
        void initTitle();

        void initRecycler();

        void initSwipe();

        void showEmptyRecycler();

        void showRecycler(List<FriendData> data);

        void showLoadingView();

        void dismissLoadingView();

        void addFriendSuccess();

        void goAddNewFriend();
    }
}
