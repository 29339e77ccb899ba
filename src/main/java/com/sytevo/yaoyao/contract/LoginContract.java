/*
 * Wires a login screen: the view handles input events, password visibility, navigation and loading
 * state. The presenter performs a phone-and-password login and a separate chat login.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityLoginBinding;

public interface LoginContract {
    interface View extends BaseView<ActivityLoginBinding> {
        void initEvent();

        void showPasswordVisible(boolean visible);

        void goReister();

        void goLogin();

        void loginSuccess();

        void showLoading();

        void dismissLoading();

        void showPhone(String phone);

        void goPostPersonInfo();

        /**
         * Declared by the view so the presenter can drop the screen's click handling.
         */
        void romveClickListener();

        void goForgotPassword();
    }

    interface Presenter extends BasePresenter {
        void requestLogin(String phone, String password);

        /**
         * A second login step that takes only a token string, separate from the phone-and-password
         * call above.
         */
        void requestLoginChat(String token);
    }
}
