/*
 * Backs an order detail screen whose view extends BaseLoadView rather than a binding-typed
 * BaseView. The presenter loads details, posts an evaluation, checks balance and changes the
 * booking time. Each call has a matching view callback.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.OrderDetailData;

public interface OrderDetailContract {
    interface Presenter extends BasePresenter{
        /**
         * Takes user id and order id as strings, while requestModifyBookOrder takes the order id
         * as a long.
         */
        void requestDetailData(String userId, String orderId);

        void requestEvaluate(String orderId, String score, String content,String mUserId);

        void requestBalance(String mUserId);

        void requestModifyBookOrder(long orderId,long bookTime);
    }

    interface View extends BaseLoadView {
        void initEvent();

        void initData();

        void showView(OrderDetailData data);

        void initSwipe();

        /**
         * Receives the loaded order and an int balance type.
         */
        void startTalk(OrderDetailData data, int balanceType);

        void evaluateSuccess();

        void updateOrderSuccess();
    }
}
