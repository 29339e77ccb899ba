/*
 * Pages through the information list. freshInformationList reloads from page 1,
 * loadMoreInformationList asks for the next page while more remain, and both go through
 * requestInformationList, which sends mCurrent. Each response overwrites mCurrent and mMax, and
 * these two fields decide whether the view replaces or appends rows and whether load-more is
 * finished.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.InformationListContract;
import com.sytevo.yaoyao.data.InformationListData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationListPresenter extends BasePresenterImp<InformationListContract.View> implements InformationListContract.Presenter {
    /**
     * Page number sent with the next request, replaced by the server's current page on success; it
     * is 0 until freshInformationList sets it to 1.
     */
    private int mCurrent;
    /**
     * Total page count from the last successful response; it is 0 before any response, which makes
     * loadMoreInformationList do nothing.
     */
    private int mMax;

    public InformationListPresenter(InformationListContract.View view) {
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
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    public void freshInformationList() {
        mCurrent = 1;
        requestInformationList();
    }

    @Override
    public void requestInformationList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", mCurrent);
        map.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).informationList(), new HttpManage.OnHttpListener<InformationListData>() {
            @Override
            public void onShowLoadingView(boolean isStart) {
                if (isStart) {
                    // The first page uses the full loading view and disables load-more while it
                    // runs. Later pages only disable swipe-to-refresh, so the two gestures do not
                    // overlap.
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
            public void onSuccess(InformationListData data) {
                if (data == null) {
                    return;
                }
                mCurrent = data.getCurrent();
                mMax = data.getPages();
                List<InformationListData.Information> dataList = data.getDataList();
                if (dataList == null || dataList.isEmpty()) {
                    if (mCurrent == 1) {
                        mView.showEmptyRecycler();
                    } else {
                        mView.showLoadMoreEnd();
                    }
                } else {
                    if (mCurrent == 1) {
                        mView.freshRecycler(dataList);
                    } else {
                        mView.showMoreRecycleData(dataList);
                    }
                    // With 3 pages, current 3 ends load-more, while current 2 marks it complete so
                    // another page can still be requested.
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

    public void loadMoreInformationList() {
        // mCurrent is raised before the request, so with 2 of 3 pages loaded the call asks for
        // page 3.
        if (mMax > mCurrent) {
            mCurrent += 1;
            requestInformationList();
        }
    }
}
