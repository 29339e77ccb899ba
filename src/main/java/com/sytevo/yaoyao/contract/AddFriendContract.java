/*
 * Declares the add-friend screen contract. The view is bound to ActivityAddFriendBinding and only
 * sets itself up, and the presenter adds nothing beyond BasePresenter.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityAddFriendBinding;

public interface AddFriendContract {
    interface View extends BaseView<ActivityAddFriendBinding> {

        void initView();
    }

    interface Presenter extends BasePresenter {

    }
}
