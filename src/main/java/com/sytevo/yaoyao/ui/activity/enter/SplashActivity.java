/*
 * First screen of the app. A presenter drives it and calls back into this view to ask whether both
 * a user token and a chat token are stored, and whether the installed version code differs from
 * the saved one. From those answers it routes to the welcome pages, the main screen or login.
 * Results from the welcome pages come back through onActivityResult and go to the presenter.
 */
package com.sytevo.yaoyao.ui.activity.enter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.SplashContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivitySplashBinding;
import com.sytevo.yaoyao.presenter.SplashPresenter;
import com.sytevo.yaoyao.ui.activity.MainActivity;
import com.sytevo.yaoyao.ui.activity.login.LoginActivity;
import com.sytevo.yaoyao.util.AppInfo;

public class SplashActivity extends BaseActivity<SplashPresenter, ActivitySplashBinding> implements SplashContract.View {
    /**
     * Request codes for the welcome pages, passed in through startWelcome. The code used comes
     * back with the activity result that is forwarded to the presenter.
     */
    public static final int REQUESR_WELCOME_TO_LOGIN = 1;
    public static final int REQUESR_WELCOME_TO_HOME = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("############SplashActivity#############:");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected SplashPresenter initPresent() {
        return new SplashPresenter(this);
    }

    @Override
    public ActivitySplashBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public boolean getLoginStatus() {
        // The user counts as logged in only when both the account token and the chat token are
        // non-empty. A null or empty value for either means logged out.
        return !TextUtils.isEmpty(SharePrefData.getToken()) && !TextUtils.isEmpty(SharePrefData.getChatToken());
    }

    @Override
    public boolean getChatLoginStatsu() {
        return true;
    }

    @Override
    public boolean isNewVersion() {
        // Any difference counts as a new version, whether the installed code is higher or lower
        // than the saved one.
        return AppInfo.getPackageVersionCode() != SharePrefData.getVersionCode();
    }

    @Override
    public void startWelcome(int code) {
        WelcomeActivity.start(this, code);
    }

    @Override
    public void startHome() {
        // finish removes the splash from the back stack, so pressing Back from home or login does
        // not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void startLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity does not read the codes itself; all handling of the result is left to the
        // presenter.
        mPresenter.onActivityResult(resultCode, requestCode, data);
    }
}
