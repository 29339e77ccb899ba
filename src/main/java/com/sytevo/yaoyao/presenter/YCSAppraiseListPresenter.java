/*
 * Loads a member's appraisal list from ycsAppraiseList one page at a time and gives each page to
 * the view. freshAppraiseData resets to page 1 and loadMoreAppraiseData moves to the next page,
 * and both go through requestAppraiseData, whose response overwrites the shared mCurrent and mMax.
 * Page 1 replaces the list and later pages are appended. subscribe sets up the view before any
 * request, and unsubscribe clears the pending requests.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSAppraiseListContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YCSEvaluateListData;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YCSAppraiseListPresenter extends BasePresenterImp<YCSAppraiseListContract.View>
        implements YCSAppraiseListContract.Presenter {
    /**
     * Current page and the last page reported by the server. Both start at 0, so load-more does
     * nothing until a response has arrived.
     */
    private int mCurrent, mMax;

    public YCSAppraiseListPresenter(YCSAppraiseListContract.View view) {
        super(view);
    }

    @Override
    public void requestAppraiseData(String memberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("memberId", memberId);
        // Sends whatever mCurrent holds, so callers set it first: to 1 on refresh, or to the next
        // page on load-more.
        map.put("pageIndex", mCurrent);
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(map).ycsAppraiseList(), new HttpManage.OnHttpListener<YCSEvaluateListData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    // Page 1 shows the full loading view and blocks load-more, while later pages
                    // only block swipe refresh. The else branch restores whichever one was
                    // blocked, so the two never run together.
                    if (mCurrent == 1) {
                        mView.showLoadingView(true);
                        mView.showLoadMoreEnable(false);
                    } else mView.showSwipeEnable(false);
                } else {
                    if (mCurrent == 1) {
                        mView.showLoadingView(false);
                        mView.showLoadMoreEnable(true);
                    } else mView.showSwipeEnable(true);
                }
            }

            @Override
            public void onSuccess(YCSEvaluateListData data) {
                List<YCSListData.Evaluate> list = new ArrayList<>();
                if (null != data) {
                    mCurrent = data.getCurrent();
                    mMax = data.getTotal();
                    if (null != data.getRecords()) list.addAll(data.getRecords());
                }
                // A null response leaves mCurrent unchanged, so it is treated as an empty page.
                if (list.isEmpty()) {
                    if (mCurrent == 1) mView.showEmptyList();
                    else mView.showLoadMoreEnd();
                } else {
                    if (mCurrent == 1) {
                        mView.showNewData(list);
                    } else mView.showMoreListData(list);
                    // With mMax 3, page 2 keeps load-more open and page 3 ends it.
                    if (mCurrent >= mMax) mView.showLoadMoreEnd();
                    else mView.showLoadMoreComplete();
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    public void loadMoreAppraiseData(String memberId) {
        if (mCurrent < mMax) {
            mCurrent += 1;
            requestAppraiseData(memberId);
        }
    }

    @Override
    public void subscribe() {
        mView.initData();
        mView.initTitle();
        mView.initSwipe();
        mView.initRecycler();
    }

    public void freshAppraiseData(String memberId) {
        mCurrent = 1;
        requestAppraiseData(memberId);
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }
}
