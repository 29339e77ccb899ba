/*
 * Runs the payment screen: it shows the discounted price, the original price and the balance, then
 * pays by WeChat, Alipay or account balance according to the pay type in the view's binding.
 * WeChat and Alipay payments first request a server-side order, keep its trade number in mTradeNo,
 * and hand the order to the view to launch the payment app. The server is then asked for the trade
 * state under that number. The WeChat app's reply arrives over EventBus, so the presenter
 * registers on construction and unregisters in unsubscribe. A confirmed payment stores the member
 * level and status, posts an Event with code 7, and reports success to the view along with the
 * cost type.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.PayContract;
import com.sytevo.yaoyao.data.ALOrder;
import com.sytevo.yaoyao.data.PayCostData;
import com.sytevo.yaoyao.data.PayResultData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.WXOrderData;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayPresenter extends BasePresenterImp<PayContract.View> implements PayContract.Presenter {

  /**
   * Cost type read from the view in subscribe and sent as consumeType with every payment request.
   */
  private int mType;
  /**
   * Cost data read in subscribe. Every payment request reads it without a null check, so subscribe
   * must have obtained non-null data first.
   */
  private PayCostData mData;
  /**
   * Trade number from the latest WeChat or Alipay order, used by both result checks. It is null
   * until an order succeeds.
   */
  private String mTradeNo;
  private static final String TAG = PayPresenter.class.getSimpleName();

  public PayPresenter(PayContract.View view) {
    super(view);
    // Registered here so the WeChat reply reaches WxPayResponse. unsubscribe must run for every
    // instance to remove it from the default bus.
    EventBus.getDefault().register(this);
  }

  @Override
  public void subscribe() {
    mView.initEvent();
    mView.initWxPay();
    mView.initAlPayHandler();
    mType = mView.getPayCostType();
    mData = mView.getBalanceData();
    if (mData != null) {
      // Amounts are shown with two decimals; for example, 12.5 becomes "12.50".
      mView.showCurentPrice(new DecimalFormat("#0.00").format(mData.getDiscountMeasureCost()));
      // Cost types 3, 4 and 5 pass null, so no original price is shown.
      mView.showOriginalPrice(mType == 3 || mType == 4 || mType == 5 ? null : new DecimalFormat("#0.00")
        .format(mData.getOriginalMeasureCost()));
      mView.showBalance(new DecimalFormat("#0.00").format(mData.getBalance()));
      // Flags the balance as short when it is below the discounted price, e.g. a balance of 10
      // against 12.50.
      mView.showBalanceLack(mData.getBalance() < mData.getDiscountMeasureCost());
    }
  }

  @Override
  public void unsubscribe() {
    EventBus.getDefault().unregister(this);
    mView.dismissLoadingView();
    mDisposable.clear();
  }



  public void onPay() {
    // Pay type 1 is WeChat, 2 is Alipay and 3 is balance. Any other value does nothing.
    switch (mView.getBinding().getPayType()) {
      case 1:
        requestWxpPay();
        break;
      case 2:
        requestAlPay();
        break;
      case 3:
        requestBalancePay();
        break;
      default:
        break;
    }
  }

  @Override
  public void requestAlPay() {
    Map<String, Object> map = new HashMap<>();
    // The discounted price is the amount charged, not the original one.
    map.put("consumeType", mType);
    map.put("id", mData.getMemberMeasureId());
    map.put("money", mData.getDiscountMeasureCost());
    map.put("token", SharePrefData.getToken());
    Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).alOrder(), new HttpManage.OnHttpListener<ALOrder>() {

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
        if (data != null) {
          // The trade number is kept before the Alipay call so that requestCheckAlPayResult can
          // query it afterwards.
          mTradeNo = data.getOutTradeNo();
          String str = data.getStr();
          mView.callAlPay(str);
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
  public void requestWxpPay() {
    Map<String, Object> map = new HashMap<>();
    map.put("consumeType", mType);
    map.put("id", mData.getMemberMeasureId());
    map.put("money", mData.getDiscountMeasureCost());
    map.put("token", SharePrefData.getToken());
    Disposable disposable = HttpManage
      .doHttp(ApiManager.getApi(map).wxOrder(), new HttpManage.OnHttpListener<WXOrderData>() {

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
          if (data == null)
            return;
          // Stored before WeChat is launched; the check triggered from WxPayResponse queries this
          // number.
          mTradeNo = data.getOutTradeNo();
          mView.callWxPay(data);
        }

        @Override
        protected void onTokenInvalid() {
        }

      });
    mDisposable.add(disposable);
  }

  @Override
  public void requestBalancePay() {
    Map<String, Object> map = new HashMap<>();
    map.put("consumeType", mType);
    map.put("id", mData.getMemberMeasureId());
    map.put("money", mData.getDiscountMeasureCost());
    map.put("token", SharePrefData.getToken());
    Disposable disposable = HttpManage
      .doHttp(ApiManager.getApi(map).balancePay(), new HttpManage.OnHttpListener<PayResultData>() {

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
          // Balance payment has no trade-state check: any non-null result is treated as paid.
          if (data != null) {
            // Member level is overwritten only when the response carries one, while member status
            // is always written.
            if (!TextUtils.isEmpty(data.getMemberLevel())) SharePrefData.putMemberLevel(data.getMemberLevel());
            SharePrefData.putMemberStatus(data.getIsMember());
            // An Event with code 7 is posted on the default bus after each confirmed payment.
            EventBus.getDefault().post(new Event<>(7));
            mView.showPaySucess(data, mType);
          }
        }

        @Override
        public void onFailed(String errMessage) {
          super.onFailed(errMessage);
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
    Map<String, Object> map = new HashMap<>();
    map.put("token", SharePrefData.getToken());
    map.put("outTradeNo", mTradeNo);
    Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).checkWxPayResult(),
      new HttpManage.OnHttpListener<PayResultData>() {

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
          if (data == null)
            return;
          // Only trade state "SUCCESS" counts as paid. Other states change nothing and show
          // nothing.
          if (TextUtils.equals(data.getTradeState(), "SUCCESS")) {
            if (!TextUtils.isEmpty(data.getMemberLevel())) SharePrefData.putMemberLevel(data.getMemberLevel());
            SharePrefData.putMemberStatus(data.getIsMember());
            EventBus.getDefault().post(new Event<>(7));
            mView.showPaySucess(data, mType);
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
  public void requestCheckAlPayResult() {
    Map<String, Object> map = new HashMap<>();
    map.put("token", SharePrefData.getToken());
    map.put("outTradeNo", mTradeNo);
    Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).checkAlPayResult(),
      new HttpManage.OnHttpListener<PayResultData>() {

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
          if (data == null)
            return;
          // The Alipay check expects "TRADE_SUCCESS" instead of WeChat's "SUCCESS".
          if (TextUtils.equals(data.getTradeState(), "TRADE_SUCCESS")) {
            if (!TextUtils.isEmpty(data.getMemberLevel())) SharePrefData.putMemberLevel(data.getMemberLevel());
            SharePrefData.putMemberStatus(data.getIsMember());
            EventBus.getDefault().post(new Event<>(7));
            mView.showPaySucess(data, mType);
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
   * Receives the WeChat SDK response on the main thread. Only events with code 5 are handled;
   * other codes are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void WxPayResponse(Event<BaseResp> event) {
    if (event.getCode() == 5) {
      int errCode = event.getData().errCode;
      Log.d(TAG, "onReceive errcode :" + errCode);
      // errCode 0 only means the WeChat app finished, so the server is asked for the trade state.
      // -2 is a cancel. Any other code shows a failure toast with the code and the SDK's message.
      if (errCode == 0) {
        requestCheckWxPayResult();
      } else if (errCode == -2) {
        mView.showToast("支付已取消");
      } else {
        mView.showToast("支付失败:" + errCode + "," + event.getData().errStr);
      }
    }
  }

}
