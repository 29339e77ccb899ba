/*
 * Declares a welcome screen contract whose View, bound to ActivityWelcomeBinding, only sets up a
 * ViewPager; the Presenter adds nothing.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityWelcomeBinding;

public interface WelcomeContract {
    interface View extends BaseView<ActivityWelcomeBinding> {
        void initViewPager();
    }

    interface Presenter extends BasePresenter {
    }
}
