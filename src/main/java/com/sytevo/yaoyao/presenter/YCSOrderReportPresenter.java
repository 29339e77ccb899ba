/*
 * Sends a report about a forecaster with the user's contact and text, then tells the view it
 * succeeded. The screen is set up in subscribe. The single request is tracked in mDisposable, so
 * unsubscribe can drop it.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSOrderReportContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import java.util.HashMap;
import java.util.Map;

public class YCSOrderReportPresenter extends BasePresenterImp<YCSOrderReportContract.View>
        implements YCSOrderReportContract.Presenter {

    public YCSOrderReportPresenter(YCSOrderReportContract.View view) {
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

    /**
     * The three caller values go in unchecked alongside the stored token. The loading view is
     * shown around the call, the reply body is ignored, and only success reaches the view.
     */
    @Override
    public void requestReport(String forecastersId, String contact, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("ReporterContact", contact);
        map.put("reportContent", content);
        map.put("forecastersId", forecastersId);

        mDisposable.add(HttpManage.doHttp(
                ApiManager.getApi(map).ycsOrderReport(), new HttpManage.OnHttpListener<Object>() {

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                    @Override
                    public void onShowLoadingView(boolean show) {
                        mView.showLoadingView(show);
                    }

                    public void onSuccess(Object data) {
                        mView.reportSuccess();
                    }
                }));
    }
}
