/*
 * Screen for changing the bound phone number, with an 11-character phone field and a 4-character
 * code field that text watchers cut down on input. The code button asks ModifyPhonePresenter for a
 * code for the phone text typed so far, and the presenter controls that button's enabled state and
 * label through showCodeEnable and showCodeText. Confirm sends the phone and code to the
 * presenter. On success the screen sets RESULT_OK and closes, so the screen that started it can
 * react, and the loading dialog follows the same lazy create and dismiss path as the password
 * screen.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.ModifyPhoneContract;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.databinding.ActivityModifyPhoneBinding;
import com.sytevo.yaoyao.presenter.ModifyPhonePresenter;
import com.sytevo.yaoyao.util.ToastUtils;

public class ModifyPhoneActivity extends BaseActivity<ModifyPhonePresenter, ActivityModifyPhoneBinding>
        implements ModifyPhoneContract.View, View.OnClickListener {

    private CustomProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected ModifyPhonePresenter initPresent() {
        return new ModifyPhonePresenter(this);
    }

    @Override
    public ActivityModifyPhoneBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void initView() {
        mBinding.title.setTitle("更换手机号");
        mBinding.title.setOnLeftClick(this);

        mBinding.setOnClick(this);

        mBinding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Longer input keeps only its first 4 characters, with the caret at 4. The setText
                // call fires this watcher again with length 4, which only moves the caret.
                if ((s.length()) > 4) {
                    showToast("验证码不能超过4位");
                    mBinding.codeInput.setText(s.subSequence(0, 4));
                    mBinding.codeInput.setSelection(4);
                } else {
                    mBinding.codeInput.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cut for the phone field at 11 characters; a pasted 13-digit string keeps
                // its first 11 digits.
                if ((s.length()) > 11) {
                    showToast("手机号码不能超过11位");
                    mBinding.phoneInput.setText(s.subSequence(0, 11));
                    mBinding.phoneInput.setSelection(11);
                } else {
                    mBinding.phoneInput.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showCurrentPhone(String currentPhone) {
        // The label is built here as a fixed prefix plus whatever number the presenter passes.
        mBinding.setCurrentPhone("当前手机号：" + currentPhone);
    }

    @Override
    public void showLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(this).build();
        }
        mProgressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingView();
    }

    @Override
    public void dismissLoadingView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showCodeEnable(boolean enable) {
        mBinding.setCodeBtnEnable(enable);
    }

    @Override
    public void showCodeText(String text) {
        mBinding.setCodeBtnText(text);
    }

    @Override
    public void showModifySuccess() {
        // The result is set before closing so that it reaches the calling activity when this one
        // finishes.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.code_btn:
                // Sends the phone text without checking it. A wrong or short number must be caught
                // by the presenter, which also drives the button state afterward.
                mPresenter.requestCode(
                        mBinding.phoneInput.getText().toString()
                );
                break;
            case R.id.confirm_btn:
                mPresenter.requestModifyPhone(
                        mBinding.phoneInput.getText().toString(),
                        mBinding.codeInput.getText().toString()
                );
                break;
        }
    }
}
