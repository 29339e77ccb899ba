package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.MyRecordContract;
import com.sytevo.yaoyao.data.ReleaseCountData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the unread count for released records.
 */
public class MyRecordPresenter extends BasePresenterImp<MyRecordContract.View>
        implements MyRecordContract.Presenter {

    public MyRecordPresenter(MyRecordContract.View view) {
        super(view);
    }

    @Override
    public void requestReleaseUnReadCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        // This request is not added to mDisposable, so unsubscribe() does not cancel it.
        HttpManage.doHttp(ApiManager.getApi(params).releaseUnReadCount(), new HttpManage.OnHttpListener<ReleaseCountData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
            }

            @Override
            public void onSuccess(ReleaseCountData releaseCountData) {
                // The count is 0 when the body is null or the count string is empty. freshCount
                // always runs, so a stale badge is reset.
                int count = 0;
                if (releaseCountData != null && !TextUtils.isEmpty(releaseCountData.getUnreadCount())) {
                    count = StringUtils.toInteger(releaseCountData.getUnreadCount());
                }
                mView.freshCount(count);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initEvent();
        // The count is requested as soon as the screen subscribes.
        requestReleaseUnReadCount();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }
}
