/*
 * Drives the home screen: subscribe() registers on the EventBus and sets up the view,
 * requestTodayData() posts a code-3 event, and the code-4 location event handled in freshLoaction
 * starts the server request with whatever city and coordinates came back. The response fills the
 * solar and lunar dates, the measure result, today's recommended friend and the nearby-friend
 * list. The recommended friend's id is kept in mRecommendFriendId so that the later dislike and
 * add-friend requests, and getRecommendFriendId(), can use it. Each request's Disposable goes into
 * mDisposable, which unsubscribe() clears after unregistering from the bus.
 */
package com.sytevo.yaoyao.presenter;

import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YaoHomeContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YaoHomeData;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YaoHomePresenter extends BasePresenterImp<YaoHomeContract.View> implements YaoHomeContract.Presenter {

    private static final String TAG = YaoHomePresenter.class.getSimpleName();

    /**
     * Set only when a response carries a recommendation. It is not reset when a later response has
     * none or after a dislike, so it keeps the last id it was given.
     */
    private String mRecommendFriendId;//今日推荐好友的id

    public YaoHomePresenter(YaoHomeContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {

        // Registration must come before the location request, or the code-4 reply never reaches
        // freshLoaction. unsubscribe() undoes it.
        EventBus.getDefault().register(this);

        mView.initStatusBar();
        mView.initSwipe();
        mView.initRecycler();
        mView.initEvent();
        // The nearby list starts hidden until a response with at least one nearby friend shows it.
        mView.hideNearbyFriendList();

    }

    @Override
    public void unsubscribe() {
        // Unregistering stops location events from calling requestTodayData once the screen is
        // torn down. Clearing mDisposable drops the requests the other methods added to it.
        EventBus.getDefault().unregister(this);
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    /**
     * Runs on the main thread because it updates the view, and it ignores every other event code.
     * Every branch still requests data. A failed fix sends the location's own city and
     * coordinates, and a null location sends no city and 0.0, 0.0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshLoaction(Event<AMapLocation> event) {

        // 4: location result delivered
        if (event.getCode() == 4) {
            // Closes the loading view shown by requestTodayData(). The HTTP listener can show it
            // again through onShowLoadingView.
            mView.dismissLoadingView();
            AMapLocation location = event.getData();
            if (location != null) {
                Log.d(TAG, "定位返回码：" + location.getLocationType() + "," + location.getErrorCode());
                if (location.getErrorCode() == 0) {
                    requestTodayData(location.getCity(), location.getLatitude(), location.getLongitude());
                } else if(location.getErrorCode() == 12){
                    requestTodayData(location.getCity(),location.getLatitude(),location.getLongitude());
                    mView.showToast("定位失败,缺少定位权限,请在设置中打开定位功能");
                } else {
                    requestTodayData(location.getCity(),location.getLatitude(),location.getLongitude());
                    mView.showToast("定位失败");
                }
            } else {
                //定位失败
                requestTodayData(null, 0.0f, 0.0f);
                mView.showToast("定位失败");
            }
        }
    }

    /**
     * This no-argument entry point shows loading and asks for a location by posting a code-3
     * event. The data request itself happens in freshLoaction when the code-4 reply arrives.
     */
    public void requestTodayData() {
        mView.showLoadingView();
        // 3: ask for a location update
        EventBus.getDefault().post(new Event<>(3));

    }

    @Override
    public void requestTodayData(String city, double latitude, double longitude) {

        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        // A null or empty city is left out of the map. The coordinates are always sent, including
        // 0.0.
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        Disposable disposable = HttpManage.doHttp(
                ApiManager.getApi(params).yaoHome(),
                new HttpManage.OnHttpListener<YaoHomeData>() {

                    @Override
                    public void onShowLoadingView(boolean isShow) {
                        if (isShow) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(YaoHomeData data) {
                        if (data == null) return;
                        //公历时间
                        mView.showSolarDay(DateFormat.format("dd", data.getNewDate() * 1000L).toString());
                        mView.showSolarYearMonth(DateFormat.format("yyyy/MM", data.getNewDate() * 1000L).toString());
                        //农历时间
                        mView.showLunarMonthDay(data.getLunarCalendar());
                        // The year, month, day and hour parts and the weekday are joined with tabs
                        // into one line.
                        mView.showLunarYearMonthDayWeek(data.getYearZhu() + "\t" + data.getMonthZhi() + "\t" + data.getDayZhu() + "\t" + data.getTimeZhi() + "\t" + data.getWeek());

                        //测算结果
                        mView.showMeasureResult(data.getResult());

                        //今日推荐
                        final YaoHomeData.DailyRecommend recommend = data.getDailyRecommend();
                        if (recommend == null) {//无推荐好友
                            mView.showTodayRecommendFirendEmpty();
                            mView.showHaveRecommend(false);
                        } else {//有推荐好友
                            mView.showHaveRecommend(true);
                            mView.showTodayRecommendFriendImage(recommend.getAvatar());
                            mView.showRecommendFirendMatchScore(recommend.getMatchRate());
                            mView.showRecommendFriendNick(recommend.getNickname());
                            // The dislike and add-friend requests later send this stored id.
                            mRecommendFriendId = recommend.getMemberId();
                            // Refreshes RongIM's user cache with this member's id, nickname and
                            // avatar URI.
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(recommend.getMemberId(), recommend.getNickname(), Uri.parse(recommend.getAvatar())));
                        }

                        List<YaoHomeData.NearbyFriend> nearbyFriends = data.getMemberNearbyList();
                        // A null list and an empty list both hide the section.
                        if (nearbyFriends == null || nearbyFriends.isEmpty()) {
                            mView.hideNearbyFriendList();
                        } else {
                            mView.showNearbyFriend(nearbyFriends);
                        }

                    }

                    @Override
                    protected void onTokenInvalid() {
                        // An invalid token sends the user to login instead of updating the screen.
                        mView.goLogin();
                    }

                }
        );
        mDisposable.add(disposable);
    }

    /**
     * Sends the stored recommendation id with the token. If no recommendation has been loaded yet,
     * memberId is null. On success the card switches to its empty state locally, with no refetch.
     */
    @Override
    public void requestDislikeTodayRecommend() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", mRecommendFriendId);
        params.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(
                ApiManager.getApi(params).disLikeRecommend(),
                new HttpManage.OnHttpListener<Object>() {

                    @Override
                    public void onShowLoadingView(boolean isShow) {
                        if (isShow) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        mView.showHaveRecommend(false);
                        mView.showTodayRecommendFirendEmpty();
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                }
        );
        mDisposable.add(disposable);
    }

    /**
     * Sends a friend request with status 0 from the logged-in member (requestId) to the stored
     * recommendation (responseId). Success only shows a toast.
     */
    @Override
    public void requestAddRecommendFriend() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("status", 0);
        params.put("requestId", SharePrefData.getMemberId());
        params.put("responseId", mRecommendFriendId);
        Disposable disposable = HttpManage.doHttp(
                ApiManager.getApi(params).dealFriendApply(),
                new HttpManage.OnHttpListener<Object>() {

                    @Override
                    public void onShowLoadingView(boolean isShow) {
                        if (isShow) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        mView.showToast("好友申请成功");
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                }
        );
        mDisposable.add(disposable);
    }

    public String getRecommendFriendId() {
        // Returns "" instead of null while no recommendation id has been stored.
        return mRecommendFriendId == null ? "" : mRecommendFriendId;
    }

}
