/*
 * Backs a cash-withdrawal screen. It looks up a bank name for a typed account number and submits
 * the withdrawal, both as token-carrying HTTP calls whose results go straight to the view. Every
 * request's Disposable goes into the inherited mDisposable, which unsubscribe clears.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.CashContract;
import com.sytevo.yaoyao.data.BankNameData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CashPresenter extends BasePresenterImp<CashContract.View> implements CashContract.Presenter {

    public CashPresenter(CashContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initData();
        mView.initTitle();
        mView.initEvent();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    @Override
    public void requestBankNameByAccount(String bankAccount) {

        Map<String, Object> parameter = new HashMap<>();
        parameter.put("token", SharePrefData.getToken());
        parameter.put("bankAccount", bankAccount);

        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(parameter).bankName(), new HttpManage.OnHttpListener<BankNameData>() {

            // This callback is left empty, so the bank-name lookup runs without a loading
            // indicator, unlike the withdrawal submit below.
            @Override
            public void onShowLoadingView(boolean showLoadingView) {

            }

            @Override
            public void onSuccess(BankNameData data) {
                // A null body skips showBankName, so whatever the view already shows stays as it
                // is.
                if (data == null) {
                    return;
                }
                mView.showBankName(data.getBankName());
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestCommitCash(String bankAccount, String bankName, String cashMoney) {

        // All three values are forwarded exactly as passed in, including the amount as a string;
        // the only added field is the stored token.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("token", SharePrefData.getToken());
        parameter.put("bankName", bankName);
        parameter.put("bankAccount", bankAccount);
        parameter.put("cashMoney", cashMoney);

        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(parameter).incomeCash(), new HttpManage.OnHttpListener<Object>() {

            @Override
            public void onShowLoadingView(boolean showLoadingView) {
                mView.showLoadingView(showLoadingView);
            }

            @Override
            public void onSuccess(Object data) {
                // commitSuccess is called for any successful response, and the response body is
                // never read.
                mView.commitSuccess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

}
