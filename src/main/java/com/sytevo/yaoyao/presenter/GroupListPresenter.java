/*
 * Drives a group-list screen: subscribe sets up the title, header, swipe and recycler views in
 * that order, and requestGroupListData fetches the user's groups with the stored token. A null or
 * empty result switches the view to its empty state; otherwise the list is handed to the recycler.
 * The request's Disposable is kept in mDisposable, which unsubscribe clears after hiding the
 * loading view.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.GroupListContract;
import com.sytevo.yaoyao.data.GroupData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupListPresenter extends BasePresenterImp<GroupListContract.View> implements GroupListContract.Presenter {

    public GroupListPresenter(GroupListContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initHeadView();
        mView.initSwipe();
        mView.initRecycler();
    }

    @Override
    public void unsubscribe() {
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestGroupListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).groupList()
                , new HttpManage.OnHttpListener<List<GroupData>>() {

                    @Override
                    public void onShowLoadingView(boolean state) {
                        if (state) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(List<GroupData> groupDatas) {
                        // A null response and an empty list both end in the empty state, and
                        // freshRecycler is not called in either case.
                        if (groupDatas == null || groupDatas.isEmpty()) {
                            mView.showEmptyRecyler();
                            return;
                        }
                        mView.freshRecycler(groupDatas);

                    }

                    @Override
                    protected void onTokenInvalid() {
                    }
                });
        mDisposable.add(disposable);
    }
}
