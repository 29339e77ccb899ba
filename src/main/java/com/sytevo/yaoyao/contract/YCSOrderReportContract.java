/*
 * Declares a report contract: the Presenter submits a reason string against a YCS id and an order
 * id, and the View has a reportSuccess callback.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;

public interface YCSOrderReportContract {

    interface View extends BaseLoadView {
        void initTitle();

        void initEvent();

        void initData();

        void reportSuccess();
    }

    interface Presenter extends BasePresenter {
        void requestReport(String ycsId, String orderId, String reason);
    }
}
