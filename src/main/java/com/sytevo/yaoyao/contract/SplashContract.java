/*
 * Declares a splash screen contract. The View answers version and login status queries and can
 * open the welcome, login or home screens or exit. The Presenter runs a countdown and receives
 * forwarded Activity results.
 */
package com.sytevo.yaoyao.contract;

import android.content.Intent;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivitySplashBinding;

public interface SplashContract {
    interface View extends BaseView<ActivitySplashBinding> {

        boolean isNewVersion();

        void startWelcome(int oldVersionCode);

        boolean getLoginStatus();

        boolean getChatLoginStatsu();

        void startLogin();

        void startHome();

        void exit();
    }

    interface Presenter extends BasePresenter {

        void startCountDown(long time);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
