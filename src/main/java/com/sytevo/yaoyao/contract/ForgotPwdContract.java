/*
 * Declares the forgot-password contract. The presenter runs a countdown for the code button and
 * submits the phone, code and new password. The view updates the button's text and enabled state,
 * toggles password visibility and reports a successful reset.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityForgotPwdBinding;

public interface ForgotPwdContract {
    interface View extends BaseView<ActivityForgotPwdBinding> {

        void initTitle();

        void initEvent();

        /**
         * The retry time comes in as a String that is shown directly as the button text.
         */
        void showGetCodeBtnText(String retryTime);

        void showGetCodeBtnEnable(boolean enable);

        void showLoadingView();

        void dismissLoadingView();

        void showPassword(boolean isShow);

        void resetPasswordSucess();
    }

    interface Presenter extends BasePresenter {
        /**
         * Takes no arguments; countdown progress reaches the view through showGetCodeBtnText and
         * showGetCodeBtnEnable.
         */
        void startCountDown();

        void requestModifyPassword(String phone, String code, String password);

    }
}
