/*
 * Withdrawal screen. It takes a balance string and a can-cash flag from the launch intent, shows
 * them through data binding, and collects a bank account and an amount. Typing 16 or more
 * characters into the account asks the presenter for the bank name, which comes back through
 * showBankName, and the amount watcher rewrites the input in place. Confirm checks the account and
 * amount before calling requestCommitCash, and commitSuccess sets RESULT_OK for the caller and
 * finishes.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.CashContract;
import com.sytevo.yaoyao.databinding.ActivityCashBinding;
import com.sytevo.yaoyao.presenter.CashPresenter;
import com.sytevo.yaoyao.util.StringUtils;

public class CashActivity extends BaseActivity<CashPresenter, ActivityCashBinding> implements CashContract.View, View.OnClickListener {

    private static final String BALANCE = "balance";
    private static final String CAN_CASH = "canCash";
    private String mBalance;
    /**
     * Passed to the layout through setCanCash in initEvent.
     */
    private boolean mCanCash;

    public static void start(Activity activity, boolean canCash, String balance,int requestCode) {
        activity.startActivityForResult(new Intent(activity, CashActivity.class)
                .putExtra(CAN_CASH, canCash)
                .putExtra(BALANCE, balance), requestCode);
    }

    @Override
    protected CashPresenter initPresent() {
        return new CashPresenter(this);
    }

    @Override
    public void initData() {
        // The balance stays as received text. It is used for display, for the "all" button and,
        // through toFloat, as the cap on the amount.
        mBalance = getIntent().getStringExtra(BALANCE);
        mCanCash = getIntent().getBooleanExtra(CAN_CASH, false);
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("提现");
        mBinding.title.setOnLeftClick(this);
        mBinding.title.getRoot().setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
        mBinding.setShowBankName(false);
        mBinding.setCanCash(mCanCash);
        mBinding.tvBalance.setText(String.format("可用余额：%s元", mBalance));
        mBinding.etBankAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Below 16 characters the bank name is hidden and cleared, so a name from an
                // earlier lookup is not sent with the confirm request.
                if (s.length() >= 16) {
                    mPresenter.requestBankNameByAccount(s.toString());
                } else {
                    mBinding.setShowBankName(false);
                    mBinding.tvBankName.setText("");
                }
            }
        });

        // keep the amount within the balance, at most two decimals and without leading zeros
        mBinding.etCashMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText here calls this watcher again with the new text. Each replacement is
                // text that these checks leave unchanged. For example, with balance "100.5",
                // typing "150" becomes "100.5".
                if (StringUtils.toFloat(s.toString()) > StringUtils.toFloat(mBalance)) {
                    mBinding.etCashMoney.setText(mBalance);
                    mBinding.etCashMoney.setSelection(mBalance.length());
                } else if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    mBinding.etCashMoney.setText(s);
                    mBinding.etCashMoney.setSelection(s.length());
                } else if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    mBinding.etCashMoney.setText(s);
                    mBinding.etCashMoney.setSelection(2);
                } else if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A zero followed by anything but a dot keeps only the zero. For example, "05"
                    // becomes "0", while "0.5" is left alone.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        s =  s.subSequence(0, 1);
                        mBinding.etCashMoney.setText(s.subSequence(0,1));
                        mBinding.etCashMoney.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    public void commitSuccess() {
        // The caller started this screen with startActivityForResult and gets RESULT_OK here.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showBankName(String bankName) {
        mBinding.tvBankName.setText(bankName);
        mBinding.setShowBankName(true);
    }

    @Override
    public void showLoadingView(boolean show) {
        showLoadingDialog(show);
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.tv_all:
                // Fills in the whole balance and moves the cursor to its end.
                mBinding.etCashMoney.setText(mBalance);
                mBinding.etCashMoney.setSelection(mBalance.length());
                break;
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(mBinding.etBankAccount.getText().toString())) {
                    showToast("请输入提现银行账户");
                    return;
                }

                if (TextUtils.isEmpty(mBinding.etCashMoney.getText().toString())) {
                    showToast("请输入提现金额");
                    return;
                }

                // An amount that parses to zero, such as "0.00", is rejected.
                if (StringUtils.toFloat(mBinding.etCashMoney.getText().toString()) == 0) {
                    showToast("提现金额必须大于0");
                    return;
                }
                // The bank name is sent as whatever tvBankName shows, which is empty if the lookup
                // has not returned.
                mPresenter.requestCommitCash(mBinding.etBankAccount.getText().toString(), mBinding.tvBankName.getText().toString(), mBinding.etCashMoney.getText().toString());
                break;
            default:
                break;
        }
    }
}
