/*
 * Declares a contract whose View extends the unparameterized BaseLoadView. That View shows an
 * intro string, a ZMListData.ZMKey list, a ZMPayInfoData pay dialog and a result string. The
 * Presenter requests the intro, the list data and pay info for one id.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.ZMListData;
import com.sytevo.yaoyao.data.ZMPayInfoData;

import java.util.List;

public interface WXTContract {
    interface View extends BaseLoadView {
        void initEvent();

        void showIntro(String intro);

        void showData(List<ZMListData.ZMKey> result);

        void showPayDialog(ZMPayInfoData info);

        void showResult(String result);
    }

    interface Presenter extends BasePresenter {
        void requestIntro();

        void requestWXTData();

        void requestYcPayInfo(String id);
    }
}
