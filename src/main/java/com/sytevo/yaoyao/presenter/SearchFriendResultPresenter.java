/*
 * Drives a paged friend-search screen with two sources: a filtered search request, and a
 * nearby-people request that first needs a one-shot device location. subscribe sets up the view
 * and builds the AMap location client. startLocation checks permissions and providers, then the
 * fix arrives in onLocationChanged, which stores city and coordinates and requests page 1 of the
 * nearby query. Both request paths share mCurrent and mMax: a refresh resets mCurrent to 1,
 * load-more increments it only while mMax is larger, and setView overwrites both from the server's
 * reply. Each request's Disposable goes into mDisposable so unsubscribe can cancel pending calls.
 */
package com.sytevo.yaoyao.presenter;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sytevo.yaoyao.app.App;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.SearchFriendResultContract;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.data.SearchFriendData;
import com.sytevo.yaoyao.data.SearchFriendListData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFriendResultPresenter extends BasePresenterImp<SearchFriendResultContract.View> implements SearchFriendResultContract.Presenter,
        AMapLocationListener {

    /**
     * mMax is the page count and mCurrent the page number, both taken from the last reply in
     * setView. mCurrent is also sent as the "current" parameter, and it decides whether the
     * loading state uses the full loader (page 1) or the swipe lock (later pages).
     */
    private int mMax, mCurrent;
    /**
     * The last successful fix, reused by loadMoreSearchNearbyData and fresheSearchNearbyData so
     * that later pages query the same place.
     */
    private double mLatitude, mLongitude;
    private String mCity;
    /**
     * Created in initLocation during subscribe and null before that, which startLocation checks.
     */
    private AMapLocationClient mLocationClient = null;

    public SearchFriendResultPresenter(SearchFriendResultContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initData();
        mView.initTitle();
        mView.initSwipe();
        mView.initRecycler();
        initLocation();
    }

    @Override
    public void unsubscribe() {
        mView.dismissLoadingView();
        // Releases the location client built in subscribe, then cancels pending HTTP calls.
        mLocationClient.onDestroy();
        mDisposable.clear();
    }

    /**
     * 初始化定位性息
     */
    private void initLocation() {
        // The presenter is the listener, so fixes arrive in onLocationChanged.
        mLocationClient = new AMapLocationClient(App.getInstance().getApplicationContext());
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位场景
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        option.setOnceLocation(true);
        //获取详细地址
        option.setNeedAddress(true);
        //关闭缓存
        option.setLocationCacheEnable(false);

        // The options take effect here, but no location is requested until startLocation runs.
        mLocationClient.setLocationOption(option);
    }

    /**
     * Starts the filtered search over from page 1, so setView replaces the list rather than
     * appending to it.
     */
    public void freshSearchResultData(SearchFriendData searchFriendData) {
        mCurrent = 1;
        requestSearchResultData(searchFriendData);
    }

    @Override
    public void requestSearchResultData(SearchFriendData searchFriendData) {
        // Each optional filter is added only when it is non-empty, so a null searchFriendData
        // sends only the token and the page.
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("current", mCurrent);
        if (searchFriendData != null) {
            if (!TextUtils.isEmpty(searchFriendData.getKey())) {
                params.put("key", searchFriendData.getKey());
            }
            if (!TextUtils.isEmpty(searchFriendData.getAreaId())) {
                params.put("areaId", searchFriendData.getAreaId());
            }
            if (!TextUtils.isEmpty(searchFriendData.getEducation())) {
                params.put("education", searchFriendData.getEducation());
            }
            if (!TextUtils.isEmpty(searchFriendData.getIncome())) {
                params.put("income", searchFriendData.getIncome());
            }
            if (!TextUtils.isEmpty(searchFriendData.getLargeAge())) {
                params.put("largeAge", searchFriendData.getLargeAge());
            }
            if (!TextUtils.isEmpty(searchFriendData.getSmallAge())) {
                params.put("smallAge", searchFriendData.getSmallAge());
            }
            if (!TextUtils.isEmpty(searchFriendData.getSex())) {
                params.put("sex", searchFriendData.getSex());
            }
        }
        // The loading state depends on mCurrent when the callback runs. Page 1 shows the full
        // loader and blocks load-more while the request runs. Later pages block swipe-refresh
        // instead. When loading ends, the blocked control is enabled again.
        Disposable disposable = HttpManage.doHttp(
                ApiManager.getApi(params).searchFriend(),
                new HttpManage.OnHttpListener<SearchFriendListData>() {
                    @Override
                    public void onShowLoadingView(boolean flag) {
                        if (flag) {
                            if (mCurrent == 1) {
                                mView.showLoadingView();
                                mView.showLoadMoreEnable(false);
                            } else {
                                mView.showSwipeEnable(false);
                            }
                        } else {
                            if (mCurrent == 1) {
                                mView.dismissLoadingView();
                                mView.showLoadMoreEnable(true);
                            } else {
                                mView.showSwipeEnable(true);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(SearchFriendListData data) {
                        setView(data);
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Applies a page of results, trusting the page number in the reply over the one requested.
     * Example: with pages=3 and current=2, ten items are appended and showLoadMoreComplete is
     * called; with current=3 they are appended and showLoadMoreEnd is called. An empty page 1
     * shows the empty state, while an empty later page only ends load-more. A null reply leaves
     * the view and both counters unchanged.
     */
    private void setView(SearchFriendListData data) {
        if (data == null) {
            return;
        }
        mMax = data.getPages();
        mCurrent = data.getCurrent();
        List<FriendData> list = data.getDataList();
        if (list != null && !list.isEmpty()) {
            if (mCurrent == 1) {
                mView.freshRecycler(list);
            } else {
                mView.addRecyclerData(list);
            }
            if (mCurrent >= mMax) {
                mView.showLoadMoreEnd();
            } else {
                mView.showLoadMoreComplete();
            }
        } else {
            if (mCurrent == 1) {
                mView.showEmptyRecycler();
            } else {
                mView.showLoadMoreEnd();
            }
        }
    }

    /**
     * 获取附近的人通过接口获取
     */
    @Override
    public void requestSearchNearbyResultData(String city, double longitude, double latitude) {
        // Uses the same paging and loading-state handling as the filtered search, but sends the
        // stored position and city instead of filters. Both paths share one page counter.
        Map<String, Object> params = new HashMap<>();
        params.put("current", mCurrent);
        params.put("token", SharePrefData.getToken());
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("city", city);

        Disposable disposable = HttpManage.doHttp(
                ApiManager.getApi(params).nearbyFriends(),
                new HttpManage.OnHttpListener<SearchFriendListData>() {
                    @Override
                    public void onShowLoadingView(boolean flag) {
                        if (flag) {
                            if (mCurrent == 1) {
                                mView.showLoadingView();
                                mView.showLoadMoreEnable(false);
                            } else {
                                mView.showSwipeEnable(false);
                            }
                        } else {
                            if (mCurrent == 1) {
                                mView.dismissLoadingView();
                                mView.showLoadMoreEnable(true);
                            } else {
                                mView.showSwipeEnable(true);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(SearchFriendListData data) {
                        setView(data);
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Advances only while mMax > mCurrent; before any reply mMax is 0, so nothing is requested.
     * Passing the same searchFriendData keeps the filters unchanged across pages.
     */
    public void loadMoreSearchResultData(SearchFriendData searchFriendData) {
        if (mMax > mCurrent) {
            mCurrent++;
            requestSearchResultData(searchFriendData);
        }
    }

    /**
     * Pages through results using the last stored fix rather than taking a new one.
     */
    public void loadMoreSearchNearbyData() {
        if (mMax > mCurrent) {
            mCurrent++;
            requestSearchNearbyResultData(mCity, mLongitude, mLatitude);
        }
    }

    // 搜索附近的人
    public void startLocation() {
        // All five permissions are passed to checkLocationPermission; if it returns false, this
        // returns without locating.
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        if (!mView.checkLocationPermission(permissions)) {
            return;
        }

        // When neither the GPS nor the network provider is on, the user gets a prompt instead of a
        // location request.
        if (isOPen(App.getInstance())==false) {
            mView.showOpenLocationDialog();
            return;
        }

        if (mLocationClient != null) {
            mView.showLoadingView();
            // Stopping first means a fresh one-shot fix starts even if an earlier request is still
            // running. The loader shown here is dismissed in onLocationChanged.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * Returns true only when the system location service exists and either the GPS or the network
     * provider is enabled.
     */
    public boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Any non-null result, good or failed, dismisses the loader and stops the client. Error
        // code 0 stores city and coordinates and loads page 1 of nearby people. Code 12 shows a
        // toast asking the user to turn on location in settings. Other codes are logged with their
        // error info. Every failure path ends with the empty list.
        if (aMapLocation != null) {
            mView.dismissLoadingView();
            mLocationClient.stopLocation();
            if (aMapLocation.getErrorCode() == 0) {
                mCity = aMapLocation.getCity();
                mLongitude = aMapLocation.getLongitude();
                mLatitude = aMapLocation.getLatitude();
                fresheSearchNearbyData();
            } else if (aMapLocation.getErrorCode() == 12) {
                mView.showToast("定位失败,缺少定位权限,请在设置里开启定位功能");
                mView.showEmptyRecycler();
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                mView.showToast("定位失败");
                mView.showEmptyRecycler();
            }
        } else {
            mView.showToast("定位失败");
            mView.showEmptyRecycler();
        }
    }

    /**
     * Resets to page 1 so setView replaces the list, then queries with the stored city and
     * coordinates.
     */
    public void fresheSearchNearbyData() {
        mCurrent = 1;
        requestSearchNearbyResultData(mCity, mLongitude, mLatitude);
    }
}
