/*
 * Declares the cash withdrawal contract on BaseLoadView. The presenter looks up a bank name from a
 * card number and commits the withdrawal, and the view shows the bank name and the commit result.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;

public interface CashContract {
    interface View extends BaseLoadView {

        void initData();

        void initEvent();

        void initTitle();

        void showBankName(String cardNo);

        void commitSuccess();

    }

    interface Presenter extends BasePresenter {

        void requestBankNameByAccount(String cardNo);

        /**
         * The money amount is passed as a String, so any numeric parsing or checking is left to
         * the implementation.
         */
        void requestCommitCash(String money, String cardNo, String phone);
    }
}
