/*
 * Shows a pull-to-refresh list of group helper entries, with load-more paging, for the type passed
 * in the fragment arguments. GroupHelperFragPresenter loads the data and calls back the View
 * methods here to replace or append rows, show the spinner and toggle load-more or swipe. A
 * refresh or a load-more request sends mType to the presenter. Tapping a row opens a verify or
 * info screen, and an OK result from either screen triggers a full reload. A child-button tap asks
 * the presenter to accept the entry, and success also reloads. The fragment listens on EventBus
 * from onCreate until onDestroy.
 */
package com.sytevo.yaoyao.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.GroupHelperAdapter;
import com.sytevo.yaoyao.base.BaseFragmentLZ;
import com.sytevo.yaoyao.contract.GroupHelperFragContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.GroupHelperData;
import com.sytevo.yaoyao.databinding.LayoutSwipeRecyclerBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.presenter.GroupHelperFragPresenter;
import com.sytevo.yaoyao.ui.activity.group.GroupInfoActivity;
import com.sytevo.yaoyao.ui.activity.group.JoinGroupVerifyActivity;
import com.sytevo.yaoyao.util.DensityUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupHelperFragment extends BaseFragmentLZ<GroupHelperFragPresenter,
        LayoutSwipeRecyclerBinding> implements GroupHelperFragContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both request codes get the same handling in onActivityResult; they only need to be distinct
     * from other codes this fragment might receive.
     */
    private static final int REQUEST_ITEM = 1;
    private static final int REQUEST_VERIFY = 2;
    /**
     * Argument key shared by newInstance and onCreate, so the two must stay in sync.
     */
    private static final String TYPE = "type";

    /**
     * Read from the arguments in onCreate, and stays 0 when no arguments were set.
     */
    private int mType;
    private GroupHelperAdapter mAdapter;

    public GroupHelperFragment() {
    }

    /**
     * The type goes into the arguments bundle rather than a field, so Android hands it back when
     * it recreates the fragment.
     */
    public static GroupHelperFragment newInstance(int type) {
        GroupHelperFragment fragment = new GroupHelperFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected GroupHelperFragPresenter initPresent() {
        return new GroupHelperFragPresenter(this);
    }

    /**
     * Posting to the swipe view defers the first load to a later pass of the UI queue, so the
     * refresh runs after the current lifecycle step finishes.
     */
    @Override
    protected void lazyLoad() {
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swipe_recycler;
    }

    /**
     * The single reload entry point: pull-to-refresh, lazyLoad, a successful accept, OK activity
     * results and event code 6 all route through here.
     */
    @Override
    public void onRefresh() {
        mPresenter.FreshGroupApplyData(mType);
    }

    @Override
    public LayoutSwipeRecyclerBinding getBinding() {
        return mBinding;
    }

    @Override
    protected boolean isViewPagerContainer() {
        return true;
    }

    @Override
    public void goLogin() {
        goLoginActivity();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
    }

    /**
     * Creates mAdapter, so every other View callback that touches mAdapter depends on this having
     * run first.
     */
    @Override
    public void initRecycler() {
        mAdapter = new GroupHelperAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Adds a gap of 1 dp, converted to pixels by DensityUtil, below every row, which acts as
        // the list divider.
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dp2px(view.getContext(), 1);
            }
        });
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void showEmptyRecycler() {
        // Clears the rows first, so the adapter has no data and shows the empty view in their
        // place.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(requireActivity(), null));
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
    public void showAcceptSuccess() {
        // Reloads the whole list rather than editing the accepted row in place.
        onRefresh();
    }

    @Override
    public void showLoadMoreEnable(boolean enable) {
        mAdapter.setEnableLoadMore(enable);
    }

    @Override
    public void showSwipeEnable(boolean enable) {
        mBinding.swipe.setEnabled(enable);
    }

    @Override
    public void showLoadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showMoreRecycleData(List<GroupHelperData.GroupHelper> helpers) {
        mAdapter.addData(helpers);
    }

    @Override
    public void freshRecylcerData(List<GroupHelperData.GroupHelper> helpers) {
        mAdapter.setNewData(helpers);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position that is out of range, so a stale click does
        // nothing.
        if (adapter instanceof GroupHelperAdapter) {
            GroupHelperData.GroupHelper item = ((GroupHelperAdapter) adapter).getItem(position);
            if (item == null) {
                return;
            }
            // Rows with status 2 open the verify screen and receive the whole item. Any other
            // status opens group info with only the group id.
            if (item.getStatus() == 2) {
                JoinGroupVerifyActivity.start(this, item, REQUEST_VERIFY);
            } else {
                GroupInfoActivity.start(this, item.getGroupId(), REQUEST_ITEM);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMoreGroupApplyData(mType);
    }

    /**
     * Only RESULT_OK from the two request codes counts. The host activity is also marked OK, so
     * whatever opened that activity learns that something changed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK
                && (requestCode == REQUEST_ITEM || requestCode == REQUEST_VERIFY)) {
            requireActivity().setResult(Activity.RESULT_OK);
            onRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE);
        }
        // Must stay paired with the unregister in onDestroy, or events would keep reaching a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof GroupHelperAdapter) {
            GroupHelperData.GroupHelper item = ((GroupHelperAdapter) adapter).getItem(position);
            if (item == null) {
                return;
            }
            // Accept needs both the group id and the member id of the tapped row. The outcome
            // arrives through showAcceptSuccess or showToast.
            mPresenter.requestAccepteGroup(item.getGroupId(), item.getMemberId());
        }
    }

    /**
     * MAIN thread mode lets onRefresh touch views safely. Any event code other than 6 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshMessageList(Event event) {
        if (event.getCode() == 6) {
            onRefresh();
        }
    }
}
