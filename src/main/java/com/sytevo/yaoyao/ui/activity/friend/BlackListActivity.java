/*
 * Shows the user's blocked contacts in a pull-to-refresh list with section headers. The presenter
 * calls initTitle, initSwipe and initRecycler to set up the screen, then calls requestGetBlackList
 * on each refresh. It reports back through showRecycler or showEmptyRecycler and toggles the
 * spinner. The screen also listens on EventBus and reloads when certain events arrive. Tapping a
 * member opens their profile.
 */
package com.sytevo.yaoyao.ui.activity.friend;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.ContactsFriendAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.BlackListContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.ContactsFriendData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.presenter.BlackListPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlackListActivity extends BaseActivity<BlackListPresenter, LayoutTitleSwipeRecyclerBinding> implements BlackListContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in initRecycler; the list callbacks that use it must not run before then.
     */
    private ContactsFriendAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the bus does not keep delivering to an
        // activity that is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_swipe_recycler;
    }

    @Override
    protected BlackListPresenter initPresent() {
        return new BlackListPresenter(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
        mBinding.title.setTitle("黑名单");
        mBinding.title.setOnLeftClick(this);
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeResources(R.color.colorRed, R.color.colorYellow, R.color.colorGreen);
        mBinding.swipe.setOnRefreshListener(this);
        // Posted so the first load starts once the view is attached, when the refresh indicator
        // can show.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new ContactsFriendAdapter(true);
        mAdapter.setOnItemClickListener(this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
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
    public void showRecycler(List<SectionEntity<ContactsFriendData>> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void showEmptyRecycler() {
        // Clearing the data first lets the adapter show the empty view in place of stale rows.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(this, null));
    }

    @Override
    public void onRefresh() {
        mPresenter.requestGetBlackList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ContactsFriendAdapter) {
            SectionEntity<ContactsFriendData> data = ((ContactsFriendAdapter) adapter).getItem(position);
            // Header rows only label a section and carry no member, so a tap on one is ignored.
            if (data != null && !data.isHeader) {
                FriendInfoActivity.startShow(this, data.t.getMemberId());
            }
        }
    }

    /**
     * Delivered on the main thread because the reload ends in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshFriendList(Event event) {
        // Only events with code 17 or 19 trigger a reload; all other events are ignored.
        if (event.getCode() == 17 || event.getCode() == 19) {
            onRefresh();
        }
    }
}
