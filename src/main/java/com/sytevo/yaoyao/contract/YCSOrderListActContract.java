/*
 * Declares a tabbed order list host contract whose View sets up a title, tabs, a ViewPager and
 * data, with an empty Presenter.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;

public interface YCSOrderListActContract {
    interface View extends BaseView {
        void initTitle();

        void initTab();

        void initViewPager();

        void initData();
    }

    interface Presenter extends BasePresenter {
    }
}
