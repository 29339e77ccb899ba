/*
 * Declares a tab host contract bound to FragmentYaoBinding whose View sets up the status bar, tabs
 * and pages, with a Presenter that adds nothing.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.FragmentYaoBinding;

public interface YaoContract {
    interface View extends BaseView<FragmentYaoBinding> {
        void initStatusbar();

        void initTab();

        void initViewPage();
    }

    interface Presenter extends BasePresenter {
    }
}
