/*
 * Declares the about-us screen contract. Its view is bound to ActivityAboutUsBinding and shows a
 * title and a content string, and its presenter adds nothing beyond BasePresenter.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityAboutUsBinding;

public interface AboutUsContract {
    interface View extends BaseView<ActivityAboutUsBinding> {
        void initTitle();

        void setContent(String website);
    }

    interface Presenter extends BasePresenter {
    }
}
