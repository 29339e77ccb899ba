/*
 * Completes a new user's profile and then signs the user in to chat. requestUpdateInfo checks the
 * avatar, nickname and birth date and keeps the form values in fields. requestPostAvatar
 * compresses and uploads the avatar, and its callback calls updateInfo with those fields and the
 * server path. updateInfo caches the returned profile and calls requestLoginChat with the new
 * token, which fetches a chat token and connects RongIM. Chat login failures clear both the chat
 * token and the app token from SharePrefData.
 */
package com.sytevo.yaoyao.presenter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contacts.C;
import com.sytevo.yaoyao.contract.PostPersonInfoContract;
import com.sytevo.yaoyao.data.ChatLoginData;
import com.sytevo.yaoyao.data.PersonInfoData;
import com.sytevo.yaoyao.data.PostImageData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.Base64;
import com.sytevo.yaoyao.util.FileUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PostPersonInfoPresenter extends BasePresenterImp<PostPersonInfoContract.View> implements PostPersonInfoContract.Presenter {
    private static final String TAG = PostPersonInfoPresenter.class.getSimpleName();
    /**
     * Form values kept from requestUpdateInfo until the upload callback passes them to updateInfo.
     */
    private String mNick;
    private String mAvatarPath;
    private int mSex;
    private long mBirthday;

    public PostPersonInfoPresenter(PostPersonInfoContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.init();
    }

    @Override
    public void unsubscribe() {
        mView.dismissBirthdayDialog();
        // Hides the spinner and clears mDisposable, which also disposes the compression flag so
        // that pending Luban callbacks return early.
        mView.showLoadingView(false);

        mDisposable.clear();
    }

    @Override
    public void requestPostAvatar(String filePath) {
        if (!new File(filePath).exists()) {
            mView.showToast("\u56fe\u7247\u9519\u8bef");
            return;
        }
        File file = new File(C.Path.PICTURE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The Luban callbacks check this empty Disposable; clearing mDisposable in unsubscribe
        // marks it disposed and turns them into no-ops.
        final Disposable compressTask = Disposables.empty();
        mDisposable.add(compressTask);
        Luban.with(mView.getContext())
                .load(filePath)//传入要压缩的图片
                .ignoreBy(100)//忽略不压缩图片的大小
                .setTargetDir(C.Path.PICTURE_PATH)//设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String im) {
                        // GIFs and empty paths are skipped by compression, whatever the letter
                        // case.
                        return !(TextUtils.isEmpty(im) || im.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        if (compressTask.isDisposed()) return;
                        mView.showLoadingView(true);
                    }
                    @Override
                    public void onSuccess(File file) {
                        if (compressTask.isDisposed()) return;
                        // The compression spinner is closed before the upload shows its own.
                        mView.showLoadingView(false);
                        Map<String, Object> params = new HashMap<>();
                        params.put("file", Base64.encode(FileUtil.getBytesByFilePath(file.getAbsolutePath())));
                        params.put("type", "avatar");

                        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).uploadFile(), new HttpManage.OnHttpListener<PostImageData>() {
                            @Override
                            public void onShowLoadingView(boolean show) {
                                mView.showLoadingView(show);
                            }
                            @Override
                            public void onSuccess(PostImageData data) {
                                // The server path is submitted together with the sex, nickname and
                                // birth date saved by requestUpdateInfo.
                                mAvatarPath = data.getPath();
                                updateInfo(mSex, mNick, mBirthday, mAvatarPath);
                            }
                            // An invalid token during the upload is ignored, and no login screen
                            // is opened.
                            @Override
                            protected void onTokenInvalid() {
                            }
                        });
                        mDisposable.add(disposable);
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (compressTask.isDisposed()) return;
                        mView.showLoadingView(false);
                        Log.e(TAG, "avatar compress failed", e);
                        mView.showToast("\u56fe\u7247\u9519\u8bef");
                    }
                }).launch();
    }

    /**
     * Validation stops at the first missing value, checking avatar, then nickname, then birth
     * date, each with its own toast; sex is not checked. A birth date of 0 counts as not chosen.
     * Only when all checks pass are the values stored and the avatar upload started, and that
     * upload leads on to updateInfo.
     */
    @Override
    public void requestUpdateInfo(int sex, String nick, long birthdate, String avatarPath){
        if (TextUtils.isEmpty(avatarPath)) {
            mView.showToast("\u8bf7\u4e0a\u4f20\u5934\u50cf");
            return;
        }
        if (TextUtils.isEmpty(nick)) {
            mView.showToast("\u8bf7\u8f93\u5165\u6635\u79f0");
            return;
        }
        if (birthdate == 0) {
            mView.showToast("\u8bf7\u9009\u62e9\u51fa\u751f\u65e5\u671f");
            return;
        }
        mSex = sex;
        mNick = nick;
        mBirthday = birthdate;

        requestPostAvatar(avatarPath);
    }

    /**
     * Sends all five fields unconditionally along with the stored token. On success it caches the
     * returned profile and chains to chat login.
     */
    private void updateInfo(int sex, String nick, long birthday, String avatarPath) {

        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("birthday", birthday);
        params.put("nickname", nick);
        params.put("sex", sex);
        params.put("avatar",avatarPath);


        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).updatePersonInfo(), new HttpManage.OnHttpListener<PersonInfoData>() {
            @Override
            public void onShowLoadingView(boolean show) {
                mView.showLoadingView(show);
            }
            @Override
            public void onSuccess(PersonInfoData data) {
                // A null reply stops the chain before chat login.
                if (data == null) return;
                //保存信息到本地
                SharePrefData.putToken(data.getToken());
                SharePrefData.putArea(data.getArea());
                SharePrefData.putAvatar(data.getAvatar());
                SharePrefData.putBirthday(data.getBirthday());
                SharePrefData.putEducation(data.getEducation());
                SharePrefData.putIncome(data.getIncome());
                SharePrefData.putPersonInfoStatus(data.getIsCompleted());
                SharePrefData.putIdentityStatus(data.getIsIdentify());
                SharePrefData.putMemberStatus(data.getIsMember());
                SharePrefData.putMemberLevel(data.getMemberLevel());
                SharePrefData.putWords(data.getMateWord());
                SharePrefData.putMemberId(data.getMemberId());
                SharePrefData.putNickName(data.getNickname());
                SharePrefData.putPhone(data.getPhone());
                SharePrefData.putSex(data.getSex());
                SharePrefData.putSn(data.getSn());

                // Chat login uses the token from this reply, which has just replaced the stored
                // one.
                requestLoginChat(data.getToken());
            }
            @Override
            protected void onTokenInvalid() {
                // An invalid token sends the user back to login.
                mView.goLogin();
            }
        });

        mDisposable.add(disposable);
    }

    /**
     * Exchanges the app token for a chat token, caches it and connects RongIM. The view's
     * loginSuccess fires only after the connection succeeds and the user info cache is refreshed.
     */
    @Override
    public void requestLoginChat(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);

        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).chatLogin(), new HttpManage.OnHttpListener<ChatLoginData>() {
            @Override
            public void onShowLoadingView(boolean show) {
                mView.showLoadingView(show);
            }
            @Override
            public void onSuccess(ChatLoginData data) {
                if (data != null && !TextUtils.isEmpty(data.getRongCloudToken())) {
                    //保存聊天token
                    SharePrefData.putChatToken(data.getRongCloudToken());

                    // The HTTP spinner has ended by now, so it is shown again for the connect
                    // step.
                    mView.showLoadingView(true);
                    RongIM.connect(data.getRongCloudToken(), new RongIMClient.ConnectCallback() {
                        @Override
                        public void onTokenIncorrect() {
                            Log.d(TAG, "\u804a\u5929\u767b\u5f55token\u9519\u8bef");

                            // Both cached tokens are set to null, as on the other chat login
                            // failures below.
                            SharePrefData.putChatToken(null);
                            SharePrefData.putToken(null);

                            mView.showToast("\u804a\u5929\u767b\u5f55\u9519\u8bef");
                            mView.showLoadingView(false);
                        }

                        @Override
                        public void onSuccess(String s) {
                            // The chat user info is built from the member id, nickname and avatar
                            // that updateInfo just cached.
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(SharePrefData.getMemberId(), SharePrefData.getNickName(), Uri.parse(SharePrefData.getAvatar())));
                            mView.showLoadingView(false);
                            mView.loginSuccess();
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            SharePrefData.putChatToken(null);
                            SharePrefData.putToken(null);

                            mView.showToast("\u804a\u5929\u767b\u5f55\u5931\u8d25");
                            mView.showLoadingView(false);
                        }
                    });
                } else {
                    // A reply without a chat token counts as a failure: both tokens are cleared
                    // and a toast is shown.
                    SharePrefData.putChatToken(null);
                    SharePrefData.putToken(null);
                    mView.showToast("\u804a\u5929\u767b\u5f55\u5931\u8d25");
                }
            }

            // An invalid token during chat login is ignored.
            @Override
            protected void onTokenInvalid() {

            }

            @Override
            protected void onFailed(String msg) {
                // HttpManage's default failure handling runs first, then both cached tokens are
                // cleared.
                super.onFailed(msg);
                SharePrefData.putChatToken(null);
                SharePrefData.putToken(null);
            }
        });
        mDisposable.add(disposable);
    }
}
