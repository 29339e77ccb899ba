/*
 * Fetches a list, payment info and an introduction text over HTTP for one screen and hands the
 * results to its view. Each request builds a parameter map holding the stored token and a type
 * value, runs it through HttpManage.doHttp and adds the subscription to mDisposable, so
 * unsubscribe can stop all pending calls at once. Every listener forwards the loading state to the
 * view and sends the user to login when the token is rejected. subscribe sets up the view's events
 * first and then loads the list.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ZMJLContract;
import com.sytevo.yaoyao.data.IntroData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.ZMListData;
import com.sytevo.yaoyao.data.ZMPayInfoData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZMJLPresenter extends BasePresenterImp<ZMJLContract.View> implements ZMJLContract.Presenter {

    public ZMJLPresenter(ZMJLContract.View view) {
        super(view);
    }

    @Override
    public void requestZMJLData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        // The type is "1" here and in requestZmPayInfo, and "2" only for the intro request.
        params.put("type", "1");
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(params).zmjlRecommendKey(), new HttpManage.OnHttpListener<ZMListData>() {
            @Override
            public void onShowLoadingView(boolean show) {
                mView.showLoadingView(show);
            }

            @Override
            public void onSuccess(ZMListData data) {
                // The fixed "更多" entry always comes first, so the view gets at least one item even
                // when the response or its list is null; two server keys give a list of three.
                List<ZMListData.ZMKey> list = new ArrayList<>();
                list.add(new ZMListData.ZMKey("更多"));
                if (data != null && data.getList() != null)
                    list.addAll(data.getList());
                mView.freshViewData(list);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    @Override
    public void requestZmPayInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("type", "1");
        params.put("id", id);
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(params).zmPayInfo(), new HttpManage.OnHttpListener<ZMPayInfoData>() {
            @Override
            public void onShowLoadingView(boolean show) {
                mView.showLoadingView(show);
            }

            @Override
            public void onSuccess(ZMPayInfoData data) {
                // A null body ends the call with no view update, so neither the result nor the pay
                // dialog appears.
                if (data == null) return;
                // Only an isFree of exactly "1" shows the result directly; "0", an empty string or
                // null all open the pay dialog, which receives the whole data object.
                if (!TextUtils.isEmpty(data.getIsFree()) && TextUtils.equals("1", data.getIsFree()))
                    mView.showResult(data.getResult());
                else
                    mView.showPayDialog(data);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    @Override
    public void requestIntro() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("type", "2");
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(params).intro(), new HttpManage.OnHttpListener<IntroData>() {
            @Override
            public void onShowLoadingView(boolean show) {
                mView.showLoadingView(show);
            }

            @Override
            public void onSuccess(IntroData data) {
                // Only the introduction text reaches the view; a null body is ignored.
                if (data == null) return;
                mView.showIntro(data.getIntroduction());
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    @Override
    public void subscribe() {
        // The view sets up its events before the list request starts, while the pay-info and intro
        // requests run only when called from outside.
        mView.initEvent();
        requestZMJLData();
    }

    @Override
    public void unsubscribe() {
        // Cancels the requests this presenter added to mDisposable, so their callbacks stop
        // reaching the view.
        mDisposable.clear();
    }
}
