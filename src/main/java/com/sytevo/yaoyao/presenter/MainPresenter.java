/*
 * Runs the main screen. On subscribe it hooks up the bottom tab bar, adds five fragments to one
 * container and selects tab 2, sets up a one-shot location client, checks runtime permissions, and
 * starts requests that store education, income and area lists through DaoUtils, plus an app
 * version check. Most request Disposables go into the shared mDisposable, so unsubscribe can
 * cancel them while it also drops the EventBus registration, the database connection and the
 * location client. A location fix either goes back over EventBus or is posted to the server,
 * depending on a flag that an Event with code 3 sets. Chat user and group lookups fetch from the
 * server and refresh RongIM's caches.
 */
package com.sytevo.yaoyao.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sytevo.yaoyao.app.App;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.MainContract;
import com.sytevo.yaoyao.custom.BottomTabView;
import com.sytevo.yaoyao.daomanager.DaoManager;
import com.sytevo.yaoyao.daomanager.DaoUtils;
import com.sytevo.yaoyao.data.AreaData;
import com.sytevo.yaoyao.data.BaseInfoData;
import com.sytevo.yaoyao.data.FriendStatusData;
import com.sytevo.yaoyao.data.GroupData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivityMainBinding;
import com.sytevo.yaoyao.download.CheckAppVersion;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.ui.fragment.DiscoverFragment;
import com.sytevo.yaoyao.ui.fragment.FriendFragment;
import com.sytevo.yaoyao.ui.fragment.MessageFragment;
import com.sytevo.yaoyao.ui.fragment.MineFragment;
import com.sytevo.yaoyao.ui.fragment.YaoHomeFragment;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter registers itself as the tab listener, the location listener and the
 * MessageFragment listener, so tab clicks, location fixes and unread counts all arrive here.
 */
public class MainPresenter extends BasePresenterImp<MainContract.View> implements MainContract.Presenter, BottomTabView.OnBottomTabListener, AMapLocationListener, MessageFragment.OnMessageFragmentListener {

