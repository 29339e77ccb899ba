/*
 * Presenter that fetches the agreement text and hands it to the view. HttpManage reports request
 * progress through onShowLoadingView and the parsed AgreementData through onSuccess. The
 * subscription goes into mDisposable, so unsubscribe cancels a pending request.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.AgreementContract;
import com.sytevo.yaoyao.data.AgreementData;
import com.sytevo.yaoyao.databinding.ActivityAgreementBinding;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

public class AgreementPresenter extends BasePresenterImp<AgreementContract.View> implements AgreementContract.Presenter {

    public AgreementPresenter(AgreementContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initView();
    }

    @Override
    public void unsubscribe() {
        // Hides the loading view first so it does not stay on screen when a request is cancelled
        // mid-flight.
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestAgreeData() {
        // getApi gets null for params; this request sends no token, unlike the token-carrying
        // calls in the other presenters.
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(null).agreement(), new HttpManage.OnHttpListener<AgreementData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            protected void onTokenInvalid() {
            }

            @Override
            public void onSuccess(AgreementData agreementData) {
                ((ActivityAgreementBinding) mView.getBinding()).swipe.setEnabled(false);
                if (agreementData!=null){
                    mView.showAgreement(agreementData);
                }
            }
        });
        mDisposable.add(disposable);
    }
}
