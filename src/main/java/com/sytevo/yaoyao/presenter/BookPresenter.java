/*
 * Turns view actions into two token-carrying HTTP calls: one books a session and one fetches
 * measure history, and each result goes back to the view. Each request adds its Disposable to the
 * inherited mDisposable, so the clear() in unsubscribe covers every call made here. Loading state,
 * success and an invalid token are each handled by a listener callback that only calls view
 * methods.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.BookContract;
import com.sytevo.yaoyao.data.MeasureHistoryData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class BookPresenter extends BasePresenterImp<BookContract.View> implements BookContract.Presenter {


    public BookPresenter(BookContract.View view) {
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
    public void requestBook(String ycsMemberId, long bookDate, String bookTime, String method, String forecastContent) {

        // The member id sent is the one passed in, not the logged-in user's, so only the token
        // identifies the caller. bookDate goes out as a number, while bookTime is a separate
        // string field; both are copied as given.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("token", SharePrefData.getToken());
        parameter.put("memberId", ycsMemberId);//摇测师id
        parameter.put("bookDate", bookDate);//摇测时间
        parameter.put("bookTime", bookTime);
        parameter.put("method", method);
        parameter.put("forecastContent", forecastContent);/*预测内容*/

        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(parameter).ycsBook(), new HttpManage.OnHttpListener<Object>() {

            @Override
            public void onShowLoadingView(boolean showLoadingView) {
                mView.showLoadingView(showLoadingView);
            }

            @Override
            public void onSuccess(Object data) {
                mView.bookSuccess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestMeasureHistory() {

        Map<String, Object> parameter = new HashMap<>();
        parameter.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(parameter).measureHistory(),
                new HttpManage.OnHttpListener<MeasureHistoryData>() {
                    @Override
                    public void onShowLoadingView(boolean showLoadingView) {
                        mView.showLoadingView(showLoadingView);
                    }

                    @Override
                    public void onSuccess(MeasureHistoryData data) {
                        // A null body is dropped here, so no dialog opens and the view gets no
                        // other signal.
                        if (data == null) {
                            return;
                        }
                        mView.showHistoryDialog(data.getList());
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }
                });
        mDisposable.add(disposable);
    }
}
