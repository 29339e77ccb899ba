/*
 * Declares an income list contract: a load-more View over YCSIncomeListData.IncomeOrder items on
 * LayoutTitleSwipeRecyclerBinding. It has a head view and takes a balance as a String, and one
 * parameterless Presenter request drives it.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadMoreView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.YCSIncomeListData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;

public interface YCSIncomeContract {
    interface View extends BaseLoadMoreView<LayoutTitleSwipeRecyclerBinding, YCSIncomeListData.IncomeOrder> {
        void initTitle();

        void initSwipe();

        void initRecycler();

        void initHeadView();

        void showBalance(String balance);
    }

    interface Presenter extends BasePresenter {
        void requestIncomeData();
    }
}
