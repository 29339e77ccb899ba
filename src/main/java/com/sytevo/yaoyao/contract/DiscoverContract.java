/*
 * Declares the discover fragment contract. The view only sets up its status bar and events, and
 * the presenter adds nothing beyond BasePresenter.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.FragmentDiscoverBinding;

public interface DiscoverContract {
    interface View extends BaseView<FragmentDiscoverBinding> {
        void initStatusbar();

        void initEvent();
    }

    interface Presenter extends BasePresenter {
    }
}
