/*
 * Drives a password-reset screen. It sets up the view, requests a verification code for a phone
 * number, then submits the phone, the code and a new password. Each request checks its input first
 * and returns with a toast on bad input, making no network call. Both network calls and the resend
 * countdown go into the shared mDisposable, which unsubscribe clears. The countdown starts only
 * after a code request succeeds.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ForgotPwdContract;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ForgotPwdPresenter extends BasePresenterImp<ForgotPwdContract.View> implements ForgotPwdContract.Presenter {

    public ForgotPwdPresenter(ForgotPwdContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initEvent();
        // This is the idle state of the send button; the countdown's completion step restores this
        // same label and enabled state.
        mView.showGetCodeBtnText("发送验证码");
        mView.showGetCodeBtnEnable(true);
    }

    @Override
    public void unsubscribe() {
        // Clearing also stops a running countdown before its completion step runs, so the send
        // button stays disabled in that case.
        mDisposable.clear();
    }

    public void requestGetCode(String phone) {
        // Null or empty input is caught first, so length() is never called on null. Only exactly
        // 11 characters reaches the request, so 10 or 12 are rejected.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码");
            return;
        }

        if (phone.length() != 11) {
            ToastUtils.show("请正确输入11位手机号码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "2");
        Disposable d = HttpManage.doHttp(ApiManager.getApi(map).getCode(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object result) {
                mView.showToast("验证码已发送至手机，请注意查收");
                // The timer starts only on success, so the send button is disabled only once a
                // code has actually been sent.
                startCountDown();
            }

            @Override
            public void onTokenInvalid() {

            }
        });
        mDisposable.add(d);
    }

    @Override
    public void requestModifyPassword(String phone, String verifyCode, String passWord) {
        // Checks stop at the first failure, in the order phone, code, password. The code must be
        // exactly 4 characters and the password 6 to 20 inclusive, so a 5-character password is
        // rejected and a 20-character one passes.
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            mView.showToast("请正确输入11位手机号码");
            return;
        }
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 4) {
            mView.showToast("请输入4位验证码");
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            mView.showToast("请输入密码");
            return;
        }
        if (passWord.length() < 6 || passWord.length() > 20) {
            mView.showToast("密码长度为6-20位");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", verifyCode);
        map.put("password", passWord);
        Disposable d = HttpManage.doHttp(ApiManager.getApi(map).resetPassword(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object o) {
                mView.showToast("密码重置成功");
                mView.resetPasswordSucess();
            }

            @Override
            protected void onTokenInvalid() {

            }
        });
        mDisposable.add(d);
    }

    // 60-second countdown on the get-code button
    @Override
    public void startCountDown() {
        // The button is disabled before the timer starts, so a second tap cannot start a second
        // countdown.
        mView.showGetCodeBtnEnable(false);
        Disposable d = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // interval emits 0, 1, 2, … with no initial delay, and 60 - n gives 60,
                        // 59, …. take(60) ends after n = 59, so the label counts 60 down to 1 over
                        // about a minute.
                        return 60 - aLong.intValue();
                    }
                })
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(Integer integer) throws Exception {
                        return String.valueOf(integer);
                    }
                })
                .take(60)
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mView.showGetCodeBtnText("再次发送（" + s + "）");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // This runs after the 60th tick; the observeOn above keeps this and the
                        // label updates on the main thread.
                        mView.showGetCodeBtnEnable(true);
                        mView.showGetCodeBtnText("发送验证码");
                    }
                })
                .subscribe();
        mDisposable.add(d);
    }
}
