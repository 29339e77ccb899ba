/*
 * Declares an application status contract in which the Presenter fetches apply info. The View
 * shows an in-review, apply or refused state, the last with a reason string, or goes to YCS
 * management.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;

public interface YCSApplyContract {
    interface View extends BaseLoadView {
        void initTitle();

        void initEvent();

        void showInReView();

        void showApplyView();

        void showRefuseView(String reason);

        void goYCSManage();
    }

    interface Presenter extends BasePresenter {
        void requestYCSApplyInfo();
    }
}
