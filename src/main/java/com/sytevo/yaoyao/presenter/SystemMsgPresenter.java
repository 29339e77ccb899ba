/*
 * Loads the current user's system messages and shows them as a list or an empty state. subscribe
 * only prepares the title, swipe and recycler views, so no data loads until requestSystemMsgData
 * is called. The request is tracked in the inherited mDisposable, which unsubscribe clears.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.SystemMsgContract;
import com.sytevo.yaoyao.data.MessageData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMsgPresenter extends BasePresenterImp<SystemMsgContract.View> implements SystemMsgContract.Presenter {
    public SystemMsgPresenter(SystemMsgContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initSwipe();
        mView.initRecycler();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    @Override
    public void requestSystemMsgData() {
        Map<String,Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        // doHttp drives the loading view through onShowLoadingView and passes the parsed list to
        // onSuccess.
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).systemMessageList(), new HttpManage.OnHttpListener<List<MessageData.Message>>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if(show){
                    mView.showLoadingView();
                }else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(List<MessageData.Message> data) {
                // A null list and an empty list both show the empty state.
                if(data == null || data.isEmpty()){
                    mView.showSystemMessageEmpty();
                }else {
                    mView.showSystemMessageList(data);
                }
            }

            @Override
            protected void onTokenInvalid() {
                // If the server rejects the stored token, the user is sent to login.
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

}
