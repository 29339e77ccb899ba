/*
 * Loads one information article by id and pushes its publish date, title, content and description
 * into the view. subscribe sets up the title, web view and swipe layout, and unsubscribe releases
 * the web view, hides the loading view and clears the requests held in mDisposable.
 */
package com.sytevo.yaoyao.presenter;

import android.text.format.DateFormat;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.InformatinoDetailContract;
import com.sytevo.yaoyao.data.InformationDetailData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class InformationDetailPresenter extends BasePresenterImp<InformatinoDetailContract.View> implements InformatinoDetailContract.Presenter {
    public InformationDetailPresenter(InformatinoDetailContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTtitle();
        mView.initWebView();
        mView.initSwipe();
    }

    @Override
    public void unsubscribe() {
        mView.releaseWebView();
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestInformationDetail(String informationId) {
        Map<String, Object> map = new HashMap<>();
        map.put("informationId", informationId);
        map.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).informationDetail(), new HttpManage.OnHttpListener<InformationDetailData>() {
            @Override
            public void onShowLoadingView(boolean isStart) {
                if (isStart) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(InformationDetailData data) {
                // A null body leaves the view unchanged.
                if (data == null) {
                    return;
                }
                // getDatePublish() is treated as seconds and converted to milliseconds for
                // DateFormat. Multiplying by the long 1000L keeps the product in 64 bits:
                // 1,600,000,000 seconds becomes 1,600,000,000,000 milliseconds, far past the int
                // limit. The result is then formatted as year-month-day.
                mView.showTime(DateFormat.format("yyyy-MM-dd", data.getDatePublish() * 1000L).toString());
                mView.showTitle(data.getTitle());
                mView.showInformationContent(data.getContent());
                mView.showDesc(data.getDescription());
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }
}
