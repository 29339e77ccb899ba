/*
 * Backs a phone number change in two steps. A code is requested for the phone, then phone and code
 * are sent together. The view controls the code button's text and enabled state.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityModifyPhoneBinding;

public interface ModifyPhoneContract {
    interface Presenter extends BasePresenter{
        void requestModifyPhone(String phone,String code);

        /**
         * Must come before requestModifyPhone, whose code argument is what this step is for.
         */
        void requestCode(String phone);
    }


    interface View extends BaseView<ActivityModifyPhoneBinding>{

        void initView();

        void showCodeText(String text);

        void showCodeEnable(boolean enable);

        void showLoadingView();

        void dismissLoadingView();

        void showCurrentPhone(String phone);

        void showModifySuccess();
    }
}
