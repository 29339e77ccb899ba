/*
 * Fetches a member's detail, the measure history and the user's balance, and decides whether a
 * talk can start. requestYCSDetailData stores the returned record in mYCS and shows its
 * evaluations. requestBalance reads the cost type and cost from mYCS, so it acts only after a
 * detail response has arrived. Each request is added to mDisposable, which unsubscribe clears.
 * Each request also shows the loading view while it runs and sends the view to login when the
 * token is rejected.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSDetailContract;
import com.sytevo.yaoyao.data.BalanceData;
import com.sytevo.yaoyao.data.MeasureHistoryData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class YCSDetailPresenter extends BasePresenterImp<YCSDetailContract.View> implements YCSDetailContract.Presenter {
    /**
     * Last detail record received. It stays null until requestYCSDetailData succeeds, and
     * requestBalance reads it.
     */
    private YCSListData.YCS mYCS;
    /**
     * Smallest accepted quotient of balance over cost for cost type 2.
     */
    private static final int MIN_SECOND = 10;

    public YCSDetailPresenter(YCSDetailContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initData();
        mView.initEvent();
        mView.initStatusBar();
        mView.initFooterView();
        mView.initRecycler();
        mView.initSwipe();
    }

    @Override
    public void requestYCSDetailData(String memberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("memberId", memberId);
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(map).ycsInfo(), new HttpManage.OnHttpListener<YCSListData.YCS>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                mView.showLoadingView(isShow);
            }

            @Override
            public void onSuccess(YCSListData.YCS ycs) {
                // A null response leaves the screen and mYCS as they were.
                if (null == ycs) return;
                mYCS = ycs;
                mView.showInfo(ycs);
                if (null == ycs.getEvaluates() || ycs.getEvaluates().isEmpty()) {
                    mView.showEmptyList();
                } else mView.showNewData(ycs.getEvaluates());
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    @Override
    public void requestMeasureHistory() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(map).measureHistory(), new HttpManage.OnHttpListener<MeasureHistoryData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                mView.showLoadingView(isShow);
            }

            @Override
            public void onSuccess(MeasureHistoryData data) {
                if (null == data) return;
                mView.showHistoryDialog(data.getList());
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    @Override
    public void requestBalance(String memberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("memberId", memberId);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).balance(), new HttpManage.OnHttpListener<BalanceData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                mView.showLoadingView(isShow);
            }

            @Override
            public void onSuccess(BalanceData data) {
                if (null == data) return;
                // Without a detail record there is no cost to compare against, so the balance is
                // ignored.
                if (null == mYCS) return;
                String balance = data.getBalance();
                String costType = mYCS.getCostType(), yccCost = mYCS.getYcsCost();
                // Cost type 1 needs the balance to cover ycsCost once and starts the talk with -1
                // as its second argument; otherwise a top-up toast is shown. An empty cost type,
                // or any type other than 1 or 2, does nothing.
                if (!TextUtils.isEmpty(costType) && TextUtils.equals("1", costType)) {
                    if (StringUtils.toFloat(balance) >= StringUtils.toFloat(yccCost))
                        mView.startTalk(mYCS, -1);
                    else mView.showToast("请进行充值确保您的余额大于此次服务");
                } else if (!TextUtils.isEmpty(costType) && TextUtils.equals("2", costType)) {
                    // The truncated quotient of balance over cost is passed to startTalk. For
                    // example, balance 50 and cost 2 give 25, which passes. Balance 15 and cost 2
                    // give 7.5, cut to 7, which is below MIN_SECOND, so a toast asks for a top-up.
                    int second = (int) (StringUtils.toFloat(balance) / StringUtils.toFloat(yccCost));
                    if (second >= MIN_SECOND) mView.startTalk(mYCS, second);
                    else mView.showToast("请进行充值确保您的余额大于此次服务10分钟的价格");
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
    public void unsubscribe() {
        mDisposable.clear();
    }
}
