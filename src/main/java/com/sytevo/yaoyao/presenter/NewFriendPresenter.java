/*
 * Loads the list of pending friend requests and sends a decision with a caller-given status for
 * one of them, showing a loading view while each call runs. subscribe sets up the title, list and
 * swipe view and registers with the default EventBus, and unsubscribe undoes both. While
 * registered, events with code 8, 9 or 10 reload the list on the main thread. Both requests send
 * the stored token and send the view to login when it is invalid.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.NewFriendContract;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFriendPresenter extends BasePresenterImp<NewFriendContract.View>
        implements NewFriendContract.Presenter {

    public NewFriendPresenter(NewFriendContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // EventBus rejects a second registration of the same subscriber, so subscribe must not run
        // again before unsubscribe.
        EventBus.getDefault().register(this);
        mView.initTitle();
        mView.initRecycler();
        mView.initSwipe();
    }

    @Override
    public void unsubscribe() {
        mView.dismissLoadingView();
        this.mDisposable.clear();
        // Once unregistered, no event can trigger a reload.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshNewFriendList(Event event) {
        if (event.getCode()==8||
                event.getCode()==9||
                event.getCode()==10)
        {
            reqeustNewFriendData();
        }
    }


    @Override
    public void reqeustNewFriendData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).friendApplyList(), new HttpManage.OnHttpListener<List<FriendData>>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(List<FriendData> data) {
                // A null body and an empty list both show the empty state.
                if (data == null || data.isEmpty()) {
                    mView.showEmptyRecycler();
                } else {
                    mView.showRecycler(data);
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestAcceptNewFriend(String toMemberId, final int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        // The user's own member id from preferences goes in requestId and the other member's id in
        // responseId; status is passed to the server unchanged.
        params.put("requestId", SharePrefData.getMemberId());
        params.put("responseId", toMemberId);
        params.put("status", status);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).dealFriendApply(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object o) {
                mView.showToast("操作成功");
                // This callback does not reload the list itself; the view's addFriendSuccess
                // handles what follows.
                mView.addFriendSuccess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }
}
