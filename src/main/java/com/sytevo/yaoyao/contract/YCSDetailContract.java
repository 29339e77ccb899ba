/*
 * Declares a detail screen contract built on BaseListLoadView with ActivityYcsdetailBinding and
 * YCSListData.Evaluate items. The Presenter requests detail by id, measure history and a balance.
 * The View shows the YCSListData.YCS info and a history dialog from a
 * MeasureHistoryData.MeasureHistory list, and can start a talk that takes an int polyFlag.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseListLoadView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.MeasureHistoryData;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.databinding.ActivityYcsdetailBinding;

import java.util.List;

public interface YCSDetailContract {

    interface View extends BaseListLoadView<ActivityYcsdetailBinding, YCSListData.Evaluate> {
        void initStatusBar();

        void initData();

        void initSwipe();

        void initRecycler();

        void initEvent();

        void initFooterView();

        void showInfo(YCSListData.YCS ycs);

        void startTalk(YCSListData.YCS ycs, int polyFlag);

        void showHistoryDialog(List<MeasureHistoryData.MeasureHistory> list);
    }

    interface Presenter extends BasePresenter {
        void requestYCSDetailData(String id);

        void requestMeasureHistory();

        void requestBalance(String ycs);
    }
}
