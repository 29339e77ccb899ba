/*
 * Loads orders one page at a time for a lottery type and status, using the same page bookkeeping
 * as the list presenter. freshOrderData restarts at page 1, and loadMoreOrderData advances while
 * pages remain. The success handler resets mCurrent and mMax from the reply. Loading, refresh and
 * load-more controls are toggled so that a refresh and an append do not run through the UI at the
 * same time.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSOrderListFragContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YCSOrderListData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YCSOrderListFragPresenter extends BasePresenterImp<YCSOrderListFragContract.View>
        implements YCSOrderListFragContract.Presenter {

    /**
     * Page index sent as pageIndex; each reply overwrites it with the server's current page.
     */
    private int mCurrent;
    /**
     * Total from the server, compared with the page index. It is 0 until the first reply, so
     * load-more makes no request before then.
     */
    private int mMax;

    public YCSOrderListFragPresenter(YCSOrderListFragContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initRecycler();
        mView.initSwipe();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    public void freshOrderData(String lotteryId, String status) {
        mCurrent = 1;
        requestOrderData(lotteryId, status);
    }

    /**
     * Example: current 1 and total 4 requests page 2, while current 4 and total 4 makes no
     * request.
     */
    public void loadMoreOrderData(String lotteryId, String status) {
        if (mCurrent < mMax) {
            mCurrent ++;
            requestOrderData(lotteryId, status);
        }
    }

    /**
     * status is sent as action and lotteryId as type. mCurrent must already be set by the caller,
     * as both methods above do.
     */
    @Override
    public void requestOrderData(String lotteryId, String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("type", lotteryId);
        map.put("action", status);
        map.put("pageIndex", mCurrent);

        mDisposable.add(HttpManage.doHttp(
                ApiManager.getApi(map).ycsOrderList(), new HttpManage.OnHttpListener<YCSOrderListData>() {

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                    // Page 1 uses the full loading view and blocks load-more. Later pages only
                    // block pull-to-refresh, so a refresh cannot reset the page while an append is
                    // in flight.
                    @Override
                    public void onShowLoadingView(boolean show) {
                        if (show) {
                            if (mCurrent == 1) {
                                mView.showLoadingView(true);
                                mView.showLoadMoreEnable(false);
                            }
                            else
                                mView.showSwipeEnable(false);
                        }
                        else {
                            if (mCurrent == 1) {
                                mView.showLoadingView(false);
                                mView.showLoadMoreEnable(true);
                            }
                            else
                                mView.showSwipeEnable(true);
                        }
                    }

                    // A null reply or null records gives an empty list and keeps the old paging
                    // values.
                    public void onSuccess(YCSOrderListData data) {
                        List<YCSOrderListData.YCSOrder> list = new ArrayList<>();
                        if (data != null) {
                            mCurrent = data.getCurrent();
                            mMax = data.getTotal();
                            if (data.getRecords() != null)
                                list.addAll(data.getRecords());
                        }

                        // An empty page 1 shows the empty state; an empty later page ends paging.
                        if (list.isEmpty()) {
                            if (mCurrent == 1)
                                mView.showEmptyList();
                            else
                                mView.showLoadMoreEnd();
                        }
                        else {
                            if (mCurrent == 1)
                                mView.showNewData(list);
                            else
                                mView.showMoreListData(list);

                            // Once the page reaches the total, load-more is closed; otherwise it
                            // is reopened for the next page.
                            if (mCurrent >= mMax)
                                mView.showLoadMoreEnd();
                            else
                                mView.showLoadMoreComplete();
                        }
                    }
                }));
    }
}
