/*
 * Pages through group-helper records of a given type and lets the user accept a group application.
 * FreshGroupApplyData restarts at page 1, and loadMoreGroupApplyData asks for the next page. Both
 * go through reqeustGroupApplyData, whose reply resets mCurrent and mMax, so the paging state
 * lives in those two fields. Requests are tracked in mDisposable for unsubscribe().
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.GroupHelperFragContract;
import com.sytevo.yaoyao.data.GroupHelperData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupHelperFragPresenter extends BasePresenterImp<GroupHelperFragContract.View> implements GroupHelperFragContract.Presenter {
    /**
     * mCurrent is the 1-based page number. It is set before each request and then overwritten by
     * the server's current page.
     */
    private int mCurrent;
    /**
     * mMax is the total page count from the last reply. It is 0 until the first success, which
     * stops loadMoreGroupApplyData from doing anything before then.
     */
    private int mMax;

    public GroupHelperFragPresenter(GroupHelperFragContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initSwipe();
        mView.initRecycler();
    }

    @Override
    public void unsubscribe() {
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void FreshGroupApplyData(int type) {
        mCurrent = 1;
        // type is not stored, so load-more calls must pass the same type used for the refresh.
        reqeustGroupApplyData(type);
    }

    private void reqeustGroupApplyData(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", mCurrent);
        map.put("token", SharePrefData.getToken());
        map.put("type", type);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).groupHelper(), new HttpManage.OnHttpListener<GroupHelperData>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    // Page 1 shows the full loading view and disables load-more, so load-more
                    // cannot fire during a refresh. Later pages disable swipe refresh instead, so
                    // a refresh cannot start during a load-more.
                    if (mCurrent == 1) {
                        mView.showLoadingView();
                        mView.showLoadMoreEnable(false);
                    } else {
                        mView.showSwipeEnable(false);
                    }
                } else {
                    if (mCurrent == 1) {
                        mView.dismissLoadingView();
                        mView.showLoadMoreEnable(true);
                    } else {
                        mView.showSwipeEnable(true);
                    }
                }

            }

            @Override
            public void onSuccess(GroupHelperData data) {
                if (data == null) {
                    return;
                }
                mMax = data.getPages();
                // Paging follows the page number the server reports, not the one that was
                // requested.
                mCurrent = data.getCurrent();
                List<GroupHelperData.GroupHelper> dataList = data.getDataList();
                // An empty reply means nothing to show on page 1, so the empty view appears. On
                // later pages it ends load-more.
                if (dataList == null || dataList.isEmpty()) {
                    if (mCurrent == 1) {
                        mView.showEmptyRecycler();
                    } else {
                        mView.showLoadMoreEnd();
                    }
                } else {
                    if (mCurrent == 1) {
                        mView.freshRecylcerData(dataList);
                    } else {
                        mView.showMoreRecycleData(dataList);
                    }
                    // For example, with pages 3: page 2 calls showLoadMoreComplete and page 3
                    // calls showLoadMoreEnd.
                    if (mCurrent >= mMax) {
                        mView.showLoadMoreEnd();
                    } else {
                        mView.showLoadMoreComplete();
                    }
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
    public void loadMoreGroupApplyData(int type) {
        // With mMax 3 and mCurrent 3 nothing is requested.
        if (mMax > mCurrent) {
            mCurrent++;
            reqeustGroupApplyData(type);
        }
    }

    @Override
    public void requestAccepteGroup(String groupId, String memberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("groupId", groupId);
        map.put("memberId", memberId);
        // The status is fixed at 1, so this presenter only accepts applications. After success the
        // view is told, but the list is not reloaded here.
        map.put("status", 1);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).dealGroupApply(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object data) {
                mView.showToast("操作成功");
                mView.showAcceptSuccess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }
}
