/*
 * Shows the signed-in user's profile tab. init wires the data-bound layout, the album grid and the
 * refresh control, and fills the header from SharePrefData. onRefresh asks the presenter for album
 * and identity data, which come back through the MineContract.View methods such as freshAlbumData,
 * showEmptyAlbum and freshIdentityStatus, while showLoadingView and dismissLoadingView drive the
 * swipe spinner. Clicks on bound views go through onClick to the go* navigation methods. Three of
 * those screens are opened for a result, and onActivityResult uses the request code to reload only
 * what that screen can change.
 */
package com.sytevo.yaoyao.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.MineAlbumAdapter;
import com.sytevo.yaoyao.base.BaseFragmentLZ;
import com.sytevo.yaoyao.contract.MineContract;
import com.sytevo.yaoyao.data.AlbumData;
import com.sytevo.yaoyao.data.IdentityInfoData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.FragmentMineBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.MinePresenter;
import com.sytevo.yaoyao.ui.activity.discover.ViewImageActivity;
import com.sytevo.yaoyao.ui.activity.login.LoginActivity;
import com.sytevo.yaoyao.ui.activity.mine.AlbumActivity;
import com.sytevo.yaoyao.ui.activity.mine.DistrubActivity;
import com.sytevo.yaoyao.ui.activity.mine.IdentityActivity;
import com.sytevo.yaoyao.ui.activity.mine.PersonInfoActivity;
import com.sytevo.yaoyao.ui.activity.mine.SettingActivity;
import com.sytevo.yaoyao.ui.activity.mine.VipActivity;
import com.sytevo.yaoyao.ui.activity.mine.WalletActivity;
import com.sytevo.yaoyao.ui.activity.yao.ycs.YCSApplyActivity;
import com.sytevo.yaoyao.util.StatusBarUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile screen. The header fields come from the cached SharePrefData values so they show at
 * once. The album and identity status are fetched through the presenter when the tab is first
 * shown, on pull-to-refresh and after certain screens return.
 */
