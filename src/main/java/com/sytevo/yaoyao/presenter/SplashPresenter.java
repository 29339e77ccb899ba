/*
 * Runs the splash screen: it may connect the RongIM chat client with a stored token, waits out
 * what is left of a two-second display window, then picks the next screen. checkChatData decides
 * whether to connect and how long the wait should be. startCountDown sleeps on an io thread, reads
 * the login status there, and routes to welcome, home or login on the main thread. Countdown
 * subscriptions are kept in mCompositeDisposable, so unsubscribe can cancel one that is still
 * sleeping. onActivityResult handles the return from the welcome page.
 */
package com.sytevo.yaoyao.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.sytevo.yaoyao.contract.SplashContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.util.AppInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class SplashPresenter implements SplashContract.Presenter {
    private static final String TAG = SplashPresenter.class.getSimpleName();
    /**
     * Total splash time in milliseconds. After a successful connect, the time the connect took is
     * subtracted from it.
     */
    private static final long SHOW_TIME = 2000;

    private final SplashContract.View mView;

    /**
     * Holds only countdown subscriptions. The RongIM connect callback is not stored here, so clear
     * does not affect it.
     */
    private CompositeDisposable mCompositeDisposable;

    public SplashPresenter(SplashContract.View view) {
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void subscribe() {
        checkChatData();
    }

    @Override
    public void unsubscribe() {
        // Disposes any countdown still sleeping, so it cannot navigate after the view is gone.
        // clear, unlike dispose, still lets later countdowns be added.
        mCompositeDisposable.clear();
    }

    private void checkChatData() {
        String chatToken = SharePrefData.getChatToken();
        // Skips connecting when there is no token or the client is already connected. In both
        // cases the full 2000 ms wait is used.
        if(TextUtils.isEmpty(chatToken)
                || RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED){
            //1.融云token为空
            //2.融云连接状态已经是已连接,直接不进行融云连接操作
            startCountDown(SHOW_TIME);
            return;
        }
        // Taken just before connect, so onSuccess can shorten the wait by the time the connect
        // used.
        final long time = System.currentTimeMillis();
        RongIM.connect(chatToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                //    获取Token 失败，无法进行融云连接
                Log.d(TAG,"chaToken错误");
                // A rejected token sends the user to login at once, with no countdown.
                mView.goLogin();
            }

            @Override
            public void onSuccess(String userId) {
                Log.d(TAG,"聊天连接成功");
//                更新聊天系统用户信息
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(SharePrefData.getMemberId(), SharePrefData.getNickName(), Uri.parse(SharePrefData.getAvatar())));
                // Example: a connect taking 1200 ms leaves a delay of 800 ms, and one taking 2500
                // ms gives a delay of 0.
                long cost = System.currentTimeMillis()-time;
                if(cost>SHOW_TIME){
//                    连接时间超过默认时间，启动倒计时 改为直接进入
                    startCountDown(0);
                }else {
//                    连接时间未超过默认时间，延长进入时间
                    startCountDown(SHOW_TIME - cost);
                }

            }

            // Any connect error also goes straight to login and skips the countdown.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            /*
             * 联连接失败.
            */
                Log.d(TAG,"聊天连接错误："+errorCode.getMessage());
//                    连接失败，执行登录
                mView.goLogin();
            }
        });
    }

    /**
     * 开启闪屏倒计时
     *
     * @param delay 默认2000
     */
    @Override
    public void startCountDown(long delay) {
        // The delay value is emitted, then map blocks with Thread.sleep on an io thread and calls
        // getLoginStatus on that same thread. Only the result is moved to the main thread.
        Disposable disposable = Flowable.just(delay)
                .map(new Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long delay) throws Exception {
                        Thread.sleep(delay);
                        return mView.getLoginStatus();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean loginStatus) throws Exception {
                        // Logged in with a new version opens welcome(2), and logged in otherwise
                        // opens home. Not logged in with a new version opens welcome(1), and
                        // otherwise opens login. The current version code is stored before either
                        // welcome page opens.
                        if (loginStatus) {
                            //根据版本号判断是否进入引导页
                            if (mView.isNewVersion()) {
                                SharePrefData.putVersionCode(AppInfo.getPackageVersionCode());
                                mView.startWelcome(2);
                            } else {
                                mView.startHome();
                            }
                        } else {
                            if (mView.isNewVersion()) {
                                SharePrefData.putVersionCode(AppInfo.getPackageVersionCode());
                                mView.startWelcome(1);
                            } else {
                                mView.startLogin();
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure in the sleep or in getLoginStatus closes the screen.
                        mView.exit();
                    }
                })
                .subscribe();
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode -1 is handled. resultCode 1 leads to login and 2 leads to home. These
        // match the not-logged-in (1) and logged-in (2) values passed to startWelcome.
        if (requestCode == -1) {
            switch (resultCode) {
                case 1:
                    mView.startLogin();
                    break;
                case 2:
                    mView.startHome();
                    break;
                default:
                    break;
            }
        }
    }
}
