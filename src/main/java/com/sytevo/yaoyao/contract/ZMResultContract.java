/*
 * Declares a result screen whose view sets up its title and data; its presenter adds nothing to
 * BasePresenter.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;

public interface ZMResultContract {

    interface View extends BaseLoadView {
        void initTitle();
        void initData();
    }

    interface Presenter extends BasePresenter {

    }

}
