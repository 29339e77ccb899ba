/*
 * Shows an income management screen: a header with the balance and a cash button, above a paged,
 * pull-to-refresh list of income orders. The activity only forwards user actions to
 * YCSIncomePresenter, which fetches data and calls back through the YCSIncomeContract.View methods
 * to update the header, adapter and swipe spinner. A swipe or the first automatic refresh calls
 * freshListData, and scrolling to the end calls loadMoreListData. The cash button opens
 * CashActivity only when the presenter's balance is above zero, and a successful return reloads
 * everything.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.YCSIncomeOrderAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YCSIncomeContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.YCSIncomeListData;
import com.sytevo.yaoyao.databinding.HeadIncomeBinding;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;
import com.sytevo.yaoyao.presenter.YCSIncomePresenter;
import com.sytevo.yaoyao.util.StringUtils;

import java.util.List;

/**
 * 类描述：收益管理
 */

public class IncomeActivity extends BaseActivity<YCSIncomePresenter, LayoutTitleSwipeRecyclerBinding> implements YCSIncomeContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code passed to CashActivity.start and checked in onActivityResult, so that only a
     * result coming back from the cash screen triggers a reload.
     */
    private static final int REQUEST_CASH = 1;

    private HeadIncomeBinding mHeadBinding;
    private YCSIncomeOrderAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_swipe_recycler;
    }

    @Override
    protected YCSIncomePresenter initPresent() {
        return new YCSIncomePresenter(this);
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("收益管理");
        mBinding.title.setOnLeftClick(this);
        mBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void initHeadView() {
        // Inflated with no parent and not attached, because the adapter takes it as its header
        // view; initRecycler reads mHeadBinding, so this method must run before it or
        // setHeaderView gets a null binding.
        mHeadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.head_income, null, false);
        mHeadBinding.tvCash.setOnClickListener(this);
    }

    @Override
    public void initRecycler() {
        mAdapter = new YCSIncomeOrderAdapter();
        mAdapter.setOnItemClickListener(this);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // near the last row; the presenter then switches this on or off through
        // showLoadMoreEnable.
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);
        mAdapter.setHeaderView(mHeadBinding.getRoot());
        // Keeps the balance header shown together with the empty view, so the cash button stays
        // reachable when there are no orders.
        mAdapter.setHeaderAndEmpty(true);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // The first load is posted to the swipe layout's message queue rather than called
        // directly, so it runs after the current setup code has finished.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void showBalance(String balance) {
        // Prefixes the presenter's balance string with the currency sign, e.g. "12.50" is shown as
        // "¥ 12.50".
        mHeadBinding.tvBalance.setText(String.format("¥ %s", balance));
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
    public void showMoreListData(List<YCSIncomeListData.IncomeOrder> data) {
        mAdapter.addData(data);
    }

    @Override
    public void showEmptyList() {
        // Clears any earlier rows first, because the adapter shows the empty view only when its
        // data list is empty.
        mAdapter.setNewData(null);
        View emptyView = EmptyView.getView(this, "暂无数据");
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyView.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.dp_30), 0, 0);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showNewData(List<YCSIncomeListData.IncomeOrder> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void showLoadingView(boolean isLoading) {
        mBinding.swipe.setRefreshing(isLoading);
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
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.tv_cash:
                // The balance string is parsed with StringUtils.toFloat, and only a value above
                // zero opens the cash screen; for example "0.00" shows the toast instead.
                if (StringUtils.toFloat(mPresenter.getBalance()) > 0)
                    CashActivity.start(this, mPresenter.isCanCash(), mPresenter.getBalance(), REQUEST_CASH);
                else showToast("收益不大于0，不能提现");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof YCSIncomeOrderAdapter) {

        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMoreListData();
    }

    @Override
    public void onRefresh() {
        mPresenter.freshListData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_CASH reloads the balance and the list; a cancelled cash
        // screen leaves the current data as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CASH) {
            onRefresh();
        }
    }
}
