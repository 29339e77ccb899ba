/*
 * Handles payment through three routes: two external payment SDK flows and an in-app balance. Each
 * external route has a request call and a later result check. The view launches the external call
 * and shows price, balance and the final result.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.PayCostData;
import com.sytevo.yaoyao.data.PayResultData;
import com.sytevo.yaoyao.data.WXOrderData;
import com.sytevo.yaoyao.databinding.ActivityPayBinding;

public interface PayContract {
    interface Presenter extends BasePresenter{
        void requestWxpPay();

        void requestAlPay();

        void requestCheckAlPayResult();

        void requestBalancePay();

        void requestCheckWxPayResult();
    }

    interface View extends BaseView<ActivityPayBinding>{
        void initAlPayHandler();

        void initWxPay();

        void initEvent();

        /**
         * The first payment route receives a plain string, while callWxPay below receives a
         * WXOrderData object.
         */
        void callAlPay(String payStr);

        void showBalanceLack(boolean lack);

        void callWxPay(WXOrderData payStr);

        void showPayType(int payType);

        /**
         * Shows the result data together with an int result code.
         */
        void showPaySucess(PayResultData resultData, int result);

        void showLoadingView();

        void dismissLoadingView();

        /**
         * The presenter reads the cost type and the balance data from the view instead of
         * receiving them as arguments.
         */
        int getPayCostType();

        PayCostData getBalanceData();

        void showOriginalPrice(String originalPrice);

        void showCurentPrice(String currentPrice);

        void showBalance(String balance);
    }
}
