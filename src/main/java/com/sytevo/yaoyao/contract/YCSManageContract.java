/*
 * Declares a management contract in which the Presenter has one parameterless info request and the
 * View displays a single YCSListData.YCS record.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.YCSListData;

public interface YCSManageContract {
    interface View extends BaseView {
        void initEvent();

        void showViewData(YCSListData.YCS ycs);
    }

    interface Presenter extends BasePresenter {
        void requestYCSInfo();
    }
}
