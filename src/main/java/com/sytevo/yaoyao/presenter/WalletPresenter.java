/*
 * Runs the wallet screen: balance lookup, recharge order creation for two payment paths, and
 * confirmation that a payment went through. requestRechargeMoney checks the input and routes it to
 * the Wx or Al order call. Each order response stores its trade number in mTradeNo and hands the
 * order to the view to start payment. The matching check call later sends that same trade number
 * to confirm the payment and show success. On the Wx path the check is started from the
 * WxPayResponse event handler, which is why the presenter registers itself on the default
 * EventBus.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.WalletContract;
import com.sytevo.yaoyao.data.ALOrder;
import com.sytevo.yaoyao.data.BalanceData;
import com.sytevo.yaoyao.data.PayResultData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.WXOrderData;
import com.sytevo.yaoyao.databinding.ActivityWalletBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:Wallet Presenter
 * <br/>
 * <br/>
 */
public class WalletPresenter extends BasePresenterImp<WalletContract.View> implements WalletContract.Presenter {

    private static final String TAG = WalletPresenter.class.getSimpleName();

    /**
     * Trade number of the latest order from either path. A new order overwrites it, and both check
     * calls send whatever value it holds, which is null if no order has succeeded yet.
     */
    private String mTradeNo;

    public WalletPresenter(WalletContract.View view) {
        super(view);
        // Registration happens once here and unsubscribe unregisters. subscribe does not register
        // again, so after unsubscribe this presenter receives no more payment events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void subscribe() {
        // init view
        mView.initView();

        // init pay
        mView.initAlPay();
        mView.initWxPay();
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    /**
     * Only checks that money is non-empty, then routes by payType: 0 shows a prompt, 2 goes to
     * requestRechargeMoneyByAl, 1 goes to requestRechargeMoneyByWx, and any other value does
     * nothing.
     */
    public void requestRechargeMoney(String money, int payType) {
        if (TextUtils.isEmpty(money)) {
            mView.showToast("请输入大于1元的充值金额");
            return;
        }

        // 未选择支付方式
        if (payType == 0) {
            mView.showToast("请选择支付方式");
            return;
        }

        // 支付宝
        if (payType == 2) {
            requestRechargeMoneyByAl(money);
        }
        // 微信
        else if (payType == 1) {
            requestRechargeMoneyByWx(money);
        }
    }

    @Override
    public void requestRechargeMoneyByWx(String money) {
        // 动态集合
        Map<String, Object> data = new HashMap<>();
        // Both order calls send consumeType 3, and money is sent as the raw string the user
        // entered.
        data.put("consumeType", 3);
        data.put("money", money);
        data.put("token", SharePrefData.getToken());

        // All five requests share the same loading handling: isShow true shows the loading view
        // and false dismisses it.
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(data).wxOrder(), new HttpManage.OnHttpListener<WXOrderData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(WXOrderData data) {
                if (data == null) return;
                // Saved before launching payment so that requestCheckWxPayResult can query this
                // exact order afterwards.
                mTradeNo = data.getOutTradeNo();
                mView.callWxPay(data);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestCheckWxPayResult() {
        // 动态集合
        Map<String, Object> data = new HashMap<>();
        data.put("token", SharePrefData.getToken());
        data.put("outTradeNo", mTradeNo);

        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(data).checkWxPayResult(), new HttpManage.OnHttpListener<PayResultData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(PayResultData data) {
                if (data == null) return;
                // The Wx check treats only the state "SUCCESS" as paid; any other state gives the
                // user no feedback.
                if (TextUtils.equals(data.getTradeState(), "SUCCESS")) {
                    mView.showToast("充值成功");
                    mView.showPaySucess();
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
    public void requestRechargeMoneyByAl(String money) {
        // 动态集合
        Map<String, Object> data = new HashMap<>();
        data.put("consumeType", 3);
        data.put("money", money);
        data.put("token", SharePrefData.getToken());

        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(data).alOrder(), new HttpManage.OnHttpListener<ALOrder>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(ALOrder data) {
                if (data == null) return;
                // Saved for requestCheckAlPayResult. data.getStr() is the order string, passed
                // unchanged to the view's Al payment call.
                mTradeNo = data.getOutTradeNo();
                String orderInfo = data.getStr();
                mView.callAlPay(orderInfo);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestCheckAlPayResult() {
        // 动态集合
        Map<String, Object> data = new HashMap<>();
        data.put("token", SharePrefData.getToken());
        data.put("outTradeNo", mTradeNo);

        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(data).checkAlPayResult(), new HttpManage.OnHttpListener<PayResultData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(PayResultData data) {
                if (data == null) return;
                // Unlike the Wx check, the Al check expects "TRADE_SUCCESS"; any other state shows
                // nothing.
                if (TextUtils.equals(data.getTradeState(), "TRADE_SUCCESS")) {
                    mView.showToast("充值成功");
                    mView.showPaySucess();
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
    public void requestBalanceData() {
        // 动态集合
        Map<String, Object> data = new HashMap<>();
        data.put("token", SharePrefData.getToken());
        // Unlike the order and check calls, the balance lookup also sends the stored memberId.
        data.put("memberId", SharePrefData.getMemberId());

        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(data).balance(), new HttpManage.OnHttpListener<BalanceData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(BalanceData data) {
                ((ActivityWalletBinding) mView.getBinding()).swipe.setEnabled(false);
                // Swipe refresh was already disabled on the line above, before this null check. It
                // is therefore turned off on every successful reply, even a null one, while only
                // non-null data updates the balance.
                if (data == null) return;
                mView.showBalance(data.getBalance());
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPayResponse(Event<BaseResp> response) {
        // 5: 微信支付结果事件
        if (response.getCode() == 5) {
            // errCode 0 starts the server-side check of the stored trade number. -2 and every
            // other code are only logged, and no check request is sent.
            int errcode = response.getData().errCode;
            Log.d(TAG, "onReceive errcode :" + errcode);
            if (errcode == 0) {
                requestCheckWxPayResult();
            } else if (errcode == -2) {
                Log.d(TAG, "微信支付取消");
            } else {
                Log.d(TAG, "微信支付成功");
            }
        }
    }
}
