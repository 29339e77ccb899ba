/*
 * Declares a load-more list contract over YCSListData.Evaluate items on
 * LayoutTitleSwipeRecyclerBinding. The Presenter requests appraisal data for one id string, and
 * the View adds only setup steps.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadMoreView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;

public interface YCSAppraiseListContract {
    interface View extends BaseLoadMoreView<LayoutTitleSwipeRecyclerBinding, YCSListData.Evaluate> {
        void initData();

        void initTitle();

        void initSwipe();

        void initRecycler();
    }

    interface Presenter extends BasePresenter {
        void requestAppraiseData(String YCSId);
    }
}
