/*
 * Checks a password change locally, then submits it with the stored token while a loading
 * indicator follows the request. Subscribing sets up the view and calls each of the three password
 * field toggles with false. A successful change clears the stored token and sends the user back to
 * login.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ModifyPasswordContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordPresenter extends BasePresenterImp<ModifyPasswordContract.View>
        implements ModifyPasswordContract.Presenter {

    public ModifyPasswordPresenter(ModifyPasswordContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initView();
        mView.showConfirmPassword(false);
        mView.showCurrentPasswod(false);
        mView.showNewPassword(false);
    }

    @Override
    public void unsubscribe() {
        // Dismissing the loading view here keeps it from staying on screen when the screen leaves
        // mid-request, because the request is disposed right after and may never report back.
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestModifyPassword(String oldPassword, String newPassword, String confirmPassword) {
        // The checks run in order and stop at the first failure, so only one toast appears: empty
        // current password, empty new, empty confirmation, then mismatch.
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.show("请输入当前密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.show("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.show("请输入确认密码");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.show("两次密码不相同，请重新输入");
            // Only the mismatch case also calls showPasswordEmpty on the view; the empty-field
            // cases leave the input as typed.
            mView.showPasswordEmpty();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        params.put("confirmPassword", confirmPassword);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).modifyPassword(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }
            @Override
            public void onSuccess(Object o) {
                // The token is cleared before going to login so later requests do not reuse the
                // old session.
                SharePrefData.putToken(null);
                mView.showToast("密码修改成功，请重新登陆");
                mView.goLogin();
            }

            @Override
            protected void onTokenInvalid() {
            }
        });
        mDisposable.add(disposable);
    }
}
