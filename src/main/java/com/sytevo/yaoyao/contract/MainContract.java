/*
 * Splits the main screen between a view and a presenter. The view exposes Android objects
 * (fragment manager, context, permission check, DaoUtils) that the presenter needs. The presenter
 * sets up fragments and the bottom tab listener and issues the data and location requests.
 */
package com.sytevo.yaoyao.contract;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.daomanager.DaoUtils;
import com.sytevo.yaoyao.databinding.ActivityMainBinding;

public interface MainContract {
    interface View extends BaseView<ActivityMainBinding> {

        /**
         * Lets the presenter attach fragments through the view in addFragments without holding the
         * activity itself.
         */
        FragmentManager getSupportFragmentManager();

        void checkConnection();

        void showTotalUnreadMessage(int count);

        void showNewVersionDialog();

        Context getContext();

        /**
         * Returns an int result for the given permission name; reqeustDeniedPermissions below
         * takes an array of such names.
         */
        int checkPermission(String storagePermission);

        DaoUtils getDaoUtils();

        void reqeustDeniedPermissions(String[] deniedPermissions);
    }

    interface Presenter extends BasePresenter {
        void addFragments();

        void addBottomTabListener();

        void requestMemberActiveLogin();

        void requestCheckVersion();

        void requestChatInfoProvider();

        void requestAreaData();

        void requestIncomeData();

        void requestEducationData();

        /**
         * Sends a province name with latitude and longitude as doubles.
         */
        void reqeustPostLocation(String province,double latitude, double longitude);
    }
}
