/*
 * Backs a screen with three server calls that all send the stored token and report loading state
 * and token expiry to the view in the same way. subscribe wires the view events and at once loads
 * the recommended key list. requestYcPayInfo looks up one entry by id and either shows its result
 * straight away or opens a pay dialog. requestIntro loads a text introduction. Each request is
 * added to the shared disposables, which unsubscribe clears.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.WXTContract;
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

/**
 * Description:WXTPresenter
 * <br/>
 * <br/>
 */
public class WXTPresenter extends BasePresenterImp<WXTContract.View> implements WXTContract.Presenter {

    public WXTPresenter(WXTContract.View view) {
        super(view);
    }

    @Override
    public void requestWXTData() {
        Map<String, Object> data = new HashMap<>();
        data.put("token", SharePrefData.getToken());
        // The key list and the pay-info lookup send type 2, while requestIntro sends type 1.
        data.put("type", "2");
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(data).zmjlRecommendKey(), new HttpManage.OnHttpListener<ZMListData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                mView.showLoadingView(isShow);
            }

            @Override
            public void onSuccess(ZMListData data) {
                // The list always starts with a "更多" key, so the view gets at least that one item
                // even when the response or its list is null. Server keys follow in their original
                // order, so two keys give a list of three.
                List<ZMListData.ZMKey> list = new ArrayList<>();
                ZMListData.ZMKey zmKey = new ZMListData.ZMKey("更多");
                list.add(zmKey);
                if (data != null && data.getList() != null) {
                    list.addAll(data.getList());
                }
                mView.showData(list);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    @Override
    public void requestYcPayInfo(String id) {
        Map<String, Object> data = new HashMap<>();
        data.put("token", SharePrefData.getToken());
        data.put("type", "2");
        data.put("id", id);
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(data).zmPayInfo(), new HttpManage.OnHttpListener<ZMPayInfoData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                mView.showLoadingView(isShow);
            }

            @Override
            public void onSuccess(ZMPayInfoData data) {
                if (data == null) return;
                // Only an isFree value of exactly "1" counts as free and shows data.getResult()
                // directly. Null, empty or any other value opens the pay dialog with the whole
                // response.
                if (!TextUtils.isEmpty(data.getIsFree()) && TextUtils.equals("1", data.getIsFree())) {
                    mView.showResult(data.getResult());
                } else {
                    mView.showPayDialog(data);
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    @Override
    public void requestIntro() {
        Map<String, Object> data = new HashMap<>();
        data.put("token", SharePrefData.getToken());
        data.put("type", "1");
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(data).intro(), new HttpManage.OnHttpListener<IntroData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                mView.showLoadingView(isShow);
            }

            @Override
            public void onSuccess(IntroData data) {
                // A null response is ignored and showIntro is not called.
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
        mView.initEvent();
        requestWXTData();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }
}
