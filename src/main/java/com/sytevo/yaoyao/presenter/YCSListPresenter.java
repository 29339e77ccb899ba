/*
 * Drives a paged list screen, a free-trial status banner and an intro text by turning view calls
 * into HTTP requests and the replies back into view calls. freshYcsData resets the page to 1 and
 * loadMoreYcsListData advances it. Both lead into requestYcsList, whose success handler overwrites
 * mCurrent and mMax from the server reply, so the next load-more is bounded by what the server
 * last reported. The two free-status requests share mFreeStatus, which getFreeStatus exposes to
 * the view. Every request is added to mDisposable, and unsubscribe clears it.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSListContract;
import com.sytevo.yaoyao.data.FreeYCStatusData;
import com.sytevo.yaoyao.data.IntroData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YCSListPresenter extends BasePresenterImp<YCSListContract.View>
        implements YCSListContract.Presenter {

    /**
     * Page index sent as pageIndex. A refresh sets it to 1, load-more increments it, and each
     * reply replaces it with the page number the server sends back.
     */
    private int mCurrent;
    /**
     * Total from the last reply, compared against the page index, so load-more stops once mCurrent
     * reaches it. It starts at 0, so load-more makes no request until a first page has loaded.
     */
    private int mMax;
    private String mFreeStatus;//免费体验机会状态，0:没有机会，1:有1次机会，2:今日已分享过

    public YCSListPresenter(YCSListContract.View view) {
        super(view);
    }

    /**
     * Only builds the screen through the view's init calls; no request is made here.
     */
    @Override
    public void subscribe() {
        mView.initData();
        mView.initTitle();
        mView.initHeadView();
        mView.initRecycler();
        mView.initSwipe();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    /**
     * Always restarts at page 1, so the success handler takes the replace-list branch (showNewData
     * or showEmptyList) rather than appending.
     */
    public void freshYcsData(String lotteryId) {
        mCurrent = 1;
        requestYcsList(lotteryId);
    }

    /**
     * Example: after a reply with current 2 and total 3, this sends page 3. After current 3 and
     * total 3 it returns without a request, so extra calls at the end make no request.
     */
    public void loadMoreYcsListData(String lotteryId) {
        if (mCurrent < mMax) {
            mCurrent ++;
            requestYcsList(lotteryId);
        }
    }

    /**
     * Builds the query from the stored token, mCurrent and the type id, so mCurrent must be set
     * before the call; both callers above set it.
     */
    @Override
    public void requestYcsList(String lotteryId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("pageIndex", mCurrent);
        map.put("type", lotteryId);

        mDisposable.add(HttpManage.doHttp(
                ApiManager.getApi(map).ycsList(), new HttpManage.OnHttpListener<YCSListData>() {

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                    // mCurrent is read when this callback fires, not captured when the request is
                    // made. Page 1 shows the full loading view and turns load-more off. Later
                    // pages only turn pull-to-refresh off, so a refresh cannot reset mCurrent to 1
                    // while an appended page is still loading.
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

                    // The reply's current and total replace the local values. A null reply or null
                    // records becomes an empty list and leaves mCurrent and mMax unchanged.
                    public void onSuccess(YCSListData data) {
                        List<YCSListData.YCS> list = new ArrayList<>();
                        if (data != null) {
                            mCurrent = data.getCurrent();
                            mMax = data.getTotal();
                            if (data.getRecords() != null)
                                list.addAll(data.getRecords());
                        }

                        // An empty page 1 means there is no data at all; an empty later page just
                        // ends paging.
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

                            // Example: current 2 and total 2 gives showLoadMoreEnd, while current
                            // 1 and total 3 gives showLoadMoreComplete, so a further load-more is
                            // allowed.
                            if (mCurrent >= mMax)
                                mView.showLoadMoreEnd();
                            else
                                mView.showLoadMoreComplete();
                        }
                    }
                }));
    }

    /**
     * Reads the share-based free-trial status with no loading indicator.
     */
    @Override
    public void requestFreeYCStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());

        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(map).getFreeYcStatus(),
                new HttpManage.OnHttpListener<FreeYCStatusData>() {

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                    @Override
                    public void onShowLoadingView(boolean show) {}

                    @Override
                    public void onSuccess(FreeYCStatusData data) {
                        if (data != null) {
                            // Stored even when it is empty, so getFreeStatus reflects the latest
                            // reply; a null reply keeps the old value.
                            mFreeStatus = data.getStatus();

                            // An empty status leaves the banner untouched. An unknown non-empty
                            // code clears the banner by passing an empty description.
                            if (!TextUtils.isEmpty(mFreeStatus)) {
                                String desc;
                                switch (mFreeStatus) {
                                    case "0":
                                        desc = "您还没有获得免费体验机会，点击分享马上获得";
                                        break;

                                    case "1":
                                        desc = "您已获得免费1次免费体验机会";
                                        break;

                                    case "2":
                                        desc = "每天通过分享只能获得1次免费体验机会，请明天再试";
                                        break;

                                    default:
                                        desc = "";
                                        break;
                                }

                                mView.showFreeDesc(desc);
                            }
                        }
                    }
                }));
    }

    /**
     * Same flow as requestFreeYCStatus but calls the update endpoint. Its descriptions for 0, 1
     * and 2 carry an extra leading label before the same text.
     */
    @Override
    public void requestUpdateFreeStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());

        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(map).updateFreeYcStatus(),
                new HttpManage.OnHttpListener<FreeYCStatusData>() {

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                    @Override
                    public void onShowLoadingView(boolean show) {}

                    @Override
                    public void onSuccess(FreeYCStatusData data) {
                        if (data != null) {
                            mFreeStatus = data.getStatus();

                            if (!TextUtils.isEmpty(mFreeStatus)) {
                                String desc;
                                switch (mFreeStatus) {
                                    case "0":
                                        desc = "没有免费机会且当天没有分享：您还没有获得免费体验机会，点击分享马上获得";
                                        break;

                                    case "1":
                                        desc = "有一次免费机会：您已获得免费1次免费体验机会";
                                        break;

                                    case "2":
                                        desc = "没有免费机会且当天已经分享过：每天通过分享只能获得1次免费体验机会，请明天再试";
                                        break;

                                    default:
                                        desc = "";
                                        break;
                                }

                                mView.showFreeDesc(desc);
                            }
                        }
                    }
                }));
    }


    /**
     * Fetches the intro text with the fixed type "3". Unlike the list request, it drives the
     * loading view directly.
     */
    @Override
    public void requestIntro() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("type", "3");

        mDisposable.add(HttpManage.doHttp(
                ApiManager.getApi(map).intro(), new HttpManage.OnHttpListener<IntroData>() {

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                    @Override
                    public void onShowLoadingView(boolean show) {
                        mView.showLoadingView(show);
                    }

                    public void onSuccess(IntroData data) {
                        // A null reply leaves the intro as it is.
                        if (data == null) return;

                        mView.showIntro(data.getIntroduction());
                    }
                }));
    }

    /**
     * Null until a free-status reply with data arrives.
     */
    public String getFreeStatus() {
        return mFreeStatus;
    }
}
