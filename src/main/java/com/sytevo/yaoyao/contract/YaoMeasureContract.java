/*
 * Declares the view and presenter pair for the birthday measure screen: the view collects a
 * birthday through a dialog and shows its solar and lunar forms, the person type, the measure
 * result or its list, loading state and a pay dialog, while the presenter requests balance and
 * measure data.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.PayCostData;
import com.sytevo.yaoyao.data.YaoMeasureData;
import com.sytevo.yaoyao.databinding.FragmentYaoMeasureBinding;

import java.util.List;

public interface YaoMeasureContract {

    interface View extends BaseView<FragmentYaoMeasureBinding> {
        void showBirthday(String birthday);
        void initBirthday(long millisecond);
        void showBirthdayDialog();
        void initEvent();
        void initSwipe();
        void initRecycler();
        void showSolarYearMonth(String solarYearMonth);
        void showSolarDay(String solarDay);
        void showLunarYearMonthDayWeek(String lunarYearMonthDayWeek);
        void showLunarMonthday(String lunarMonthday);
        void showMeasurePersonType(int personType);
        void showMeasureResult(String measureResult);
        void showMeasureResultList(List<YaoMeasureData.MeasureResult> measureResultList);
        void hideMeasureResultList();
        void showLoadingView();
        void dismissLoadingView();
        void showPayDialog(PayCostData data);
    }

    interface Presenter extends BasePresenter {
        /**
         * Receives the birthday both as a long and as separate year, month and day values.
         */
        void requestBalanceData(long birthdayLong, int year, int monthOfYear, int dayOfMonth);
        void reqeustYaoMeasureData();
    }

}
