/*
 * Declares a home screen contract bound to FragmentYaoHomeBinding. The Presenter requests today's
 * data from a date string and a latitude/longitude pair, and can dislike or add the current
 * recommendation. The View receives solar and lunar date text and a measure result, each through
 * its own String setter. It also receives the recommended friend's score, image URL and nick, each
 * through its own String setter.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.YaoHomeData;
import com.sytevo.yaoyao.databinding.FragmentYaoHomeBinding;

import java.util.List;

public interface YaoHomeContract {
    interface Presenter extends BasePresenter {
        void requestTodayData(String conFuDate, double locationLat, double locationLon);

        void requestDislikeTodayRecommend();

        void requestAddRecommendFriend();
    }

    interface View extends BaseView<FragmentYaoHomeBinding> {
        void initStatusBar();

        void initSwipe();

        void initRecycler();

        void initEvent();

        void showSolarDay(String solarDay);

        void showSolarYearMonth(String solarYearMonth);

        void showLunarMonthDay(String lunarMonthDay);

        void showLunarYearMonthDayWeek(String lunarYearMonthDayWeek);

        void showMeasureResult(String measureResult);

        void showMeasureDialog();

        /**
         * Nearby friends arrive as a YaoHomeData.NearbyFriend list and can be hidden again through
         * hideNearbyFriendList.
         */
        void showNearbyFriend(List<YaoHomeData.NearbyFriend> list);

        void hideNearbyFriendList();

        void showTodayRecommendFirendEmpty();

        void showRecommendFirendMatchScore(String matchScore);

        void showTodayRecommendFriendImage(String imageUrl);

        void showRecommendFriendNick(String nick);

        void showHaveRecommend(boolean hide);

        void showLoadingView();

        void dismissLoadingView();
    }
}
