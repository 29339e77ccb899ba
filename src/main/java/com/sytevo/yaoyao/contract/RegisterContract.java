/*
 * Handles registration. The presenter requests a verification code and runs a countdown that
 * drives the code button's text and enabled state through the view. It registers with phone, code
 * and password, and fetches the agreement that the view shows in a dialog.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.AgreementData;
import com.sytevo.yaoyao.databinding.ActivityRegisterBinding;

public interface RegisterContract {
    interface Presenter extends BasePresenter{
        void requestGetCode(String phone);

        /**
         * Takes the code obtained through requestGetCode together with the phone and password.
         */
        void requestRegister(String phone, String code, String password);

        void requestGetAgreement();

        /**
         * Lives on the presenter, which updates the button through showGetCodeBtnText and
         * showGetCodeBtnEnable.
         */
        void startCountDown();
    }

    interface View extends BaseView<ActivityRegisterBinding>{
        void showPassword(boolean isPasswordVisible);

        void showGetCodeBtnText(String text);

        void showGetCodeBtnEnable(boolean enable);

        void initTitle();

        void initEvent();

        void registerSuccess();

        void showLoadingView();

        void dismissLoadingView();

        void showAgreementDialog(AgreementData agreement);
    }
}
