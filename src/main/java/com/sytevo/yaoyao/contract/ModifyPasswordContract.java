/*
 * Backs a password change. The view toggles visibility separately for the current, new and confirm
 * fields and can show an empty-password state. The presenter takes all three strings in one call.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityModifyPasswordBinding;

public interface ModifyPasswordContract {
    interface Presenter extends BasePresenter{
        /**
         * Receives all three entries at once, so checks that compare them happen in the presenter.
         */
        void requestModifyPassword(String oldPassword, String newPassword, String confimPassword);
    }

    interface View extends BaseView<ActivityModifyPasswordBinding>{
        void dismissLoadingView();

        void initView();

        void showLoadingView();

        void showPasswordEmpty();

        void showCurrentPasswod(boolean visible);

        void showNewPassword(boolean visible);

        void showConfirmPassword(boolean visible);
    }
}
