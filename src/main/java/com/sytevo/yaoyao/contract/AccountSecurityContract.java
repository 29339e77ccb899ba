/*
 * Declares the account-security screen contract. The view shows a mobile number and opens the
 * password or phone editing screens, and the presenter declares no requests of its own.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityAccountSecuityBinding;

public interface AccountSecurityContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<ActivityAccountSecuityBinding> {

        void init();

        void showPhone(String mobile);

        void goModifyPassword();

        void goModifyPhone();
    }
}
