/*
 * Declares a wallet recharge contract bound to ActivityWalletBinding with two payment routes. For
 * each route, the Presenter has a recharge request that takes an amount string and a separate
 * parameterless result check. The View has matching init, choose and call methods: the Wx call
 * takes a WXOrderData and the Al call takes a plain String.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.WXOrderData;
import com.sytevo.yaoyao.databinding.ActivityWalletBinding;

public interface WalletContract {
    interface View extends BaseView<ActivityWalletBinding> {

        void initView();

        void showLoadingView();

        void dismissLoadingView();

        void showBalance(String balance);

        void initWxPay();

        void initAlPay();

        void showPaySucess();

        void showChoiseWxPay();

        void showChoeseAlPay();

        void callWxPay(WXOrderData wxOrderData);

        void callAlPay(String data);

    }

    interface Presenter extends BasePresenter {
        void requestBalanceData();

        void requestRechargeMoneyByWx(String amount);

        void requestCheckWxPayResult();

        void requestRechargeMoneyByAl(String amount);

        void requestCheckAlPayResult();
    }
}
