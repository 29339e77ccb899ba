/*
 * Sets up its title and fragments in subscribe(). requestIntro() fetches introduction text of the
 * given type along with the token and passes it to the view. Loading state goes straight to
 * showLoadingView(boolean), a null response is ignored, and an invalid token sends the user to
 * login.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YaoMathcMeasureContract;
import com.sytevo.yaoyao.data.IntroData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import java.util.HashMap;
import java.util.Map;

public class YaoMathcMeasurePresenter extends BasePresenterImp<YaoMathcMeasureContract.View> implements YaoMathcMeasureContract.Presenter {

    public YaoMathcMeasurePresenter(YaoMathcMeasureContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initFragment();
    }

    @Override
    public void unsubscribe() {
        // Only drops the pending intro requests. Unlike the other presenters, it does not reset
        // the view's loading state here.
        mDisposable.clear();
    }

    @Override
    public void requestIntro(String introType) {

        Map<String,Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("type", introType);
        // The request is added to mDisposable, which unsubscribe() clears.
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(params).intro(), new HttpManage.OnHttpListener<IntroData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                mView.showLoadingView(isShow);
            }

            @Override
            public void onSuccess(IntroData data) {
                if (data == null) return;
                mView.showIntro(data.getIntroduction());
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));

    }


}
