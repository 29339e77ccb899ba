/*
 * Runs the login screen and routes on from it: to the main screen after login, to registration
 * followed by profile entry, or to password recovery. onClick forwards the phone and password text
 * to LoginPresenter, which answers through the View methods here (toasts, loading dialog, success,
 * navigation). Registration and profile entry are started for a result, and onActivityResult
 * chains them. A successful registration opens PostPersonInfoActivity, and a successful profile
 * submission opens MainActivity and leaves this screen. Text watchers cap the phone number at 11
 * characters and the password at 20.
 */
package com.sytevo.yaoyao.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.app.AppManager;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.LoginContract;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.databinding.ActivityLoginBinding;
import com.sytevo.yaoyao.presenter.LoginPresenter;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class LoginActivity extends BaseActivity<LoginPresenter,ActivityLoginBinding> implements LoginContract.View, View.OnClickListener {
    private static final String TAG =LoginActivity.class.getSimpleName();
    private CustomProgressDialog mProgressDialog;
    /**
     * Request codes that onActivityResult matches to tell which started screen has returned.
     */
    private static final int REQUEST_RESIGTER=591;
    private static final int REQUEST_FORGOT_PASSWORD=604;
    private static final int REQUEST_PERSON_INFO=612;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().finishOtherActivity(this);

    }

    @Override
    protected LoginPresenter initPresent() {
        return new LoginPresenter(this);
    }

    @Override
    public ActivityLoginBinding getBinding() {
        return mBinding;
    }

    @Override
    public void showToast(String msg) {
        // observeOn delivers the message on the Android main thread, so this method can be called
        // from any thread. The toast is shown in doOnNext, and subscribe only starts the one-item
        // stream.
        Flowable.just(msg).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                ToastUtils.show(s);
            }
        }).subscribe();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_btn:
                goReister();
                break;
            case R.id.login_btn:
                // Both texts are read at click time and passed to the presenter as typed.
                mPresenter.requestLogin(mBinding.phoneInput.getText().toString(), mBinding.passwordInput.getText().toString());
                break;
            case R.id.forgot_pwd_btn:
                goForgotPassword();
                break;
            case R.id.password_check:
                CheckedTextView check=(CheckedTextView)v;
                check.toggle();
                showPasswordVisible(check.isChecked());
                break;

        }

    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
        // Over 20 characters, the text is cut to its first 20 and a toast is shown. The resulting
        // setText re-enters this watcher at length 20, which only moves the caret to the end; the
        // else branch does that after every edit.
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
        // Same capping at 11 characters for the phone number; the setText in showPhone also passes
        // through here.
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
    public void goReister() {
        RegisterActivity.start(this,REQUEST_RESIGTER);
    }

    @Override
    public void goForgotPassword() {
        ForgotPwdActivity.start(this);
    }

    @Override
    public void showPasswordVisible(boolean visible) {
        mBinding.setShowPassword(visible);
    }

    @Override
    public void loginSuccess() {
        // MainActivity is started first, and onBackPressed then leaves the login screen behind it.
        startActivity(new Intent(this,MainActivity.class));
        onBackPressed();
    }

    @Override
    public void goLogin() {

    }

    @Override
    public void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(this).build();
        }
        mProgressDialog.show();
        Log.d(TAG, "*************showLoading");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the progress dialog if it was ever created, so it does not stay open past the
        // activity.
        dismissLoading();
    }

    @Override
    public void dismissLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        Log.d(TAG, "*************dismissLoading");

    }

    /**
     * Replaces the click handler set in initEvent with null, so presses no longer reach onClick
     * until initEvent runs again.
     */
    @Override
    public void romveClickListener() {
        mBinding.setOnClick(null);
    }

    @Override
    public void goPostPersonInfo() {
        // Started for a result under REQUEST_PERSON_INFO. That activity sets RESULT_OK in its
        // loginSuccess, and onActivityResult turns that into opening MainActivity.
        startActivityForResult(new Intent(this,PostPersonInfoActivity.class),REQUEST_PERSON_INFO);
    }

    @Override
    public void showPhone(String phone) {
        mBinding.phoneInput.setText(phone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on; any other result code leaves the user on this screen.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                // Registration succeeded, so profile entry comes before the main screen.
                case REQUEST_RESIGTER:
                    goPostPersonInfo();
                    break;
                case REQUEST_PERSON_INFO:
                    startActivity(new Intent(this,MainActivity.class));
                    onBackPressed();
                    break;
            }
        }
    }
}
