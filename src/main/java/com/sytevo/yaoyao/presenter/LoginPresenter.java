/*
 * Logs a user in in two stages: the app-server login with phone and password, then, for a
 * completed profile, a chat login that fetches a RongCloud token and connects RongIM. On the first
 * success the whole profile is written to SharePrefData, and the chat stage reads memberId,
 * nickname and avatar back from it; an incomplete profile goes to goPostPersonInfo instead. Every
 * chat-stage failure sets both the stored chat token and the app token to null. Unlike the other
 * presenters, it does not extend BasePresenterImp and owns its view and CompositeDisposable
 * itself.
 */
package com.sytevo.yaoyao.presenter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.sytevo.yaoyao.contract.LoginContract;
import com.sytevo.yaoyao.data.ChatLoginData;
import com.sytevo.yaoyao.data.PersonInfoData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter implements LoginContract.Presenter {
    private static final String TAG = LoginPresenter.class.getSimpleName();
    private LoginContract.View mView;
    /**
     * Holds every request started here; clearing it in unsubscribe disposes the ones still
     * running.
     */
    private CompositeDisposable mDisposable;

    public LoginPresenter(LoginContract.View view) {
        this.mView = view;
        this.mDisposable = new CompositeDisposable();
    }

    @Override
    public void subscribe() {
        mView.initEvent();
        mView.showPasswordVisible(false);
        // Prefills the phone field from the last saved login; nothing is shown when no phone is
        // stored.
        if (!TextUtils.isEmpty(SharePrefData.getPhone())) {
            mView.showPhone(SharePrefData.getPhone());
        }

    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
        mView.romveClickListener();
    }

    /**
     * 登录请求
     *
     * @param phone    手机号
     * @param password 密码
     */
    @Override
    public void requestLogin(String phone, String password) {

        // Validation stops at the first failure: phone empty, phone not exactly 11 characters,
        // password empty, then password length outside 6 to 20 inclusive. A 6- or 20-character
        // password passes, while 5 or 21 characters are rejected.
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("请输入手机号码");
            return;
        } else if (phone.length() != 11) {
            mView.showToast("请正确输入11位手机号码");
            return;
        } else if (TextUtils.isEmpty(password)) {
            mView.showToast("请输入密码");
            return;
        } else if (password.length() < 6 || password.length() > 20) {
            mView.showToast("密码长度为6-20位");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("deviceType", 2);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).login(), new HttpManage.OnHttpListener<PersonInfoData>() {
            @Override
            public void onShowLoadingView(boolean isStart) {
                if (isStart) {
                    mView.showLoading();
                } else {
                    mView.dismissLoading();
                }
            }

            @Override
            public void onSuccess(PersonInfoData data) {
                if (data == null) {
                    return;
                }

                //本地存储个人信息
                SharePrefData.putToken(data.getToken());
                // These values are stored before requestLoginChat runs because its RongIM success
                // path builds UserInfo from SharePrefData.
                SharePrefData.putArea(data.getArea());
                SharePrefData.putAvatar(data.getAvatar());
                SharePrefData.putBirthday(data.getBirthday());
                SharePrefData.putEducation(data.getEducation());
                SharePrefData.putIncome(data.getIncome());
                SharePrefData.putIdentityStatus(data.getIsIdentify());
                SharePrefData.putMemberStatus(data.getIsMember());
                SharePrefData.putMemberLevel(data.getMemberLevel());
                SharePrefData.putWords(data.getMateWord());
                SharePrefData.putMemberId(data.getMemberId());
                SharePrefData.putNickName(data.getNickname());
                SharePrefData.putPhone(data.getPhone());
                SharePrefData.putSex(data.getSex());
                SharePrefData.putSn(data.getSn());
                SharePrefData.putPersonInfoStatus(data.getIsCompleted());

                Log.d(TAG, "*********:PersonInfoData");
                // Only an isCompleted value of 1 continues to the chat login, using the token just
                // returned. Any other value routes to the profile form without connecting chat.
                if (data.getIsCompleted() == 1) {
                    requestLoginChat(data.getToken());
                } else {
                    mView.goPostPersonInfo();
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);


    }

    /**
     * 登陆融云服务器
     *
     * @param token appServer的token
     */
    @Override
    public void requestLoginChat(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).chatLogin(), new HttpManage.OnHttpListener<ChatLoginData>() {
            @Override
            public void onShowLoadingView(boolean isStart) {
                if (isStart) {
                    mView.showLoading();
                } else {
                    mView.dismissLoading();
                }
            }

            @Override
            public void onSuccess(ChatLoginData data) {
                // A null body or an empty RongCloud token counts as failure: both stored tokens
                // are cleared and no connection is attempted.
                if (data != null && !TextUtils.isEmpty(data.getRongCloudToken())) {
                    SharePrefData.putChatToken(data.getRongCloudToken());
                    // The loading view is shown again for RongIM.connect, and each of its three
                    // callbacks dismisses it.
                    mView.showLoading();
                    Log.d(TAG, "*********:ChatLoginData");
                    RongIM.connect(data.getRongCloudToken(), new RongIMClient.ConnectCallback() {
                        @Override
                        public void onTokenIncorrect() {
                            Log.d(TAG, "聊天登录token错误");
                            SharePrefData.putChatToken(null);
                            SharePrefData.putToken(null);
                            mView.showToast("聊天登录错误");
                            mView.dismissLoading();
                            Log.d(TAG, "*********:onTokenIncorrect");
                        }

                        @Override
                        public void onSuccess(String userId) {
                            // Seeds RongIM's user cache with the profile saved during
                            // requestLogin, then reports success to the view.
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(SharePrefData.getMemberId(), SharePrefData.getNickName(), Uri.parse(SharePrefData.getAvatar())));
                            mView.dismissLoading();
                            mView.loginSuccess();
                            Log.d(TAG, "*********:onSuccess");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            SharePrefData.putChatToken(null);
                            SharePrefData.putToken(null);
                            mView.showToast("聊天登录失败");
                            mView.dismissLoading();
                            Log.d(TAG, "*********:onError" + errorCode.getMessage());
                        }
                    });
                } else {
                    SharePrefData.putChatToken(null);
                    SharePrefData.putToken(null);
                    mView.showToast("聊天登录失败");
                }
            }

            @Override
            protected void onFailed(String message) {
                // Keeps the base failure handling, then clears both tokens as the other chat
                // failure paths do.
                super.onFailed(message);
                SharePrefData.putChatToken(null);
                SharePrefData.putToken(null);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }
}
