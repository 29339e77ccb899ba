/*
 * Changes the account's phone number in two steps. requestCode asks the server to send a
 * verification code to the entered number and, once that succeeds, starts a 60-step countdown that
 * keeps the send button disabled. requestModifyPhone then sends the new number and the code with
 * the stored token. All requests and the countdown share mDisposable, so unsubscribe cancels them
 * together, and the new number is written to preferences only after the server accepts it.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ModifyPhoneContract;
import com.sytevo.yaoyao.data.SharePrefData;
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

public class ModifyPhonePresenter extends BasePresenterImp<ModifyPhoneContract.View>
        implements ModifyPhoneContract.Presenter {

    public ModifyPhonePresenter(ModifyPhoneContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initView();
        // The current number comes from preferences, which requestModifyPhone updates when a
        // change succeeds.
        mView.showCurrentPhone(SharePrefData.getPhone());
        mView.showCodeText("发送验证码");
        mView.showCodeEnable(true);
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    @Override
    public void requestCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入电话号码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // This request carries no token, only the number and a fixed type value of "3".
        params.put("type", "3");
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).getCode(), new HttpManage.OnHttpListener<Object>() {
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
                ToastUtils.show("验证码已发送至手机，请注意查收");
                // The countdown starts only after the server accepts the request, so a failed
                // request leaves the send button enabled.
                startCountDown();
            }

            @Override
            public void onTokenInvalid() {
            }
        });
        mDisposable.add(disposable);

    }

    @Override
    public void requestModifyPhone(final String newPhone, String code) {
        if (TextUtils.isEmpty(newPhone)) {
            mView.showToast("请输入电话号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showToast("请输入验证码");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("phone", newPhone);
        params.put("code", code);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).modifyPhone(), new HttpManage.OnHttpListener<Object>() {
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
                // The number is saved locally only here, after the server has confirmed the
                // change.
                SharePrefData.putPhone(newPhone);
                mView.showModifySuccess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    private void startCountDown() {
        // The button is disabled before the first tick so it cannot be pressed again while the
        // countdown runs.
        mView.showCodeEnable(false);
        // interval(0, 1s) emits 0, 1, 2 and so on, starting at once, and the first map turns tick
        // n into 60 - n, so tick 0 shows 60 and tick 59 shows 1. take(60) then completes after
        // those 60 values, about 59 seconds after the first, before 0 would ever appear.
        Disposable disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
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
                    public void accept(String second) throws Exception {
                        mView.showCodeText("再次发送（" + second + "）");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // This runs only when take(60) completes; disposing the subscription
                        // earlier through mDisposable skips it, so the button is not re-enabled
                        // then.
                        mView.showCodeEnable(true);
                        mView.showCodeText("发送验证码");
                    }
                })
                .subscribe();
        // Adding the timer to mDisposable lets unsubscribe stop it along with the requests.
        mDisposable.add(disposable);
    }
}
