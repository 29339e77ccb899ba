/*
 * Loads the user's income orders from ycsIncome one page at a time and keeps the balance and
 * cash-out flag from the latest response. freshListData resets to page 1 and loadMoreListData
 * moves to the next page, and both go through requestIncomeData. Its response overwrites mCurrent,
 * mMax, mCanCash and mBalance. Page 1 replaces the list and later pages are appended. The loading
 * callback blocks load-more during a first-page load and swipe refresh during a later one.
 * isCanCash and getBalance return the stored values, so they hold defaults until a response
 * arrives.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSIncomeContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YCSIncomeListData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YCSIncomePresenter extends BasePresenterImp<YCSIncomeContract.View>
        implements YCSIncomeContract.Presenter {
    /**
     * Current page and the last page reported by the server. Load-more stays idle while both are
     * 0.
     */
    private int mCurrent, mMax;
    /**
     * Both values are stored for isCanCash and getBalance; a null response keeps the earlier
     * values.
     */
    private boolean mCanCash;
    private String mBalance;

    public YCSIncomePresenter(YCSIncomeContract.View view) {
        super(view);
    }

    @Override
    public void requestIncomeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("pageIndex", mCurrent);
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(map).ycsIncome(), new HttpManage.OnHttpListener<YCSIncomeListData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    // Page 1 blocks load-more and later pages block swipe refresh, so a refresh
                    // and a load-more never overlap.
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
            public void onSuccess(YCSIncomeListData data) {
                List<YCSIncomeListData.IncomeOrder> list = new ArrayList<>();
                if (null != data) {
                    mCurrent = data.getCurrent();
                    mMax = data.getTotal();
                    mCanCash = data.isCanCash();
                    mBalance = data.getBalance();
                    mView.showBalance(data.getBalance());
                    if (null != data.getRecords()) list.addAll(data.getRecords());
                }
                // A null response leaves mCurrent unchanged and is treated as an empty page.
                if (list.isEmpty()) {
                    if (mCurrent == 1) mView.showEmptyList();
                    else mView.showLoadMoreEnd();
                } else {
                    if (mCurrent == 1) mView.showNewData(list);
                    else mView.showMoreListData(list);
                    // With mMax 4, pages 1 to 3 keep load-more open and page 4 ends it. An empty
                    // later page also ends it.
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

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initHeadView();
        mView.initRecycler();
        mView.initSwipe();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    public void loadMoreListData() {
        if (mCurrent < mMax) {
            mCurrent += 1;
            requestIncomeData();
        }
    }

    public void freshListData() {
        mCurrent = 1;
        requestIncomeData();
    }

    public boolean isCanCash() {
        return mCanCash;
    }

    public String getBalance() {
        return mBalance;
    }
}
