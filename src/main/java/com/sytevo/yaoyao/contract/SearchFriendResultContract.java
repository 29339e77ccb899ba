/*
 * Pairs a View and a Presenter for a friend search result screen. The View is bound to
 * LayoutTitleSwipeRecyclerBinding and takes FriendData lists. The Presenter has two entry points:
 * one takes a SearchFriendData object, and the other takes a sex string with a latitude and
 * longitude pair.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.data.SearchFriendData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;

import java.util.List;

public interface SearchFriendResultContract {
    interface View extends BaseView<LayoutTitleSwipeRecyclerBinding> {
        void initTitle();

        void initSwipe();

        void initRecycler();

        void freshRecycler(List<FriendData> friends);

        void addRecyclerData(List<FriendData> friends);

        void showEmptyRecycler();

        void initData();

        void showLoadingView();

        void dismissLoadingView();

        void showLoadMoreEnd();

        void showLoadMoreEnable(boolean loadMoreEnable);

        void showLoadMoreComplete();

        void showSwipeEnable(boolean enable);

        /**
         * Takes an array of permission strings and returns one boolean for the whole array.
         */
        boolean checkLocationPermission(String[] per);

        void showLocationPermissionHintDialog();

        void showOpenLocationDialog();
    }

    interface Presenter extends BasePresenter {
        void requestSearchResultData(SearchFriendData searchFriendData);

        /**
         * The coordinates are passed as raw doubles, not wrapped in a data object like the
         * SearchFriendData request above.
         */
        void requestSearchNearbyResultData(String sex, double locationLat, double locationLon);
    }
}