public class MineFragment extends BaseFragmentLZ<MinePresenter, FragmentMineBinding> implements MineContract.View,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    private static final String TAG = MineFragment.class.getSimpleName();

    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them, so each
     * must stay distinct within this fragment.
     */
    private static final int REQUEST_PERSON = 1;
    private static final int REQUEST_MEMBER = 2;
    private static final int REQUEST_IDENTITY = 3;

    /**
     * Album thumbnail adapter, created in init, so the album callbacks can only work once init has
     * run.
     */
    private MineAlbumAdapter mAdapter;

    /**
     * Takes no arguments because every value the screen shows is read from SharePrefData or
     * requested through the presenter.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected boolean isViewPagerContainer() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MinePresenter initPresent() {
        return new MinePresenter(this);
    }

    @Override
    public FragmentMineBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void init() {
        // Sets this fragment as the binding's click handler, so every bound clickable view reaches
        // onClick and is dispatched by view id.
        mBinding.setOnClick(this);

        // Sizes the spacer view to the device's status bar height so the header starts below it;
        // the cast requires the spacer's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(requireActivity());
        mBinding.statusBar.setLayoutParams(layoutParams);

        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);

        // The adapter is given the screen width in pixels at construction, before the four-column
        // grid below is attached.
        mAdapter = new MineAlbumAdapter(getResources().getDisplayMetrics().widthPixels);
        mAdapter.setOnItemClickListener(this);

        mBinding.recycler.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        mBinding.recycler.setHasFixedSize(true);
        // outRect.set replaces all four sides, so each cell gets only a right gap of dp_15 and no
        // left, top or bottom gap, including cells in the last column.
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_15), 0);
            }
        });
        mBinding.recycler.setAdapter(mAdapter);
        // Stays hidden until freshAlbumData delivers photos; showEmptyAlbum hides it again.
        mBinding.recycler.setVisibility(View.GONE);

        // Fills the header from cached values. The member mark shows only when the cached status
        // equals 1, so a status of 0 hides it. The ID line is "ID:" plus the cached sn, so an sn
        // of 1024 shows "ID:1024".
        freshAvatar(SharePrefData.getAvatar());
        freshNick(SharePrefData.getNickName());
        showMemberMark(SharePrefData.getMemberStatus() == 1);
        showMemberLevel(SharePrefData.getMemberLevel());
        mBinding.setId("ID:" + SharePrefData.getSn());
    }

    @Override
    protected void lazyLoad() {
        // Runs the same two requests as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Issues both requests back to back, and neither waits for the other.
        mPresenter.requestAlbumData();
        mPresenter.requestIdentityData();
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
    public void showMemberMark(boolean show) {
        mBinding.setIsMember(show);
    }

    @Override
    public void showMemberLevel(String level) {
        mBinding.setMemberLevel(level);
    }

    @Override
    public void freshNick(String nick) {
        mBinding.setNickName(nick);
    }

    @Override
    public void freshAvatar(String url) {
        LoadImage.loadImage(requireActivity(), url, mBinding.avatar);
    }

    /**
     * data must not be null; both the status code and its display text are bound from it.
     */
    @Override
    public void freshIdentityStatus(IdentityInfoData data) {
        mBinding.setIdentityStatus(data.getVerifyStatus());
        mBinding.setIdentityText(data.getVerifyStatusText());
    }

    @Override
    public void freshAlbumData(List<String> data) {
        // setNewData replaces the whole list rather than appending, and the grid is shown again
        // after showEmptyAlbum may have hidden it.
        mAdapter.setNewData(data);
        mBinding.recycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyAlbum() {
        // Passing null clears the adapter, and hiding the grid keeps an empty area from showing.
        mAdapter.setNewData(null);
        mBinding.recycler.setVisibility(View.GONE);
    }

    @Override
    public void goAlbum(AlbumData data) {
        // The AlbumData comes from the tag on the clicked album button (see onClick).
        AlbumActivity.start(requireActivity(), data);
    }

    @Override
    public void goPersonInfo() {
        // Opened for a result; a RESULT_OK return reloads the avatar, nickname and album.
        startActivityForResult(new Intent(requireActivity(), PersonInfoActivity.class), REQUEST_PERSON);
    }

    @Override
    public void goActiveMember() {
        // Passes this fragment rather than the activity, so the result comes back to
        // onActivityResult here under REQUEST_MEMBER.
        VipActivity.start(this, REQUEST_MEMBER);
    }

    @Override
    public void goWallet() {
        startActivity(new Intent(requireActivity(), WalletActivity.class));
    }

    @Override
    public void goDistrub() {
        startActivity(new Intent(requireActivity(), DistrubActivity.class));
    }

    @Override
    public void goIdentity() {
        startActivityForResult(new Intent(requireActivity(), IdentityActivity.class), REQUEST_IDENTITY);
    }

    @Override
    public void goSetting() {
        startActivity(new Intent(requireActivity(), SettingActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head:
                goPersonInfo();
                break;
            case R.id.album_btn:
                // The album button carries its AlbumData as its view tag; if no tag has been set,
                // null is passed on to goAlbum.
                goAlbum((AlbumData) v.getTag());
                break;
            case R.id.active_member_btn:
                goActiveMember();
                break;
            case R.id.wallet_btn:
                goWallet();
                break;
            case R.id.distrub_btn:
                goDistrub();
                break;
            case R.id.identity_btn:
                goIdentity();
                break;
            case R.id.setting:
                goSetting();
                break;
            // Starts YCSApplyActivity directly instead of going through a go* method; as the last
            // case it needs no break.
            case R.id.ycs_manage:
                startActivity(new Intent(requireContext(), YCSApplyActivity.class));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the image viewer at the tapped position with the adapter's full list; the cast
        // requires getData to return an ArrayList.
        if (adapter instanceof MineAlbumAdapter) {
            ViewImageActivity.start(requireActivity(), (ArrayList<String>) ((MineAlbumAdapter) adapter).getData(), position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, so a cancelled screen leaves the shown values as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The profile screen can change the avatar, nickname and photos, so all three
                // reload. The avatar and nickname are read back from SharePrefData, so that screen
                // must have written them there before returning.
                case REQUEST_PERSON:
                    freshAvatar(SharePrefData.getAvatar());
                    freshNick(SharePrefData.getNickName());
                    mPresenter.requestAlbumData();
                    break;
                case REQUEST_MEMBER:
                    // Membership is re-read from the cache only; no request goes to the presenter.
                    showMemberLevel(SharePrefData.getMemberLevel());
                    showMemberMark(SharePrefData.getMemberStatus() == 1);
                    break;
                case REQUEST_IDENTITY:
                    mPresenter.requestIdentityData();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
