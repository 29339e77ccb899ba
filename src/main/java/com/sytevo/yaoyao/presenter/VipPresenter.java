/*
 * Drives the member page. subscribe sets up the view and picks the active or not-active layout
 * from the member status in SharePrefData, where 1 means active. requestMemberActiveCostsData
 * fetches the activation cost with the stored token, caches it in mPayCostData and then opens the
 * activation dialog. The view can read the cached value through getPayCostData.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.VipContract;
import com.sytevo.yaoyao.data.PayCostData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:Vip页的presenter
 * <br/>
 * <br/>
 */
public class VipPresenter extends BasePresenterImp<VipContract.View> implements VipContract.Presenter {

    /**
     * Stays null until a non-null cost response arrives; after that, later dialog requests reuse
     * it with no network call.
     */
    private PayCostData mPayCostData;

    public VipPresenter(VipContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // 初始化页面
        mView.initView();
        if (SharePrefData.getMemberStatus() == 1) {
            // 已开通会员
            mView.showActiveView();
        } else {
            // 未开通
            mView.showNoActiveView();
        }
    }

    @Override
    public void unsubscribe() {
        mView.dismissActiveDialog();
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestMemberActiveCostsData() {
        // A null response in onSuccess leaves the cache empty, so the next call sends the request
        // again.
        if (mPayCostData != null) {
            mView.showActiveDialog();
        } else {
            // 动态集合
            Map<String, Object> data = new HashMap<>();
            data.put("token", SharePrefData.getToken());

            Disposable disposable = HttpManage.doHttp(ApiManager.getApi(data).memberActiveCost(), new HttpManage.OnHttpListener<PayCostData>() {
                @Override
                public void onShowLoadingView(boolean isShow) {
                    if (isShow) {
                        mView.showLoadingView();
                    } else {
                        mView.dismissLoadingView();
                    }
                }

                @Override
                public void onSuccess(PayCostData data) {
                    if (data == null) return;
                    mPayCostData = data;
                    mView.showActiveDialog();
                }

                @Override
                protected void onTokenInvalid() {
                    mView.goLogin();
                }
            });
            // Added to the shared disposables so that unsubscribe can cancel a pending request.
            mDisposable.add(disposable);
        }
    }

    public PayCostData getPayCostData() {
        return mPayCostData;
    }
}
