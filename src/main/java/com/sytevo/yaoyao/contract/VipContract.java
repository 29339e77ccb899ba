/*
 * Declares a VIP screen contract with one parameterless Presenter request for cost data. The View
 * switches between active and not-active states, shows or dismisses an activation dialog, and
 * shows loading.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityVipBinding;

public interface VipContract {
    interface View extends BaseView<ActivityVipBinding> {

        void initView();

        void showActiveView();

        void showNoActiveView();

        void showActiveDialog();

        void dismissActiveDialog();

        void showLoadingView();

        void dismissLoadingView();
    }

    interface Presenter extends BasePresenter {
        void requestMemberActiveCostsData();
    }
}
