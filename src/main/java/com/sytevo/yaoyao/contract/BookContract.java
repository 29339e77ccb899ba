/*
 * Declares the booking screen contract on BaseLoadView rather than a binding-typed view. The
 * presenter submits a booking and fetches measurement history, and the view reports booking
 * success or shows the history in a dialog.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.MeasureHistoryData;

import java.util.List;

public interface BookContract {
    interface View extends BaseLoadView {

        void initEvent();

        void initData();

        void initTitle();

        void showHistoryDialog(List<MeasureHistoryData.MeasureHistory> histories);

        void bookSuccess();

    }

    interface Presenter extends BasePresenter {

        /**
         * The time is passed as a long, while the phone, address, item name and type are plain
         * strings.
         */
        void requestBook(String phone, long time, String addr, String xmName, String type);

        void requestMeasureHistory();

    }
}
