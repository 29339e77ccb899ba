/*
 * Splits a settings screen into two parts. A Presenter computes and clears a cache and logs out. A
 * View bound to ActivitySettingBinding handles navigation, the version display and loading.
 */
package com.sytevo.yaoyao.contract;

import android.content.Context;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivitySettingBinding;

/**
 * Description: 设置
 */

public interface SettingContract {
    interface Presenter extends BasePresenter {
        void computeCacheSize();

        void clearCache();

        void logout();
    }

    interface View extends BaseView<ActivitySettingBinding> {
        void initView();

        void goAccountSecurity();

        /**
         * The size is passed as a String rather than a number, so any formatting happens before
         * this call.
         */
        void showCacheSize(String cacheSize);

        void showCurrentVersion();

        void goAgreement();

        void showLogout();

        void showLoadingView();

        void dismissLoadingView();

        Context getContext();
    }
}