    private static final String TAG = MainPresenter.class.getSimpleName();
    /**
     * Index i is the fragment shown when tab i is clicked. onTabClick reads this list, so
     * addFragments must fill it before any tab click is handled.
     */
    private List<Fragment> mFragments;
    /**
     * Taken from the view in subscribe before the data requests start, because their success
     * callbacks write through it.
     */
    private DaoUtils mDaoUtils;
    /**
     * Stays null until initLocation runs, which is why startLocation and unsubscribe check for
     * null first.
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * Set by an Event with code 3 and reset by the next non-null location callback. While it is
     * set, that fix goes to EventBus instead of the server.
     */
    private boolean isYaoHomeRequestLocation = false;

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // The order matters here: the DaoUtils is fetched before the requests that use it, the tab
        // listener is set before addFragments selects tab 2, and initLocation creates the client
        // before requestLocation may call startLocation.
        mView.checkConnection();
        EventBus.getDefault().register(this);
        mDaoUtils = mView.getDaoUtils();
        addBottomTabListener();
        addFragments();
        initLocation();
        requestLocation();
        requestEducationData();
        requestIncomeData();
        requestAreaData();
        requestCheckVersion();
    }

    @Override
    public void unsubscribe() {
        // Clearing the disposables cancels pending requests before the database connection closes.
        // Later callbacks therefore do not write through the DaoUtils.
        mDisposable.clear();
        EventBus.getDefault().unregister(this);
        CheckAppVersion.getInstance().onDestroy();
        DaoManager.getInstance().closeConnection();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @SuppressLint("CommitTransaction")
    @Override
    public void addFragments() {
        // The order of the list fixes the tab positions from 0 to 4, with the message fragment at
        // 0 and the home fragment at 2.
        mFragments = new ArrayList<>();
        mFragments.add(MessageFragment.newInstance(this));
        mFragments.add(FriendFragment.newInstance());
        mFragments.add(YaoHomeFragment.newInstance());
        mFragments.add(DiscoverFragment.newInstance());
        mFragments.add(MineFragment.newInstance());

        FragmentTransaction fragmentTransaction = mView.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            // Every fragment goes into the same container. Until onTabClick hides all but one,
            // they are stacked on top of each other.
            fragmentTransaction.add(((ActivityMainBinding) mView.getBinding()).container.getId(), mFragments.get(i));
        }
        fragmentTransaction.commit();
        ((ActivityMainBinding) mView.getBinding()).bottomTab.clickItem(2);
    }

    /**
     * Asks for a single fix (setOnceLocation) with an address, so that getCity is filled, and
     * turns the cache off so every start gives a new fix. Results come back to onLocationChanged
     * on this presenter.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(App.getInstance().getApplicationContext());
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        option.setMockEnable(true);
        mLocationClient.setLocationOption(option);
    }

    public void requestLocation() {
        // Below API 23 the loop is skipped, so the denied list stays empty and location starts at
        // once. On API 23 and above, each permission that is not granted is collected.
        String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.READ_PHONE_STATE};
        List<String> deniedPermissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            for (int i = 0; i < PERMISSIONS.length; i++) {
                if (mView.checkPermission(PERMISSIONS[i]) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(PERMISSIONS[i]);
                }
            }
        }
        // If anything is denied, the view is asked to request exactly those permissions and
        // location is not started from here. For example, if only CAMERA is denied, the view gets
        // {CAMERA} and startLocation is not called.
        if (!deniedPermissions.isEmpty()) {
            mView.reqeustDeniedPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]));
        } else {
            startLocation();
        }
    }

    public void startLocation() {
        if (mLocationClient != null) {
            // Stopping before starting means a request that arrives while the client is running
            // restarts it.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    @Override
    public void addBottomTabListener() {
        ((ActivityMainBinding) mView.getBinding()).bottomTab.setOnBottomTabListener(this);
    }

    @Override
    public void reqeustPostLocation(String city, double longitude, double latitude) {
        // The result is never used, because every callback is empty. The server is only told the
        // city, the coordinates and the stored token.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("latitude", latitude);
        paraMap.put("longitude", longitude);
        paraMap.put("longitude", longitude);
        paraMap.put("city", city);
        paraMap.put("token", SharePrefData.getToken());
        Disposable d = HttpManage.doHttp(ApiManager.getApi(paraMap).updateLocation(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean showLoading) {
            }

            @Override
            public void onSuccess(Object o) {
            }

            @Override
            protected void onFailed(String error) {
            }

            @Override
            protected void onTokenInvalid() {
            }
        });
        // Adding the request to mDisposable lets unsubscribe cancel it.
        mDisposable.add(d);
    }

    @Override
    public void requestEducationData() {
        // The same baseData endpoint serves several lists. The "type" value chooses the list, and
        // the same string is the key the rows are stored under.
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("type", "education");
        Disposable d = HttpManage.doHttp(ApiManager.getApi(paraMap).baseData(), new HttpManage.OnHttpListener<List<BaseInfoData>>() {
            @Override
            public void onShowLoadingView(boolean showLoading) {
            }

            @Override
            public void onSuccess(List<BaseInfoData> list) {
                // A null body is ignored, so the rows already stored stay as they are. The boolean
                // result of the insert is only logged.
                if (null == list) {
                    return;
                }
                boolean insertResult = mDaoUtils.insertMultBaseInfo(list, "education");
                Log.d(TAG, "***************:" + insertResult);
            }

            @Override
            protected void onFailed(String error) {
            }

            @Override
            protected void onTokenInvalid() {
            }
        });
        mDisposable.add(d);
    }

    @Override
    public void requestIncomeData() {
        Map<String, Object> paraMap = new HashMap<>();
        // This is the same flow as requestEducationData, but it is keyed by "monthIncome", and the
        // insert result is not checked.
        paraMap.put("type", "monthIncome");
        Disposable d = HttpManage.doHttp(ApiManager.getApi(paraMap).baseData(), new HttpManage.OnHttpListener<List<BaseInfoData>>() {
            @Override
            public void onShowLoadingView(boolean showLoading) {
            }

            @Override
            public void onSuccess(List<BaseInfoData> list) {
                if (null == list) {
                    return;
                }
                mDaoUtils.insertMultBaseInfo(list, "monthIncome");
            }

            @Override
            protected void onFailed(String error) {
            }

            @Override
            protected void onTokenInvalid() {
            }
        });
        mDisposable.add(d);
    }

    @Override
    public void requestAreaData() {
        // This request passes no parameters to getApi, unlike the others. A non-null list is
        // stored through insertMultArea.
        Disposable d = HttpManage.doHttp(ApiManager.getApi(null).areaData(), new HttpManage.OnHttpListener<List<AreaData>>() {
            @Override
            public void onShowLoadingView(boolean showLoading) {
            }

            @Override
            public void onSuccess(List<AreaData> list) {
                if (null == list) {
                    return;
                }
                mDaoUtils.insertMultArea(list);
            }

            @Override
            protected void onFailed(String error) {
            }

            @Override
            protected void onTokenInvalid() {
            }
        });
        mDisposable.add(d);
    }

    @Override
    public void requestCheckVersion() {
        // The version check's Disposable is tracked here. Its download progress and completion
        // come back as Events with codes 11 and 12, which reqeustLocation handles.
        mDisposable.add(CheckAppVersion.getInstance().reqeustCheckAppVersion(mView.getContext()));
    }

    /**
     * 请求聊天用户信息
     */
    @Override
    public void requestChatInfoProvider() {
        /** 设置用户信息的提供者，供 RongIM 调用获取用户名称和头像信息。 */
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            // Returns null at once and starts an asynchronous fetch. The name and avatar reach
            // RongIM later, through refreshUserInfoCache in requestUserInfo.
            @Override
            public UserInfo getUserInfo(String memberId) {
                requestUserInfo(memberId);
                return null;
            }
        }, true);
        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String groupId) {
                // Works the same way as the user provider: null now, and refreshGroupInfoCache
                // once requestGroupInfo succeeds.
                requestGroupInfo(groupId);
                return null;
            }
        }, true);
    }

    @Override
    public void requestMemberActiveLogin() {
        // Returns silently unless both stored tokens are non-empty and RongIM reports CONNECTED.
        // Otherwise it posts status 1 with the token and ignores the result.
        if (TextUtils.isEmpty(SharePrefData.getToken()) || TextUtils.isEmpty(SharePrefData.getChatToken()) || RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return;
        }
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("token", SharePrefData.getToken());
        paraMap.put("status", 1);
        Disposable d = HttpManage.doHttp(ApiManager.getApi(paraMap).memberActiveStatus(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean showLoading) {
            }

            @Override
            public void onSuccess(Object o) {
            }

            @Override
            protected void onFailed(String error) {
            }

            @Override
            protected void onTokenInvalid() {
            }
        });
        mDisposable.add(d);
    }

    /**
     * Builds a RongIM UserInfo from the response's memberId, nickname and avatar URI, and puts it
     * in RongIM's cache.
     */
    private void requestUserInfo(String memberId) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("token", SharePrefData.getToken());
        paraMap.put("memberId", memberId);
        HttpManage.doHttp(ApiManager.getApi(paraMap).friendInfoProvider(), new HttpManage.OnHttpListener<FriendStatusData>() {
            @Override
            public void onShowLoadingView(boolean showLoading) {
            }

            @Override
            public void onSuccess(FriendStatusData data) {
                Log.d(TAG, "*******获取个人信息成功：" + data.toString());
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.getMemberId(), data.getNickname(), Uri.parse(data.getAvatar())));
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
     * Works like requestUserInfo, using the group id, name and avatar to refresh RongIM's group
     * cache.
     */
    private void requestGroupInfo(String groupId) {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("token", SharePrefData.getToken());
        paraMap.put("groupId", groupId);
        HttpManage.doHttp(ApiManager.getApi(paraMap).groupInfoProvider(), new HttpManage.OnHttpListener<GroupData>() {
            @Override
            public void onShowLoadingView(boolean showLoading) {
            }

            @Override
            public void onSuccess(GroupData data) {
                Log.d(TAG, "*******获取群信息成功：" + data.toString());
                RongIM.getInstance().refreshGroupInfoCache(new io.rong.imlib.model.Group(data.getGroupId(), data.getName(), Uri.parse(data.getAvatar())));
            }

            @Override
            protected void onFailed(String error) {
            }

            @Override
            protected void onTokenInvalid() {
            }
        });
    }

    @SuppressLint("CommitTransaction")
    @Override
    public void onTabClick(int position) {
        // Shows the fragment at the given position and hides all the others in one transaction.
        // For example, position 1 shows FriendFragment and hides the other four, while a position
        // outside 0 to 4 hides all five.
        FragmentTransaction fragmentTransaction = mView.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (position == i) {
                fragmentTransaction.show(mFragments.get(i));
            } else {
                fragmentTransaction.hide(mFragments.get(i));
            }
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is ignored, and the client is not stopped in that case. The flag is checked
        // before the error code, so a requested fix is passed on even when its error code is not
        // 0.
        if (null != aMapLocation) {
            if (isYaoHomeRequestLocation) {
                isYaoHomeRequestLocation = false;
                // The fix is posted as an Event with code 4 for whoever listens on EventBus. It is
                // not sent to the server.
                EventBus.getDefault().post(new Event<AMapLocation>(4, aMapLocation));
            } else if (aMapLocation.getErrorCode() == 0) {
                // Error code 0 is the success case, so only a good fix is sent to the server with
                // its city and coordinates.
                reqeustPostLocation(aMapLocation.getCity(), aMapLocation.getLongitude(), aMapLocation.getLatitude());
            } else {
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
            // Every non-null fix stops the client, so the next requestLocation has to start it
            // again.
            mLocationClient.stopLocation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reqeustLocation(Event event) {
        if (event.getCode() == 3) {
            isYaoHomeRequestLocation = true;
            requestLocation();
        } else if (event.getCode() == 11) {
            CheckAppVersion.getInstance().updateProgress(event);
        } else if (event.getCode() == 12) {
            CheckAppVersion.getInstance().downloadSuccess(event);
        }
    }

    @Override
    public void onMessageCount(int count) {
        mView.showTotalUnreadMessage(count);
    }
}
