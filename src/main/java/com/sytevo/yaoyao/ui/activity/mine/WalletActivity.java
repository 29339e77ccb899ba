/*
 * Wallet screen that shows the balance and recharges it through WeChat Pay or Alipay. initView
 * wires the title, the click handler and pull-to-refresh, and starts a first balance load; the
 * swipe spinner doubles as the loading view. A pay tap hands the bound amount and the chosen pay
 * type to the presenter, which answers with callWxPay or callAlPay. Alipay success triggers a
 * presenter-side check, and showPaySucess reloads the balance.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.WalletContract;
import com.sytevo.yaoyao.data.WXOrderData;
import com.sytevo.yaoyao.databinding.ActivityWalletBinding;
import com.sytevo.yaoyao.pay.AlPay;
import com.sytevo.yaoyao.pay.AlPayResult;
import com.sytevo.yaoyao.pay.WeChatPay;
import com.sytevo.yaoyao.presenter.WalletPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

public class WalletActivity extends BaseActivity<WalletPresenter, ActivityWalletBinding> implements WalletContract
        .View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AlPay.OnAlPayResultListener {

    private static final String TAG = WalletActivity.class.getSimpleName();
    /**
     * Pay type values stored in the binding by the two check handlers and passed unchanged to the
     * presenter on pay.
     */
    public static final int PAY_WX = 1;
    public static final int PAY_AL = 2;

    private WeChatPay mWeChatPay;
    private AlPay mAlPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected WalletPresenter initPresent() {
        return new WalletPresenter(this);
    }

    @Override
    public ActivityWalletBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void initWxPay() {
        mWeChatPay = new WeChatPay(this);
    }

    @Override
    public void initAlPay() {
        // Registers this activity for Alipay callbacks; callAlPay needs initAlPay to have run
        // first, and callWxPay likewise needs initWxPay.
        mAlPay = new AlPay(this);
        mAlPay.setOnAlPayResultListener(this);
    }

    @Override
    public void initView() {
        mBinding.title.setOnLeftClick(this);
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mBinding.title.setTitle("钱包");

        mBinding.setOnClick(this);

        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        // Posted rather than called directly, so the first refresh runs after the current layout
        // pass, once the swipe view is attached.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void showLoadingView() {
        // Loading is shown as the pull-to-refresh spinner, not as a dialog.
        mBinding.swipe.setRefreshing(true);
    }

    @Override
    public void dismissLoadingView() {
        mBinding.swipe.setRefreshing(false);
    }

    @Override
    public void showBalance(String balance) {
        mBinding.setBalance(balance);
    }

    @Override
    public void showChoiseWxPay() {
        mBinding.setPayType(PAY_WX);
    }

    @Override
    public void showChoeseAlPay() {
        mBinding.setPayType(PAY_AL);
    }

    @Override
    public void callAlPay(String orderInfo) {
        mAlPay.pay(orderInfo);
    }

    @Override
    public void callWxPay(WXOrderData data) {
        // Installation and API support are checked in that order; each failure gives its own toast
        // and stops before any call to WeChat.
        if (!mWeChatPay.isWXAppInstalled()) {
            showToast("请先安装微信应用");
            return;
        }
        if (!mWeChatPay.isWXAppSupportAPI()) {
            showToast("请先更新微信应用");
            return;
        }
        mWeChatPay.callWxPay(data);
    }

    @Override
    public void showPaySucess() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mPresenter.requestBalanceData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.check_wx_pay:
                showChoiseWxPay();
                break;
            case R.id.check_al_pay:
                showChoeseAlPay();
                break;
            case R.id.go_pay_btn:
                // Amount and type are taken straight from the binding; if no pay option was
                // tapped, the pay type is whatever value the binding holds.
                mPresenter.requestRechargeMoney(mBinding.getRechargeMoney(), mBinding.getPayType());
                break;
            default:
                break;
        }
    }

    @Override
    public void onAlPaySuccess() {
        // An Alipay success callback is followed by a presenter request to check the result rather
        // than by an immediate balance refresh.
        mPresenter.requestCheckAlPayResult();
    }

    @Override
    public void onAlPayFailed(AlPayResult result) {
        showToast("支付失败");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }
}
