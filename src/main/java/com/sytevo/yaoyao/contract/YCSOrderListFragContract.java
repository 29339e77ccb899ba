/*
 * Declares one order list page: a load-more View over YCSOrderListData.YCSOrder items on
 * LayoutSwipeRecyclerBinding. Its Presenter requests orders by a status string and a page string.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadMoreView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.YCSOrderListData;
import com.sytevo.yaoyao.databinding.LayoutSwipeRecyclerBinding;

public interface YCSOrderListFragContract {
    interface View extends BaseLoadMoreView<LayoutSwipeRecyclerBinding, YCSOrderListData.YCSOrder> {
        void initSwipe();

        void initRecycler();
    }

    interface Presenter extends BasePresenter {
        void requestOrderData(String status, String page);
    }
}
