/*
 * Declares an image viewing Activity contract: the View, bound to ActivityViewImageBinding, sets
 * up a ViewPager, and the Presenter adds nothing.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityViewImageBinding;

public interface ViewImageActContract {
    interface View extends BaseView<ActivityViewImageBinding> {
        void initViewPager();
    }

    interface Presenter extends BasePresenter {
    }
}
