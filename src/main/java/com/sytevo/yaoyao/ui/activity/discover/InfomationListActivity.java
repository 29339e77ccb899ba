/*
 * Shows a paged list of news items with pull-to-refresh and load-more, and opens the detail screen
 * for a tapped item. The activity is the view for InformationListPresenter: refresh and load-more
 * gestures become presenter requests. Results arrive through the contract methods, which replace,
 * append or empty the adapter's data and switch the swipe and load-more controls on or off.
 */
package com.sytevo.yaoyao.ui.activity.discover;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.InformationListAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.InformationListContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.InformationListData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;
import com.sytevo.yaoyao.presenter.InformationListPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

public class InfomationListActivity extends BaseActivity<InformationListPresenter, LayoutTitleSwipeRecyclerBinding>
        implements InformationListContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private InformationListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_swipe_recycler;
    }

    @Override
    protected InformationListPresenter initPresent() {
        return new InformationListPresenter(this);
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
        mBinding.title.setTitle("Yao资讯");
        mBinding.title.setOnLeftClick(this);
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posted so the first page loads once the view is attached, without the user pulling down.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new InformationListAdapter();
        mAdapter.setOnItemClickListener(this);
        // Tying load-more to the recycler lets the adapter call onLoadMoreRequested near the end
        // of the list.
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setBottom(getResources().getDimensionPixelOffset(R.dimen.dp_15));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void showEmptyRecycler() {
        // Data is cleared first, so the adapter has no items and displays the empty view.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(this, null));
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
    public void freshRecycler(List<InformationListData.Information> list) {
        // Replaces all rows, as a refresh does; showMoreRecycleData appends later pages instead.
        mAdapter.setNewData(list);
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
    public void showMoreRecycleData(List<InformationListData.Information> list) {
        mAdapter.addData(list);
    }

    @Override
    public void onRefresh() {
        mPresenter.freshInformationList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon://返回
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The type check guards the cast, since the listener signature accepts any
        // BaseQuickAdapter.
        if (adapter instanceof InformationListAdapter) {
            InformationListData.Information information = ((InformationListAdapter) adapter).getItem(position);
            // getItem yields null for a position outside the data, and then no detail screen
            // opens.
            if (information != null) {
                InformationDetailActivity.start(this, information.getInformationId());
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMoreInformationList();
    }
}
