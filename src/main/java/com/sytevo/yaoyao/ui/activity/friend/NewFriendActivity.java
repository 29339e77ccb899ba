/*
 * Lists friend entries with pull-to-refresh and sends taps either to FriendInfoActivity or to an
 * accept request. Loads go through NewFriendPresenter, and results come back via
 * NewFriendContract.View callbacks such as showRecycler and showEmptyRecycler, which replace the
 * adapter's data. EventBus events are posted when a friend is added and when the screen is
 * destroyed.
 */
package com.sytevo.yaoyao.ui.activity.friend;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.NewFriendAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.NewFriendContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.presenter.NewFriendPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewFriendActivity extends BaseActivity<NewFriendPresenter, LayoutTitleSwipeRecyclerBinding> implements NewFriendContract.View,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private NewFriendAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_swipe_recycler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected NewFriendPresenter initPresent() {
        return new NewFriendPresenter(this);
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
    public void initTitle() {
        mBinding.title.setTitle("新的好友");
        mBinding.title.setOnLeftClick(this);
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.ic_add_black);
        mBinding.title.titleRightContainer.addView(iv);
        // Tapping the right container opens AddFriendActivity through goAddNewFriend.
        mBinding.title.titleRightContainer.setOnClickListener(this);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // The first load is posted so it runs after setup, through the same onRefresh path as
        // pull-to-refresh.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycler() {
        // One adapter serves both row taps and child-view taps, each routed to its own handler
        // below.
        mAdapter = new NewFriendAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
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
    public void showRecycler(List<FriendData> newFriends) {
        mAdapter.setNewData(newFriends);
    }

    @Override
    public void showEmptyRecycler() {
        // The list is cleared before the empty view is installed, so entries from an earlier load
        // do not stay visible.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(this, null));
    }

    @Override
    public void goAddNewFriend() {
        startActivity(new Intent(this, AddFriendActivity.class));
    }

    @Override
    public void addFriendSuccess() {
        // Posts an Event with code 8 on the default bus for any registered subscriber.
        EventBus.getDefault().post(new Event<>(8));
    }

    @Override
    public void onRefresh() {
        mPresenter.reqeustNewFriendData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.title_right_container:
                goAddNewFriend();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof NewFriendAdapter) {
            FriendData item = ((NewFriendAdapter) adapter).getItem(position);
            // getItem can return null for a position outside the data, so the tap is ignored then.
            if (item == null) {
                return;
            }
            // Status 2 opens the profile in apply mode with accept and reject controls; every
            // other status opens it in show mode.
            if (item.getStatus() == 2) {
                FriendInfoActivity.startApply(this, item.getMemberId());
            } else {
                FriendInfoActivity.startShow(this, item.getMemberId());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof NewFriendAdapter) {
            FriendData item = ((NewFriendAdapter) adapter).getItem(position);
            if (item == null) {
                return;
            }
            // Any reported child click on a row sends an accept request for that member with the
            // argument 1.
            mPresenter.requestAcceptNewFriend(item.getMemberId(), 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An Event with code 14 is posted each time the activity is destroyed, after the base
        // class teardown.
        EventBus.getDefault().post(new Event<>(14));
    }
}
