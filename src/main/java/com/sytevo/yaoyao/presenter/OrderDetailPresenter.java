/*
 * Drives an order-detail screen: it fetches the order, submits an evaluation, checks a member's
 * balance before starting a talk, and reschedules a booked order. Every request carries the stored
 * token and routes loading state to the view. If the token is rejected, the user is sent to login.
 * Each request is added to mDisposable so that unsubscribe clears it. requestDetailData has to
 * succeed before requestBalance or requestModifyBookOrder can do their work, because it stores the
 * action and the returned order. The balance check reads that order, and the reschedule call
 * dereferences it. getTargetUserId and getDetailData expose the cached order to callers.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.OrderDetailContract;
import com.sytevo.yaoyao.data.BalanceData;
import com.sytevo.yaoyao.data.OrderDetailData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailPresenter extends BasePresenterImp<OrderDetailContract.View> implements
        OrderDetailContract.Presenter {

    /**
     * Action passed to the latest requestDetailData. requestBalance uses "1" or "2" to choose
     * which shortage message to show.
     */
    private String     mAction;
    /**
     * Latest non-null order returned by requestDetailData; it stays null until one arrives.
     */
    private OrderDetailData mDetailData;
    /**
     * Smallest whole number of ycsCost units the balance must cover when cost type is "2".
     */
    private static final int MIN_SECOND = 10;

    public OrderDetailPresenter(OrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initData();
        mView.initEvent();
        mView.initSwipe();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    @Override
    public void requestDetailData(String orderId, String action) {
        mAction = action;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("orderId", orderId);
        map.put("action", action);

        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).orderDetail(), new HttpManage.OnHttpListener<OrderDetailData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                mView.showLoadingView(isShow);
            }

            @Override
            public void onSuccess(OrderDetailData data) {
                // A null response keeps the previously loaded order.
                if (data != null) {
                    mDetailData = data;
                    mView.showView(data);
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
    public void requestEvaluate(String orderId, String memberId, String level, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("orderId", orderId);
        map.put("memberId", memberId);
        map.put("evaluateLevel", level);
        map.put("evaluateContent", content);

        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).ycsEvaluate(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                mView.showLoadingView(isShow);
            }

            @Override
            public void onSuccess(Object data) {
                mView.evaluateSuccess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestBalance(String id) {
        Map<String,Object> map = new HashMap<>();
        map.put("token",SharePrefData.getToken());
        map.put("memberId",id);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).balance(), new HttpManage.OnHttpListener<BalanceData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                mView.showLoadingView(isShow);
            }

            @Override
            public void onSuccess(BalanceData data) {
                if (data == null)
                    return;
                // Without a loaded order there is no cost to compare against, so nothing happens.
                if (mDetailData == null)
                    return;
                String balance = data.getBalance();
                String costType = mDetailData.getCostType();
                String ycsCost = mDetailData.getYcsCost();
                // Cost type "1" needs the balance to cover ycsCost once. The talk then starts with
                // -1 as its count.
                if (!TextUtils.isEmpty(costType) && TextUtils.equals("1", costType)) {
                    if (StringUtils.toFloat(balance) >= StringUtils.toFloat(ycsCost)) {
                        mView.startTalk(mDetailData,-1);
                    } else if (!TextUtils.isEmpty(mAction) && TextUtils.equals(mAction, "1")) {
                        mView.showToast("请进行充值确保您的余额大于此次服务");
                    } else if (!TextUtils.isEmpty(mAction) && TextUtils.equals(mAction, "2")) {
                        mView.showToast("客户目前的余额暂不足以支付本次服务的费用");
                    }
                } else if (!TextUtils.isEmpty(costType) && TextUtils.equals("2", costType)) {
                    // Cost type "2" divides the balance by ycsCost and truncates toward zero. A
                    // balance of 25.5 at cost 2 gives 12, which reaches MIN_SECOND and starts the
                    // talk with 12. A balance of 15 gives 7, which falls through to the shortage
                    // messages. Cost types other than "1" or "2" do nothing.
                    int count = (int) (StringUtils.toFloat(balance) / StringUtils.toFloat(ycsCost));
                    if (count >= MIN_SECOND) {
                        mView.startTalk(mDetailData,count);
                    } else if (!TextUtils.isEmpty(mAction) && TextUtils.equals(mAction, "1")) {
                        mView.showToast("请进行充值确保您的余额大于此次服务10分钟的价格");
                    } else if (!TextUtils.isEmpty(mAction) && TextUtils.equals(mAction, "2")) {
                        mView.showToast("客户目前的余额暂不足以支付本次服务10分钟的费用");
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

    /**
     * Sends the new start and end in milliseconds plus their span in whole seconds; for example, a
     * 1,800,000 ms span sends time 1800. A loaded order is required, since its method and id are
     * read without a null check.
     */
    @Override
    public void requestModifyBookOrder(long startDate, long endDate) {
        //改成秒
        int time = (int) ((endDate-startDate)/1000);
        Map<String,Object> map = new HashMap<>();
        map.put("token",SharePrefData.getToken());
        map.put("type",mDetailData.getMethod());
        map.put("time",time);
        map.put("id",mDetailData.getOrderId());
        // Falls back to an empty string when there is no loaded order or it has no target user.
        map.put("memberId",getTargetUserId());
        map.put("servStartDate",startDate);
        map.put("servEndDate", endDate);
        map.put("deviceType", 2);
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(map).updateOrder(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                mView.showLoadingView(isShow);
            }

            @Override
            public void onSuccess(Object data) {
                mView.updateOrderSuccess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    public String getTargetUserId(){
        return mDetailData!=null && mDetailData.getTargetUser()!=null?mDetailData.getTargetUser().getMemberId():"";
    }

    public OrderDetailData getDetailData() {
        return mDetailData;
    }
}
