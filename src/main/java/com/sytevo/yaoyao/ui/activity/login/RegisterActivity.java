/*
 * Drives the registration screen, where the user types a phone number, a verification code and a
 * password, asks for a code, and then submits. initEvent wires the clicks and three text watchers
 * that cap each field's length. Button clicks pass the current field text to RegisterPresenter,
 * which answers through the view methods: enabling the code button, changing its label, showing
 * the loading dialog, toasts or the agreement dialog. Confirming the agreement dialog sends the
 * final request, and registerSuccess returns RESULT_OK to whoever launched the screen with start.
 */
package com.sytevo.yaoyao.ui.activity.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.RegisterContract;
import com.sytevo.yaoyao.custom.AgreementDialog;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.data.AgreementData;
import com.sytevo.yaoyao.databinding.ActivityRegisterBinding;
import com.sytevo.yaoyao.presenter.RegisterPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

public class RegisterActivity extends BaseActivity<RegisterPresenter, ActivityRegisterBinding>
        implements RegisterContract.View, View.OnClickListener {

    public static final String PHONE = "register_phone";
    public static final String PASSWORD = "register_password";
    private static final int REQUEST_POST_PERSON_INFO = 12;

    /**
     * Built on the first showLoadingView call and reused after that, so it stays null until a load
     * has been shown.
     */
    private CustomProgressDialog mDialog;

    /**
     * Launched for a result. The caller's onActivityResult gets this requestCode with RESULT_OK
     * only when registerSuccess runs; leaving any other way gives the platform default
     * RESULT_CANCELED.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RegisterActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RegisterPresenter initPresent() {
        return new RegisterPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the progress dialog before the window goes away. dismissLoadingView also copes
        // with a dialog that was never built.
        dismissLoadingView();
        mPresenter.unsubscribe();
    }

    @Override
    public void initTitle() {
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("注册");
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
        mBinding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming with setText fires this callback again with exactly 20 characters,
                // which goes to the else branch, so the re-entry stops after one extra call. For
                // example, pasting 25 characters keeps the first 20, shows one toast and puts the
                // cursor at 20.
                if (s.length() > 20) {
                    showToast("密码不能超过20位");
                    mBinding.passwordInput.setText(s.subSequence(0, 20));
                    mBinding.passwordInput.setSelection(20);
                } else {
                    // Each accepted edit moves the cursor to the end of the text, even when the
                    // user typed in the middle.
                    mBinding.passwordInput.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same trim-and-re-enter scheme as the password, capped at 4 characters
                // for the verification code.
                if (s.length() > 4) {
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
                // Uses the same scheme capped at 11 characters. Only the length is limited here;
                // the characters themselves are not checked.
                if (s.length() > 11) {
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
    public void showGetCodeBtnEnable(boolean enable) {
        mBinding.setCanGetCode(enable);
    }

    @Override
    public void showPassword(boolean show) {
        mBinding.setShowPassword(show);
    }

    @Override
    public void showGetCodeBtnText(String content) {
        mBinding.setCodeBtnText(content);
    }

    @Override
    public void registerSuccess() {
        // The result must be set before leaving through onBackPressed, because it is delivered to
        // the starting activity's onActivityResult once this one finishes.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showLoadingView() {
        if (mDialog == null) {
            mDialog = new CustomProgressDialog.Builder(this).build();
        }
        mDialog.show();
    }

    @Override
    public void dismissLoadingView() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showAgreementDialog(AgreementData data) {
        // Cancelling only closes the dialog and sends nothing. Confirming is the only place in
        // this class that calls requestRegister.
        new AgreementDialog
                .Builder(this)
                .setName(data.getName())
                .setContent(data.getContent())
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                })
                .setOnConfirmClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // All three fields are read again when the user confirms, rather than
                        // passed along from the click that led here.
                        mPresenter.requestRegister(mBinding.phoneInput.getText().toString(), mBinding.codeInput.getText().toString(), mBinding.passwordInput.getText().toString());
                    }
                })
                .create()
                .show();
    }

    @Override
    public ActivityRegisterBinding getBinding() {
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.code_btn:
                // Only the phone text is sent, since the code and password play no part in asking
                // for a code.
                mPresenter.requestGetCode(mBinding.phoneInput.getText().toString());
                break;
            case R.id.confirm_btn:
                // register receives the raw, untrimmed text of all three fields.
                mPresenter.register(mBinding.phoneInput.getText().toString(), mBinding.codeInput.getText().toString(), mBinding.passwordInput.getText().toString());
                break;
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.password_check:
                // A CheckedTextView does not toggle itself on click, so toggle runs here first and
                // its new checked state then decides whether the password is visible.
                CheckedTextView check = (CheckedTextView) v;
                check.toggle();
                showPassword(check.isChecked());
                break;
            default:
                break;
        }
    }
}
