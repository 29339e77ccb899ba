/*
 * Application entry point. onCreate sets up logging, RongIM, the extension module swap, connection
 * and message listeners, and the user and group info providers. The providers return null and
 * fetch the data over HTTP; each reply fills RongIM's cache. A counter of started activities
 * reports the member's active status to the server. Status 1 is sent when the counter reaches one,
 * and 0 when it drops back to zero. Being kicked offline by another device clears the stored
 * tokens and restarts at login.
 */
package com.sytevo.yaoyao.app;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.sytevo.yaoyao.custom.MyExtensionModule;
import com.sytevo.yaoyao.data.FriendStatusData;
import com.sytevo.yaoyao.data.GroupData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.http.log.LogUtil;
import com.sytevo.yaoyao.ui.activity.enter.SplashActivity;
import com.sytevo.yaoyao.ui.activity.enter.WelcomeActivity;
import com.sytevo.yaoyao.ui.activity.login.LoginActivity;
import com.sytevo.yaoyao.ui.activity.login.PostPersonInfoActivity;
import com.sytevo.yaoyao.ui.activity.login.RegisterActivity;
import com.sytevo.yaoyao.util.ToastUtils;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class App extends MultiDexApplication implements RongIMClient.ConnectionStatusListener, RongIMClient.OnReceiveMessageListener, Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate, so getInstance returns null before the application is created.
     */
    private static App instance;
    /**
     * Number of started activities, not counting the splash, welcome, login, register and
     * profile-entry screens.
     */
    private int count;
    private static final String TAG = App.class.getSimpleName();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so later calls in this method can already reach getInstance.
        instance = this;
        //初始化log
        LogUtil.init(true);
        //注册生命周期
        registerActivityLifecycleCallbacks(this);
        //初始化RongIM
        RongIM.init(this);

        //在RongIM初始化之后重新设置Extensionplugin
        resetExtensionPlugin();

        //设置连接状态监听器
        RongIM.setConnectionStatusListener(this);
        //设置接收消息监听器
        RongIM.setOnReceiveMessageListener(this);

        // Providers are set last, after RongIM.init, since they call into the RongIM instance.
        setChatProvider();
    }

    /**
     * Asks the current activity to confirm that a call-based service has ended. Only the positive
     * button sends the order update, carrying the call's times. The type is "0" for video calls
     * and "1" otherwise. setCancelable(false) forces one of the two buttons.
     */
    private void showOrderConfirmDialog(final String orderId, RongCallSession session) {
        final long startTime = session.getStartTime();
        final long endTime = session.getEndTime();
        final String type = session.getMediaType() == RongCallCommon.CallMediaType.VIDEO ? "0" : "1";
        final String memberId = session.getTargetId();

        new AlertDialog.Builder(AppManager.getInstance().currentActivity())
                .setTitle("提示")
                .setMessage("请确认此次服务结束")
                .setCancelable(false)
                .setPositiveButton("服务结束", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestModifyBookOrder(startTime, endTime, orderId, type, memberId);
                    }
                })
                .setNegativeButton("暂未结束", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Converts the call duration to minutes and rounds any partial minute up. 90,500 ms gives 1
     * full minute with 30,500 ms left, so time is 2. The start and end times are sent as whole
     * seconds. The reply is ignored.
     */
    private void requestModifyBookOrder(long start, long end, String orderId, String type, String memberId) {
        long value = end - start;
        int time = (int) (value / (1000 * 60));
        if (value % (1000 * 60) != 0) time++;

        Map<String, Object> param = new HashMap<>();
        param.put("token", SharePrefData.getToken());
        param.put("type", type);
        param.put("time", time);
        param.put("id", orderId);
        param.put("memberId", memberId);
        param.put("servStartDate", start / 1000);
        param.put("servEndDate", end / 1000);

        HttpManage.doHttp(ApiManager.getApi(param).updateOrder(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            protected void onTokenInvalid() {

            }
        });
    }

    /**
     * 用自定义的MyExtensionModule替换RongIM默认的DefaultExtensionModule
     */
    private void resetExtensionPlugin() {
        // If several DefaultExtensionModule entries exist, only the last one found is replaced. If
        // none is present, the list stays as it is.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        for (IExtensionModule module : moduleList) {
            if (module instanceof DefaultExtensionModule) {
                defaultModule = module;
            }
        }
        if (defaultModule != null) {
            RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
            RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
        }

    }

    public void setChatProvider() {
        // Returning null tells RongIM nothing is known yet. requestUserInfo fills the cache
        // asynchronously through refreshUserInfoCache.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                requestUserInfo(s);
                return null;
            }
        }, true);

        // Same pattern for groups: return null now, and refreshGroupInfoCache supplies the data
        // when the request succeeds.
        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String s) {
                requestGroupInfo(s);
                return null;
            }
        }, true);
    }

    /**
     * Fetches one member's nickname and avatar and writes them into RongIM's user cache. It is
     * called both by the provider and for every received message's sender. Failures are ignored,
     * so RongIM keeps whatever it had.
     */
    private void requestUserInfo(String memberId) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", SharePrefData.getToken());
        param.put("memberId", memberId);
        HttpManage.doHttp(ApiManager.getApi(param).friendInfoProvider(), new HttpManage.OnHttpListener<FriendStatusData>() {

            @Override
            public void onSuccess(FriendStatusData data) {
                Log.d(TAG, "*******获取个人信息成功：" + data.toString());
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.getMemberId(), data.getNickname(), Uri.parse(data.getAvatar())));
            }

            @Override
            public void onShowLoadingView(boolean show) {

            }

            @Override
            protected void onFailed(String error) {
            }

            @Override
            protected void onTokenInvalid() {

            }
        });
    }

    /**
     * Group counterpart of requestUserInfo: the group id, name and avatar from the reply go into
     * RongIM's group cache.
     */
    private void requestGroupInfo(String groupId) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", SharePrefData.getToken());
        param.put("groupId", groupId);

        HttpManage.doHttp(ApiManager.getApi(param).groupInfoProvider(), new HttpManage.OnHttpListener<GroupData>() {
            @Override
            public void onShowLoadingView(boolean show) {

            }

            @Override
            public void onSuccess(GroupData data) {
                Log.d(TAG, "*******获取群信息成功：" + data.toString());
                RongIM.getInstance().refreshGroupInfoCache(new Group(data.getGroupId(), data.getName(), Uri.parse(data.getAvatar())));
            }

            @Override
            protected void onFailed(String error) {
            }

            @Override
            protected void onTokenInvalid() {

            }
        });
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // Only a kick by another client triggers logout; all other status changes are ignored.
        if (connectionStatus.equals(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT))
            // 在其他设备登陆
            quit();
    }

    private void quit() {
        RongIM.getInstance().logout();
        // Clearing both tokens means later requests carry no session until the user logs in again.
        SharePrefData.putToken(null);
        SharePrefData.putChatToken(null);
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        // NEW_TASK is required to start an activity from the application context. CLEAR_TASK drops
        // the existing back stack, so login becomes the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NEW_TASK);
        ToastUtils.show("账号在其他设备登录");
        startActivity(intent);
    }

    /**
     * 新消息接收后的回调
     */
    @Override
    public boolean onReceived(Message message, int i) {
        // Posts an Event with code 2 carrying the raw message, for subscribers elsewhere. The
        // sender's profile is then refreshed so the chat can show the current name and avatar.
        EventBus.getDefault().post(new Event<>(2, message));
        requestUserInfo(message.getSenderUserId());
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The excluded screens appear before login, so they neither count toward nor change the
        // active status.
        if (!(activity instanceof SplashActivity) && !(activity instanceof LoginActivity)
                && !(activity instanceof RegisterActivity)
                && !(activity instanceof PostPersonInfoActivity)
                && !(activity instanceof WelcomeActivity))
            count++;
        // The check runs after every start, including excluded screens. A start while count is
        // already 1 therefore sends status 1 again.
        if (count == 1) {
            reqeustSetMemberActiveStatus(1);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!(activity instanceof SplashActivity) && !(activity instanceof LoginActivity)
                && !(activity instanceof RegisterActivity)
                && !(activity instanceof PostPersonInfoActivity)
                && !(activity instanceof WelcomeActivity))
            count--;
        // Reaching zero means every counted activity has stopped, for example when the app goes to
        // the background, and status 0 is reported.
        if (count == 0) {
            reqeustSetMemberActiveStatus(0);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getActivityStack().isEmpty();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Sends the member's active status with the stored token and ignores the result and any
     * failure.
     */
    private void reqeustSetMemberActiveStatus(int status) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", SharePrefData.getToken());
        param.put("status", status);
        HttpManage.doHttp(ApiManager.getApi(param).memberActiveStatus(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            protected void onFailed(String error) {

            }

            @Override
            protected void onTokenInvalid() {

            }
        });
    }


}
