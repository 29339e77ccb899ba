/*
 * Declares the agreement screen contract. The presenter's only request is for agreement data, and
 * the view wraps its display with loading show and dismiss calls and shows the content as
 * AgreementData.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.AgreementData;
import com.sytevo.yaoyao.databinding.ActivityAgreementBinding;

public interface AgreementContract {
    interface View extends BaseView<ActivityAgreementBinding> {
        void initView();

        void showLoadingView();

        void dismissLoadingView();

        void showAgreement(AgreementData content);
    }

    interface Presenter extends BasePresenter {
        void requestAgreeData();
    }
}
