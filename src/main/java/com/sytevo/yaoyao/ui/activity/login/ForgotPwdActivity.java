/*
 * Hosts the password-recovery screen, where the user enters a phone number, a verification code of
 * up to 4 characters and a new password of up to 20. Button presses reach onClick, which passes
 * the raw field texts to ForgotPwdPresenter. The presenter reports back through the View methods
 * here: it enables the get-code button, sets its label, shows the loading dialog, shows toasts and
 * signals success. Three text watchers installed in initEvent cap each field's length. In
 * onDestroy the presenter is unsubscribed and the dialog dismissed.
 */
package com.sytevo.yaoyao.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.ForgotPwdContract;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.databinding.ActivityForgotPwdBinding;
import com.sytevo.yaoyao.presenter.ForgotPwdPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

public class ForgotPwdActivity extends BaseActivity<ForgotPwdPresenter,ActivityForgotPwdBinding> implements ForgotPwdContract.View, View.OnClickListener {
    /**
     * Built on the first showLoadingView call and reused after that; it stays null if loading was
     * never shown, which dismissLoadingView checks for.
     */
    private CustomProgressDialog mLoadingDialog;

    /**
     * Starts the screen without a request code, so this screen sends no result back to its caller.
     */
    public static void start(Activity ac) {
        ac.startActivity(new Intent(ac, ForgotPwdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    protected ForgotPwdPresenter initPresent() {
        return new ForgotPwdPresenter(this);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter's subscriptions and closes any open loading dialog so neither
        // outlives the activity.
        mPresenter.unsubscribe();
        dismissLoadingView();

    }

    @Override
    public ActivityForgotPwdBinding getBinding() {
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
    public void initTitle() {
        mBinding.title.setTitle(getResources().getString(R.string.passowrd_recover));
        // Passing this as the left-click listener routes the title's back icon to onClick, under
        // case title_left_icon.
        mBinding.title.setOnLeftClick(this);

    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);

        // Over 20 characters, for example a 25-character paste, the text is cut to its first 20
        // and a toast is shown. The setText call fires this watcher again at length 20, which
        // takes the else branch. Either way the caret ends up at the end.
        mBinding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()>20){
                    showToast("密码不能超过20位");
                    mBinding.passwordInput.setText(s.subSequence(0,20));
                    mBinding.passwordInput.setSelection(20);
                }else {
                    mBinding.passwordInput.setSelection(s.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same capping as the password field, at 4 characters for the verification code.
        mBinding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()>4){
                    showToast("验证码不能超过4位");
                    mBinding.codeInput.setText(s.subSequence(0,4));
                    mBinding.codeInput.setSelection(4);
                }else {
                    mBinding.codeInput.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same capping again, at 11 characters for the phone number.
        mBinding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()>11){
                    showToast("手机号码不能超过11位");
                    mBinding.phoneInput.setText(s.subSequence(0,11));
                    mBinding.phoneInput.setSelection(11);
                }else {
                    mBinding.phoneInput.setSelection(s.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });




    }

    @Override
    public void showGetCodeBtnEnable(boolean showGetCode) {
        mBinding.setCanGetCode(showGetCode);
    }

    @Override
    public void showPassword(boolean showPassword) {
        mBinding.setShowPassword(showPassword);
    }

    @Override
    public void showGetCodeBtnText(String text) {
        mBinding.setCodeBtnText(text);
    }

    @Override
    public void resetPasswordSucess() {
        // After a successful reset, leaves this screen the same way as the back icon.
        onBackPressed();
    }

    @Override
    public void showLoadingView() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new CustomProgressDialog.Builder(this).build();
        }
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoadingView() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Field texts are read at click time and passed to the presenter as typed. For password_check,
     * toggle runs before isChecked, so showPassword gets the new state: an unchecked box becomes
     * checked and the password is shown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.password_check:
                CheckedTextView check = (CheckedTextView) v;
                check.toggle();
                showPassword(check.isChecked());
                break;
            case R.id.code_btn:
                mPresenter.requestGetCode(mBinding.phoneInput.getText().toString());
                break;
            case R.id.confirm_btn:
                mPresenter.requestModifyPassword(mBinding.phoneInput.getText().toString(),mBinding.codeInput.getText().toString(),mBinding.passwordInput.getText().toString());
                break;
            case R.id.title_left_icon:
                onBackPressed();
                break;
        }
    }
}
