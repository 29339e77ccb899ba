/*
 * Checks the user's application status with the stored token and sends the view to the screen that
 * matches it. subscribe sets up the title and events and then starts the request. The request is
 * added to the shared disposables, which unsubscribe clears.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSApplyContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YCSApplyStatusData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:YCSApplyPresenter
 * <br/>
 * <br/>
 */
public class YCSApplyPresenter extends BasePresenterImp<YCSApplyContract.View> implements YCSApplyContract.Presenter {

    public YCSApplyPresenter(YCSApplyContract.View view) {
        super(view);
    }

    @Override
    public void requestYCSApplyInfo() {
        Map<String, Object> data = new HashMap<>();
        data.put("token", SharePrefData.getToken());
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(data).ycsApplyStatus(), new HttpManage.OnHttpListener<YCSApplyStatusData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                mView.showLoadingView(isShow);
            }

            @Override
            public void onSuccess(YCSApplyStatusData data) {
                // A null reply is ignored, so the view stays as it was.
                if (data == null) return;
                // Status is a string code: "0" opens management, "1" shows the refusal with its
                // reason, "2" shows the in-review view and "3" shows the apply form. Any other
                // value changes nothing on screen.
                switch (data.getStatus()) {
                    case "0":
                        mView.goYCSManage();
                        break;
                    case "1":
                        mView.showRefuseView(data.getReason());
                        break;
                    case "2":
                        mView.showInReView();
                        break;
                    case "3":
                        mView.showApplyView();
                        break;
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initEvent();
        requestYCSApplyInfo();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();

    }
}
