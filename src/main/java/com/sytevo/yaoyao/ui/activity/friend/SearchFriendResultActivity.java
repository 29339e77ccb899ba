/*
 * Shows a paged, pull-to-refresh list of people found either near the user's location or by a
 * search condition, with the mode set by an Intent extra that initData reads. The static start
 * methods build that Intent. The refresh and load-more callbacks forward to the presenter,
 * choosing its nearby or condition call by mType. The presenter fills the list back through the
 * view methods that refresh, append, end or complete loading, or show the empty view. Nearby mode
 * adds a location flow: a runtime permission check, a permission hint dialog, and a
 * location-settings dialog; both the permission result and the settings result restart location in
 * the presenter.
 */
package com.sytevo.yaoyao.ui.activity.friend;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.SearchFriendResultAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.SearchFriendResultContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.data.SearchFriendData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;
import com.sytevo.yaoyao.presenter.SearchFriendResultPresenter;
import com.sytevo.yaoyao.util.DensityUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

public class SearchFriendResultActivity extends BaseActivity<SearchFriendResultPresenter, LayoutTitleSwipeRecyclerBinding>
        implements SearchFriendResultContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = SearchFriendResultActivity.class.getSimpleName();

    /**
     * Intent extra keys shared by the start methods and initData; the search condition travels as
     * a Parcelable under SEARCH_KEY.
     */
    private static final String SEARCH_KEY = "searchKey";
    private static final String TYPE = "type";

    /**
     * Mode values for the TYPE extra; initData falls back to TYPE_CONDITION when the extra is
     * absent.
     */
    private static final int TYPE_NEARBY = 1;
    private static final int TYPE_CONDITION = 2;

    private SearchFriendResultAdapter mAdapter;

    /**
     * Stays null in nearby mode, because the startSearchNearby methods put no SEARCH_KEY extra; it
     * is only passed to the presenter on the condition branches.
     */
    private SearchFriendData mSearchFriendData;
    private int mType;
    /**
     * Request codes that are matched again in onActivityResult and onRequestPermissionsResult
     * respectively.
     */
    private static final int REQUEST_OPEN_LOCATION = 22;
    private static final int REQUEST_LOCATION_PERMISSION = 12;

    /**
     * Condition-search entry that lets the caller receive a result under requestCode; the overload
     * below starts the same screen without a result.
     */
    public static void startSearchByCondition(Activity activity, SearchFriendData data, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SearchFriendResultActivity.class)
                .putExtra(TYPE, TYPE_CONDITION)
                .putExtra(SEARCH_KEY, data), requestCode);
    }

    public static void startSearchByCondition(Activity activity, SearchFriendData data) {
        activity.startActivity(new Intent(activity, SearchFriendResultActivity.class)
                .putExtra(TYPE, TYPE_CONDITION)
                .putExtra(SEARCH_KEY, data));
    }

    /**
     * Nearby entry: only the mode extra is set, so no search data is sent with it.
     */
    public static void startSearchNearby(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SearchFriendResultActivity.class)
                .putExtra(TYPE, TYPE_NEARBY), requestCode);
    }

    public static void startSearchNearby(Activity activity) {
        activity.startActivity(new Intent(activity, SearchFriendResultActivity.class)
                .putExtra(TYPE, TYPE_NEARBY));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SearchFriendResultPresenter initPresent() {
        return new SearchFriendResultPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_swipe_recycler;
    }

    @Override
    public LayoutTitleSwipeRecyclerBinding getBinding() {
        return mBinding;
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
    public void initData() {
        // mType is read by initTitle, initRecycler, onRefresh and onLoadMoreRequested, so this
        // must run before them.
        mSearchFriendData = getIntent().getParcelableExtra(SEARCH_KEY);
        mType = getIntent().getIntExtra(TYPE, TYPE_CONDITION);
    }

    @Override
    public void initTitle() {
        // Uses the nearby-people title in nearby mode and the search-results title in every other
        // case.
        mBinding.title.setTitle(mType == TYPE_NEARBY ? "附近的人" : "搜索结果");
        mBinding.title.setOnLeftClick(this);
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(
                Color.RED,
                Color.YELLOW,
                Color.GREEN
        );
        mBinding.swipe.setOnRefreshListener(this);
        // Posting defers the first load until the swipe layout is attached, so the initial fetch
        // takes the same onRefresh path as a pull-to-refresh.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycler() {
        // The adapter receives the mode as a boolean (true for nearby) at construction, so mType
        // must already be set.
        mAdapter = new SearchFriendResultAdapter(mType == TYPE_NEARBY);
        mAdapter.setOnItemClickListener(this);
        // Binding load-more to the recycler makes the adapter call onLoadMoreRequested when the
        // user scrolls to the end of the list.
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only a bottom offset of 1dp, converted to pixels for the screen density, is set,
                // which leaves a thin gap under each row.
                outRect.set(0, 0, 0, DensityUtil.dp2px(view.getContext(), 1.0f));
            }
        });
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void showLoadingView() {
        mBinding.swipe.setRefreshing(true);
    }

    @Override
    public void dismissLoadingView() {
        mBinding.swipe.setRefreshing(false);
    }

    @Override
    public void addRecyclerData(List<FriendData> data) {
        // Appends a page for load-more, whereas freshRecycler replaces the whole list after a
        // refresh.
        mAdapter.addData(data);
    }

    @Override
    public void freshRecycler(List<FriendData> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void showSwipeEnable(boolean enable) {
        mBinding.swipe.setEnabled(enable);
    }

    @Override
    public void showLoadMoreEnable(boolean enable) {
        mAdapter.setEnableLoadMore(enable);
    }

    @Override
    public void showLoadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showEmptyRecycler() {
        // The data is cleared first, so the list shows the empty view that is set next.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(this, null));
    }

    @Override
    public boolean checkLocationPermission(String[] permissions) {
        // Runtime checks apply only from Android M; on older versions the loop is skipped and true
        // is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            for (int i = 0; i < permissions.length; i++) {
                // At the first missing permission the whole array is requested and false is
                // returned, and location then restarts from onRequestPermissionsResult. An empty
                // array counts as granted.
                if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissions, REQUEST_LOCATION_PERMISSION);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void showLocationPermissionHintDialog() {
        // The dialog cannot be cancelled, so the user must choose: the settings button opens the
        // system application settings and finishes this screen, and the exit button only finishes
        // it.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("应用缺少定位所需权限，无法实现查看附近的人功能，是否打开定位权限？")
                .setCancelable(false)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent localIntent = new Intent("android.settings.APPLICATION_SETTINGS");
                        startActivity(localIntent);
                        finish();
                    }
                })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create().show();
    }

    @Override
    public void showOpenLocationDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("查看附近的人，需要打开定位功能")
                .setCancelable(false)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Started for a result so that onActivityResult can start location again
                        // when the user comes back from location settings.
                        Intent localIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        startActivityForResult(localIntent, REQUEST_OPEN_LOCATION);
                    }
                })
                .setNegativeButton("不打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Declining closes this screen, because nearby search cannot go on without
                        // location.
                        onBackPressed();
                    }
                }).show();
    }

    @Override
    public void onRefresh() {
        // In nearby mode a refresh starts location instead of querying, and the condition branch
        // sends the stored search data.
        if (mType == TYPE_NEARBY) {
            mPresenter.startLocation();
        } else {
            mPresenter.freshSearchResultData(mSearchFriendData);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof SearchFriendResultAdapter) {
            // getItem can return null for a position outside the data, and such an item is
            // skipped; otherwise the friend's member id opens the profile screen.
            FriendData item = ((SearchFriendResultAdapter) adapter).getItem(position);
            if (item != null) {
                FriendInfoActivity.startShow(this, item.getMemberId());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location restarts whatever resultCode the settings screen returns; the log only prints
        // that code next to the framework result constants.
        if (requestCode == REQUEST_OPEN_LOCATION) {
            Log.d(TAG, "*************:" + resultCode + "," + Activity.RESULT_OK + "," + Activity.RESULT_CANCELED + "," + Activity.RESULT_FIRST_USER);
            mPresenter.startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // A single denial shows the hint dialog and stops. Location starts only when no entry
            // is denied, and that includes an empty grantResults array.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    showLocationPermissionHintDialog();
                    return;
                }
            }
            mPresenter.startLocation();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more branches on the mode in the same way as onRefresh.
        if (mType == TYPE_NEARBY) {
            mPresenter.loadMoreSearchNearbyData();
        } else {
            mPresenter.loadMoreSearchResultData(mSearchFriendData);
        }
    }
}
