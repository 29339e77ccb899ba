/*
 * Lets the user pick a place on an AMap map and returns it to the caller as a PoiItem result. Once
 * permissions are granted, the map locates the device, and each location fix starts a reverse
 * geocode. The address it finds becomes the first, pre-checked list row, and a paged nearby POI
 * search within 1000 m then appends its results below it. Pressing search with a keyword replaces
 * the list with a keyword search around the last located point, limited to the city code from the
 * last reverse geocode. Tapping a row recenters the map and moves one reused marker, and the
 * title's right button returns the checked row.
 */
package com.sytevo.yaoyao.ui.activity.yao.yaoba;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.LocationAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.LocationContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.databinding.ActivityLocationBinding;
import com.sytevo.yaoyao.presenter.LocationPresenter;
import com.sytevo.yaoyao.util.AppInfo;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click, row-click, load-more, geocode and POI listener, so every async
 * search answer comes back through the callbacks below on this one instance, which share search
 * state through the fields.
 */
public class LocationActivity extends BaseActivity<LocationPresenter, ActivityLocationBinding> implements LocationContract.View,
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    private static final String TAG = LocationActivity.class.getSimpleName();
    /**
     * Request code that onRequestPermissionsResult matches to route the answer to checkResult.
     */
    private static final int REQUEST_ALL_LOCATION_PERMISSION = 123;
    private static final int REQUEST_SETTING = 124;
    /**
     * Results per POI page; a returned page shorter than this is treated as the last one, so 20
     * items keep load-more open while 12 items close it.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Rebuilt on every checkPermisson call to hold only the permissions not yet granted, which
     * requestLocation then passes to requestPermissions.
     */
    private ArrayList<String> permissionList;
    private LocationAdapter mAdapter;
    /**
     * Keyword for searchPoi: set from the input on an IME search, and set to null by geocodeSearch
     * so the search that follows a location fix is a nearby search without a keyword.
     */
    private String mKey;
    /**
     * Page index passed to setPageNum; reset to 0 for each new search and incremented on
     * load-more. A value of 0 also tells onPoiSearched to check and center on the first row.
     */
    private int mCurrent;
    /**
     * Center of the 1000 m search bound and coordinates of the address row; only geocodeSearch
     * updates them, so keyword searches reuse the last fix, which is 0,0 before any fix.
     */
    private double mLatitude;
    private double mLongitude;
    private GeocodeSearch mGeocodeSearch;
    /**
     * Set true by any map touch, and set back to false whenever a search result or row tap moves
     * the camera itself.
     */
    private boolean mIsNeedShowLocation = false;
    /**
     * Created on the first row tap and only moved after that, so the map never shows more than one
     * selection marker.
     */
    private Marker marker;
    /**
     * City code from the last successful reverse geocode ("" when it had no address); null until
     * one arrives.
     */
    private String mCityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity lifecycle forwarded, starting here with the saved state; the
        // overrides below forward resume, pause, destroy, save and low-memory in the same way.
        mBinding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected LocationPresenter initPresent() {
        return new LocationPresenter(this);
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("位置");
        mBinding.title.setOnLeftClick(this);
        // The checkmark is added inside the right container, and the container itself is the click
        // target, handled in onClick under title_right_container.
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.ic_identity_select_yellow);
        mBinding.title.titleRightContainer.addView(iv);
        mBinding.title.titleRightContainer.setOnClickListener(this);
    }

    @Override
    public void initRecycler() {
        mAdapter = new LocationAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);
        // Keeps the load-more footer from firing while the rows do not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        // Pull-to-refresh is turned off; the view is only driven through setRefreshing as a busy
        // indicator around searches.
        mBinding.swipe.setEnabled(false);
    }

    @Override
    public void initEvent() {
        // The receiver registered here is unregistered in onDestroy; it re-runs initMap whenever
        // location providers change, for example after GPS is turned on from the hint dialog.
        IntentFilter filter = new IntentFilter();
        mReceiver = new GPSReceiver();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        registerReceiver(mReceiver, filter);
        mBinding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard();
                    if (!TextUtils.isEmpty(v.getText())) {
                        // A new keyword search resets paging and empties the list, and keeps the
                        // list hidden behind the spinner until onPoiSearched answers.
                        mIsNeedShowLocation = false;
                        mKey = v.getText().toString();
                        mCurrent = 0;
                        mAdapter.setNewData(null);
                        mBinding.recycler.setVisibility(View.INVISIBLE);
                        mBinding.swipe.setRefreshing(true);
                        searchPoi();
                    } else {
                        showToast("请输入搜索关键字");
                    }
                }
                // Returning false leaves the editor action unconsumed.
                return false;
            }
        });
        // One GeocodeSearch is reused for every reverse geocode, and its answers arrive in
        // onRegeocodeSearched.
        mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void initMap() {
        // Runs from requestLocation, checkResult and GPSReceiver, so it can run several times;
        // each run re-applies the style and replaces the listeners on the same AMap.
        AMap aMap = mBinding.mapView.getMap();
        MyLocationStyle style = new MyLocationStyle();
        // 定位间隔，单位毫秒
        style.interval(2000);
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        style.showMyLocation(true); // 显示定位小蓝点
        aMap.setMyLocationStyle(style);
        aMap.getUiSettings().setMyLocationButtonEnabled(true); //可触发定位并显示当前位置
        aMap.getUiSettings().setCompassEnabled(true);
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (location != null) {
                    // Each non-null fix restarts the whole flow through geocodeSearch, dropping
                    // any typed keyword and the current list.
                    geocodeSearch(location.getLatitude(), location.getLongitude());
                }
            }
        });
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                mIsNeedShowLocation = true;
            }
        });
    }

    /**
     * Starts the location flow. It clears the keyword and input so the later searchPoi runs as a
     * nearby search, stores the point as the search center, and shows the spinner. It then asks
     * for the address within 200 m of the point in AMap coordinates, and onRegeocodeSearched
     * continues the flow.
     */
    private void geocodeSearch(double latitude, double longitude) {
        mBinding.input.getText().clear();
        mKey = null;
        mLatitude = latitude;
        mLongitude = longitude;
        mBinding.recycler.setVisibility(View.INVISIBLE);
        mBinding.swipe.setRefreshing(true);
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200F, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Builds one page request entirely from shared fields: keyword mKey, empty type, city
     * mCityCode with city limit on, page mCurrent of PAGE_SIZE, and a 1000 m bound around
     * mLatitude/mLongitude. A new PoiSearch is made per call, and onPoiSearched receives the page.
     */
    private void searchPoi() {
        PoiSearch.Query query = new PoiSearch.Query(mKey, "", mCityCode);
        query.setPageSize(PAGE_SIZE);
        query.setPageNum(mCurrent);
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLatitude, mLongitude), 1000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Returns true below API 23, where no runtime check is made, or when all five permissions are
     * granted. Otherwise it returns false with permissionList holding the missing ones; for
     * example, if only storage is missing the list holds both storage permissions.
     */
    private boolean checkPermisson() {
        if (permissionList == null) {
            permissionList = new ArrayList<>();
        } else {
            permissionList.clear();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            return permissionList.isEmpty();
        }
        return true;
    }

    /**
     * @param context 参数
     * @return 获取GPS状态
     */

    private boolean getGPSState(Context context) {
        // Only the GPS provider is checked, so a device with network location only counts as off.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 是否开启GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 弹出提示Dialog
     */
    private void showGPSHintDialog(String msg) {
        // The dialog is only a hint: requestLocation sets up the map whether or not it is
        // accepted, and turning GPS on in settings reaches GPSReceiver.
        new AlertDialog.Builder(this).setTitle("提示").setMessage(msg)
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
        // Pairs with the registerReceiver call in initEvent, which must have run before this.
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mBinding.mapView.onLowMemory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ALL_LOCATION_PERMISSION:
                checkResult(permissions, grantResults);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Stops at the first permission that is denied with no rationale to show (the user chose not
     * to be asked again) and shows the settings dialog. Denials that can still be asked again are
     * passed over, so initMap also runs when, for example, location was refused only once.
     */
    private void checkResult(String[] permissions, @NonNull int[] grantResults) {
        for (int i = 0, size = permissions.length; i < size; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        // 用户拒绝了权限且不再询问，引导去设置中开启
                        showExplainPermissionDialog("程序缺少需要的权限，请在设置->应用->" + AppInfo.getAppName() + "->权限，中开启程序所需权限");
                        return;
                    }
                }
            }
        }
        initMap();
    }

    /**
     * 应该解释权限提示
     */
    private void showExplainPermissionDialog(String msg) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage(msg)
                .setPositiveButton("立即设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // 转到应用设置界面，用户开启权限
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                        startActivityForResult(intent, REQUEST_SETTING);
                        // Both buttons finish this activity, so the user comes back to it only by
                        // opening it again.
                        finish();
                    }
                })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                })
                .create().show();
    }

    @Override
    public void requestLocation() {
        // Entry point for locating: when every permission is granted it warns if GPS is off but
        // still sets up the map; otherwise it asks for the missing permissions, and the answer
        // continues in checkResult.
        if (checkPermisson()) {
            //判断GPS是否开启
            if (!getGPSState(this)) {
                showGPSHintDialog("为向您提供精确的定位服务，请打开GPS");
            }
            initMap();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), REQUEST_ALL_LOCATION_PERMISSION);
        }
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.title_right_container:
                // Returns the checked row, or null when none is checked.
                PoiItem item = mAdapter.getCheckData();
                if (item != null) {
                    Intent intent = new Intent();
                    // PoiItem goes into the intent as a Parcelable under "location_address";
                    // setResult runs before onBackPressed so the caller receives it.
                    intent.putExtra("location_address", item);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                } else {
                    ToastUtils.show("请选定位地址");
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (adapter instanceof LocationAdapter) {
            LocationAdapter _adapter = (LocationAdapter) adapter;
            // Acts only when setCheckPosition(i) returns true; it clears the keyword input and
            // moves the camera without changing zoom.
            if (_adapter.setCheckPosition(i)) {
                PoiItem item = _adapter.getItem(i);
                if (item != null) {
                    mIsNeedShowLocation = false;
                    mBinding.input.getText().clear();
                    LatLng latLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                    mBinding.mapView.getMap().animateCamera(CameraUpdateFactory.changeLatLng(latLng));
                    // The marker is added once with the yellow icon, and later taps only move it.
                    if (marker == null) {
                        marker = mBinding.mapView.getMap().addMarker(new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                                        R.drawable.ic_location_yellow))));
                    } else {
                        marker.setPosition(latLng);
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after page 0 returned 20 rows, scrolling to the end calls this, mCurrent
        // becomes 1, and onPoiSearched appends that page.
        mCurrent++;
        searchPoi();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // The spinner stops whatever the result; on failure or a null result the list stays as it
        // was and no POI search follows.
        mBinding.swipe.setRefreshing(false);
        mBinding.recycler.setVisibility(View.VISIBLE);
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null) {
                // Resets paging and takes the city code for searchPoi's city limit, using "" when
                // the address is missing.
                mCurrent = 0;
                RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                mCityCode = address == null ? "" : address.getCityCode();
                // Synthetic row with an empty id, the stored fix coordinates and the formatted
                // address as its title; it becomes row 0 and is checked.
                PoiItem item = new PoiItem("", new LatLonPoint(mLatitude, mLongitude), address == null ? "" : address.getFormatAddress(), null);
                List<PoiItem> list = new ArrayList<>();
                list.add(item);

                mAdapter.setNewData(list);
                mAdapter.setCheckPosition(0);
                mIsNeedShowLocation = false;
                mBinding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()), 17f));
                // The nearby POIs are appended after the address row, so row 0 stays the device's
                // own address.
                searchPoi();
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // The list and spinner are restored first so that every outcome, success or failure, ends
        // the loading state.
        if (mBinding.recycler.getVisibility() != View.VISIBLE) {
            mBinding.recycler.setVisibility(View.VISIBLE);
        }
        if (mBinding.swipe.isRefreshing()) {
            mBinding.swipe.setRefreshing(false);
        }
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            List<PoiItem> list = poiResult.getPois();
            if (list != null && !list.isEmpty()) {
                mAdapter.addData(list);
                // For example, a full page of 20 calls loadMoreComplete, and a page of 12 calls
                // loadMoreEnd.
                if (list.size() < PAGE_SIZE)
                    mAdapter.loadMoreEnd();
                else
                    mAdapter.loadMoreComplete();
            } else {
                if (mCurrent == 0) {
                    // The empty view shows only for a keyword search with no hits; after a reverse
                    // geocode the list already holds the address row, so load-more is closed
                    // instead.
                    if (mAdapter.getData().isEmpty()) {
                        mAdapter.setEmptyView(EmptyView.getView(this, ""));
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        } else {
            // A failed search is handled like an empty one: empty view when there are no rows,
            // otherwise load-more is closed.
            if (mAdapter.getData().isEmpty()) {
                mAdapter.setEmptyView(EmptyView.getView(this, ""));
            } else {
                mAdapter.loadMoreEnd();
            }
        }
        // Only after the first page: row 0 is checked again and the map centers on it, which is
        // the address row in the location flow and the first hit in a keyword search.
        if (mCurrent == 0 && !mAdapter.getData().isEmpty()) {
            mAdapter.setCheckPosition(0);
            PoiItem item = mAdapter.getItem(0);
            if (item != null && item.getLatLonPoint() != null) {
                mIsNeedShowLocation = false;
                mBinding.mapView.getMap().animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude())));
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private GPSReceiver mReceiver;

    /**
     * Re-runs initMap when the system reports a location provider change, so the map locates
     * again, for example once GPS is turned on.
     */
    private class GPSReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), LocationManager.PROVIDERS_CHANGED_ACTION)) {
                initMap();
            }
        }
    }

}
