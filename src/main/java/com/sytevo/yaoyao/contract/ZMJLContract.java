/*
 * Pairs a list view, refreshed with ZMKey entries, with a presenter that loads the list, the intro
 * and pay info for an order id; the view also shows an intro, an order's result or a pay dialog.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.ZMListData;
import com.sytevo.yaoyao.data.ZMPayInfoData;

import java.util.List;

public interface ZMJLContract {

    interface View extends BaseLoadView {
        void initEvent();
        void freshViewData(List<ZMListData.ZMKey> data);
        void showIntro(String introUrl);
        void showResult(String orderId);
        void showPayDialog(ZMPayInfoData data);
    }

    interface Presenter extends BasePresenter {
        void requestZMJLData();
        void requestIntro();
        void requestZmPayInfo(String orderId);
    }

}
