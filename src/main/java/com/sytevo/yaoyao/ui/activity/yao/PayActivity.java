/*
 * Payment panel opened for a result, with the cost data and a cost type carried in its intent
 * extras. The user picks WeChat, Alipay or balance, which only updates the binding's pay type, and
 * the confirm button hands over to the presenter. getBalanceData and getPayCostType expose the
 * extras to the presenter, and View methods such as callWxPay, callAlPay, the loading and price
 * methods and showPaySucess carry out its steps. An Alipay success from the SDK listener leads to
 * a result check rather than ending the flow. showPaySucess sets the activity result according to
 * the cost type and then closes the panel.
 */
package com.sytevo.yaoyao.ui.activity.yao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.PayContract;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.data.PayCostData;
import com.sytevo.yaoyao.data.PayResultData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.WXOrderData;
import com.sytevo.yaoyao.databinding.ActivityPayBinding;
import com.sytevo.yaoyao.pay.AlPay;
import com.sytevo.yaoyao.pay.AlPayResult;
import com.sytevo.yaoyao.pay.WeChatPay;
import com.sytevo.yaoyao.presenter.PayPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

public class PayActivity extends BaseActivity<PayPresenter, ActivityPayBinding> implements PayContract.View,
        View.OnClickListener, AlPay.OnAlPayResultListener {
    private static final String DATA = "data";
    private static final String PAY_COST_TYPE = "payCostType";
    private CustomProgressDialog mProgressDialog;
    private WeChatPay mWeChatPay;
    private AlPay mAlPay;

    /**
     * Shortcut that fixes the cost type at 2, the same value getPayCostType falls back to when the
     * extra is absent.
     */
    public static void start(Fragment fragment, PayCostData data, int reqCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), PayActivity.class)
                        .putExtra(DATA, data)
                        .putExtra(PAY_COST_TYPE, 2)
                , reqCode);
    }

    public static void start(Fragment fragment, PayCostData data, int payCostType, int reqCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), PayActivity.class)
                        .putExtra(DATA, data)
                        .putExtra(PAY_COST_TYPE, payCostType)
                , reqCode);
    }

    public static void start(Activity activity, PayCostData data, int payCostType, int reqCode) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class)
                        .putExtra(DATA, data)
                        .putExtra(PAY_COST_TYPE, payCostType)
                , reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and bottom gravity make the window sit as a panel along the
        // bottom of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        hideBottomUIMenu();
    }

    @Override
    protected PayPresenter initPresent() {
        return new PayPresenter(this);
    }

    @Override
    public ActivityPayBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String str) {
        ToastUtils.show(str);
    }

    @Override
    public PayCostData getBalanceData() {
        return getIntent().getParcelableExtra(DATA);
    }

    @Override
    public int getPayCostType() {
        // Falls back to 2 when no cost type was passed, matching the shortcut start overload.
        return getIntent().getIntExtra(PAY_COST_TYPE, 2);
    }

    @Override
    public void initWxPay() {
        mWeChatPay = new WeChatPay(this);
    }

    @Override
    public void initAlPayHandler() {
        mAlPay = new AlPay(this);
        mAlPay.setOnAlPayResultListener(this);
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
    }

    @Override
    public void callWxPay(WXOrderData data) {
        // The checks run in order, first that WeChat is installed and then that its API is
        // supported; if either fails, a toast is shown and the method returns before any payment
        // call.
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
    public void showLoadingView() {
        // One progress dialog is created on first use and reused on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(this).build();
        }
        mProgressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dismissLoadingView does nothing if the dialog was never created or is already hidden.
        dismissLoadingView();
    }

    @Override
    public void dismissLoadingView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showCurentPrice(String price) {
        mBinding.setCurrentPrice(price);
    }

    @Override
    public void showOriginalPrice(String price) {
        mBinding.setOriginalPrice(price);
        mBinding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void showBalanceLack(boolean lack) {
        mBinding.setIsBalanceLack(lack);
    }

    @Override
    public void showPayType(int payType) {
        mBinding.setPayType(payType);
    }

    @Override
    public void showPaySucess(PayResultData data, int payCostType) {
        // Cost type 2 opens the result screen and also returns the result under "measure_result".
        // Type 1 saves membership status and level to shared preferences and returns RESULT_OK
        // with no data, and types 4 and 5 only return the result. Any other type sets no result,
        // so the caller sees RESULT_CANCELED.
        if (payCostType == 2) {
            MeasureResultActivity.start(this, data.getResult());

            Intent intent = new Intent();
            intent.putExtra("measure_result", data.getResult());
            setResult(RESULT_OK, intent);

        } else if (payCostType == 1) {
            SharePrefData.putMemberStatus(data.getIsMember());
            SharePrefData.putMemberLevel(data.getMemberLevel());

            setResult(RESULT_OK);

        } else if (payCostType == 4 || payCostType == 5) {
            Intent intent = new Intent();
            intent.putExtra("measure_result", data.getResult());
            setResult(RESULT_OK, intent);
        }

        // Closes the panel in every branch, so the result set above goes back to the caller.
        onBackPressed();

    }

    @Override
    public void callAlPay(String payInfo) {
        mAlPay.pay(payInfo);
    }

    @Override
    public void showBalance(String balance) {
        mBinding.setBalance(balance);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Pay types are 1 for WeChat, 2 for Alipay and 3 for balance; these clicks only change
            // the binding, and nothing is paid until confirm_pay_btn is pressed.
            case R.id.check_wx_pay:
                showPayType(1);
                break;

            case R.id.check_al_pay:
                showPayType(2);
                break;

            case R.id.check_balance_pay:
                showPayType(3);
                break;

            case R.id.confirm_pay_btn:
                mPresenter.onPay();
                break;

            // Finishing here without a setResult call returns RESULT_CANCELED to the caller.
            case R.id.close_btn:
                finish();
                break;
        }
    }

    @Override
    public void onAlPaySuccess() {
        // The SDK's success callback is followed by a result check through the presenter instead
        // of closing the panel here.
        mPresenter.requestCheckAlPayResult();
    }

    @Override
    public void onAlPayFailed(AlPayResult result) {
        showToast("支付失败");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }
}
