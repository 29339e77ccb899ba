/*
 * Drives the registration screen. It checks the phone, code and password the user typed, asks the
 * server for an SMS code, runs the 60-second resend countdown on the code button, fetches the
 * agreement text and submits the registration. Every network request and the countdown timer is
 * added to the inherited mDisposable, and unsubscribe clears it, so the view calls subscribe when
 * shown and unsubscribe when going away. Results reach the view only through its callbacks. A
 * successful registration copies the returned token and profile fields into SharePrefData before
 * the view is told.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.RegisterContract;
import com.sytevo.yaoyao.data.AgreementData;
import com.sytevo.yaoyao.data.PersonInfoData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Formatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RegisterPresenter extends BasePresenterImp<RegisterContract.View> implements RegisterContract.Presenter {

    public RegisterPresenter(RegisterContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // Puts the code button in its idle state: the send-code label, enabled. startCountDown
        // disables it, and its completion restores this same state.
        mView.initTitle();
        mView.initEvent();
        mView.showGetCodeBtnText("发送验证码");
        mView.showGetCodeBtnEnable(true);
    }

    @Override
    public void unsubscribe() {
        // Dismisses any loading indicator left by a running request, then clears mDisposable,
        // which holds every request and the countdown started here.
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestRegister(String phone, String code, String password) {
        // The checks run in order and stop at the first failure with a toast: empty phone, a phone
        // that is not exactly 11 characters, a code that is empty or not exactly 4 characters, an
        // empty password, and a password outside 6 to 20 characters. Only lengths are checked, so
        // "abcdefghijk" passes as a phone number.
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            mView.showToast("请正确输入11位手机号码");
            return;
        }

        if (TextUtils.isEmpty(code) || code.length() != 4) {
            mView.showToast("请输入4位验证码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            mView.showToast("请输入密码");
            return;
        }

        if (password.length() < 6 || password.length() > 20) {
            mView.showToast("密码长度为6-20位");
            return;
        }

        // The three validated fields are passed through ApiManager.getApi to the register() call.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("password", password);
        map.put("phone", phone);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).register(), new HttpManage.OnHttpListener<PersonInfoData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                // HttpManage drives the loading visibility entirely through this callback.
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            // Left empty, so a token-invalid signal during registration changes nothing on screen.
            @Override
            protected void onTokenInvalid() {

            }

            @Override
            public void onSuccess(PersonInfoData personInfoData) {
                // A null body ends here silently. Nothing is stored and registerSuccess is not
                // called, so the view stays on the form.
                if (personInfoData == null) return;
                // The token and each profile field are stored before the view is told of success,
                // so whatever the view opens next can read them from SharePrefData.
                SharePrefData.putToken(personInfoData.getToken());
                //信息
                SharePrefData.putArea(personInfoData.getArea());
                SharePrefData.putAvatar(personInfoData.getAvatar());
                SharePrefData.putBirthday(personInfoData.getBirthday());
                SharePrefData.putEducation(personInfoData.getEducation());
                SharePrefData.putIncome(personInfoData.getIncome());
                SharePrefData.putPersonInfoStatus(personInfoData.getIsCompleted());
                SharePrefData.putIdentityStatus(personInfoData.getIsIdentify());
                SharePrefData.putMemberStatus(personInfoData.getIsMember());
                SharePrefData.putMemberLevel(personInfoData.getMemberLevel());
                SharePrefData.putWords(personInfoData.getMateWord());
                SharePrefData.putMemberId(personInfoData.getMemberId());
                SharePrefData.putNickName(personInfoData.getNickname());
                SharePrefData.putPhone(personInfoData.getPhone());
                SharePrefData.putSex(personInfoData.getSex());
                SharePrefData.putSn(personInfoData.getSn());

                mView.registerSuccess();
            }
        });

        mDisposable.add(disposable);
    }


    @Override
    public void startCountDown() {
        mView.showGetCodeBtnEnable(false);
        // interval(0, 1, SECONDS) emits 0, 1, 2, … starting at once. The first map turns tick n
        // into 60 - n, so the label reads 60, 59, and so on. take(60) completes right after the
        // tick showing 1, about 59 seconds after the start.
        Disposable disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return (60 - aLong.intValue());
                    }
                })
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(Integer integer) throws Exception {
                        return String.valueOf(integer);
                    }
                }).take(60)
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Formatter.format returns the Formatter itself, and its toString gives
                        // the filled-in label. For example, tick 3 produces the resend text with
                        // 57 in the brackets.
                        Formatter format = new Formatter().format("再次发送（%s）", s);
                        mView.showGetCodeBtnText(format.toString());
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only on normal completion. If mDisposable is cleared before then,
                        // the stream is disposed without completing and the button stays disabled.
                        mView.showGetCodeBtnEnable(true);
                        mView.showGetCodeBtnText("发送验证码");
                    }
                }).subscribe();

        mDisposable.add(disposable);
    }

    @Override
    public void requestGetCode(String phone) {
        // Same phone checks and messages as requestRegister. The button is not disabled here, only
        // once the server confirms.
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("请输入手机号码");
            return;
        }
        if (phone.length() != 11) {
            mView.showToast("请正确输入11位手机号码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "1");
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).getCode(), new HttpManage.OnHttpListener<Object>() {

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
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button enabled for another try.
                mView.showToast("验证码已发送至手机，请注意查收");
                startCountDown();
            }

            @Override
            public void onTokenInvalid() {

            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestGetAgreement() {
        // getApi(null) passes no parameter map for this call.
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(null).agreement(), new HttpManage.OnHttpListener<AgreementData>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            protected void onTokenInvalid() {

            }

            @Override
            public void onSuccess(AgreementData agreementData) {
                // A null agreement is ignored and no dialog appears.
                if (agreementData == null) return;
                mView.showAgreementDialog(agreementData);
            }
        });

        mDisposable.add(disposable);
    }

    /**
     * Applies exactly the same checks and messages as requestRegister but sends no credentials.
     * When the checks pass it only fetches the agreement for the view's dialog; the registration
     * request itself goes through requestRegister.
     */
    public void register(String phone, String code, String password) {
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            mView.showToast("请正确输入11位手机号码");
            return;
        }

        if (TextUtils.isEmpty(code) || code.length() != 4) {
            mView.showToast("请输入4位验证码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            mView.showToast("请输入密码");
            return;
        }

        if (password.length() < 6 || password.length() > 20) {
            mView.showToast("密码长度为6-20位");
            return;
        }

        requestGetAgreement();
    }
}
