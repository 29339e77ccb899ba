/*
 * Account and security screen that shows the user's phone number, with entries for changing the
 * phone or the password. AccountSecurityPresenter drives it through init and showPhone. Clicks
 * open ModifyPhoneActivity for a result, or ModifyPasswordActivity without one. When the phone
 * screen returns RESULT_OK, the number is reloaded from SharePrefData, so that screen must save
 * the new number there before finishing.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.AccountSecurityContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivityAccountSecuityBinding;
import com.sytevo.yaoyao.presenter.AccountSecurityPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

public class AccountSecuityActivity extends BaseActivity<AccountSecurityPresenter, ActivityAccountSecuityBinding>
        implements AccountSecurityContract.View, View.OnClickListener {

    /**
     * Checked in onActivityResult to pick out the result coming back from the phone-change screen.
     */
    private static final int REQUEST_PHONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected AccountSecurityPresenter initPresent() {
        return new AccountSecurityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_secuity;
    }

    @Override
    public ActivityAccountSecuityBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String content) {
        ToastUtils.show(content);
    }

    @Override
    public void init() {
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("账户与安全");
        // One listener serves all bound buttons; onClick routes them by view id.
        mBinding.setOnClick(this);
    }

    @Override
    public void showPhone(String phone) {
        mBinding.setPhone(phone);
    }

    @Override
    public void goModifyPhone() {
        startActivityForResult(new Intent(AccountSecuityActivity.this, ModifyPhoneActivity.class), REQUEST_PHONE);
    }

    @Override
    public void goModifyPassword() {
        // Started without a result because nothing shown here depends on the password.
        startActivity(new Intent(AccountSecuityActivity.this, ModifyPasswordActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.phone_btn:
                goModifyPhone();
                break;
            case R.id.password_btn:
                goModifyPassword();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns and other request codes leave the displayed number unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PHONE) {
                showPhone(SharePrefData.getPhone());
            }
        }
    }
}
