/*
 * Pairs a presenter and a view for verifying a request to join a group. The presenter exposes a
 * single request call keyed by an int type. The view shows loading, name, avatar, messages and a
 * finished state.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.GroupHelperData;
import com.sytevo.yaoyao.databinding.ActivityJoinGroupVerifyBinding;

public interface JoinGroupVerifyContract {
    interface Presenter extends BasePresenter{
        void requestVerify(int type);
    }

    interface View extends BaseView<ActivityJoinGroupVerifyBinding>{
        void initTitle();

        void dismissLoadingView();

        void showLoadingView();

        void showName(String name);

        void showAvatar(Object object);

        /**
         * The presenter pulls the application record from the view through this getter, since
         * requestVerify receives only the int type.
         */
        GroupHelperData.GroupHelper getApplyInfo();

        void showMessage(String s);

        void initEvent();

        void showDealSucess();
    }
}
