/*
 * Declares a contract with a raw BaseView that exposes three init methods, and a Presenter that
 * adds nothing to BasePresenter.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;

public interface YCSCostContract {
    interface View extends BaseView {
        void initTitle();

        void initEvent();

        void initData();
    }

    interface Presenter extends BasePresenter {

    }
}
