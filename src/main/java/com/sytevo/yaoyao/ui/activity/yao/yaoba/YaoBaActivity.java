/*
 * Lists topics with pull-to-refresh and paged loading, driven by YaoBaPresenter. initSwipe posts a
 * first onRefresh(), which asks the presenter for the first page and for the unread release count.
 * The presenter then calls the show… methods to replace, append or empty the list and to switch
 * load-more state. The title's right-hand view shows the count and opens MyRecordActivity. A
 * RESULT_OK return from it re-requests the count, and tapping an item opens
 * TopicDynamicListActivity.
 */
package com.sytevo.yaoyao.ui.activity.yao.yaoba;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.YaoBaAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YaoBaContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.YaoTopicListData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;
import com.sytevo.yaoyao.databinding.ViewYaoBaTitileRightBinding;
import com.sytevo.yaoyao.presenter.YaoBaPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

public class YaoBaActivity extends BaseActivity<YaoBaPresenter, LayoutTitleSwipeRecyclerBinding> implements YaoBaContract.View,
        View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request codes that onActivityResult tells apart; only REQUEST_RELEASE triggers work there.
     */
    private static final int REQUEST_RELEASE = 1;
    private static final int REQUEST_ITEM = 2;

    private YaoBaAdapter mAdapter;
    /**
     * Binding for the custom title-right view; it receives the count from freshReleaseUnReadCount.
     */
    private ViewYaoBaTitileRightBinding mRightBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected YaoBaPresenter initPresent() {
        return new YaoBaPresenter(this);
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("\u70d1\u5427");
        mBinding.title.setOnLeftClick(this);
        // The view is inflated with no parent and not attached, then added to the title container
        // by hand.
        mRightBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_yao_ba_titile_right, null, false);
        mBinding.title.titleRightContainer.addView(mRightBinding.getRoot());
        // The listener sits on the container, which is why onClick matches
        // R.id.title_right_container.
        mBinding.title.titleRightContainer.setOnClickListener(this);
        mBinding.title.getRoot().setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void initRecycler() {
        mAdapter = new YaoBaAdapter();
        mAdapter.setOnItemClickListener(this);
        // Passing the recycler ties the load-more trigger to scrolling of this list.
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posted so the first load runs after the swipe layout is attached. Calling onRefresh()
        // directly does not start the spinner, which shows only if showLoadingView(true) is
        // called.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void freshReleaseUnReadCount(int count) {
        mRightBinding.setCount(count);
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
        // loadMoreComplete allows the next page to be requested, while loadMoreEnd marks that no
        // more pages exist.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showMoreListData(List<YaoTopicListData.YaoTopic> list) {
        mAdapter.addData(list);
    }

    @Override
    public void showEmptyList() {
        // Clearing the data first leaves the adapter with zero items, so the empty view is
        // displayed.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(this, "暂无数据"));
    }

    @Override
    public void showNewData(List<YaoTopicListData.YaoTopic> list) {
        // Replaces all items for refresh results, whereas showMoreListData appends a page.
        mAdapter.setNewData(list);
    }

    @Override
    public void showLoadingView(boolean isShowLoading) {
        mBinding.swipe.setRefreshing(isShowLoading);
    }

    @Override
    public LayoutTitleSwipeRecyclerBinding getBinding() {
        return mBinding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_swipe_recycler;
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
    public void onClick(View v) {
        // Any other view id is ignored.
        switch (v.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.title_right_container:
                // Started for a result so that coming back with RESULT_OK refreshes the unread
                // count.
                startActivityForResult(new Intent(this, MyRecordActivity.class), REQUEST_RELEASE);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMoreYaoBaData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The callback is typed on BaseQuickAdapter, hence the check. A null item, such as an
        // out-of-range position, opens nothing.
        if (adapter instanceof YaoBaAdapter) {
            final YaoTopicListData.YaoTopic item = ((YaoBaAdapter) adapter).getItem(position);
            if (item != null)
                TopicDynamicListActivity.start(YaoBaActivity.this, "1", item.getTopicId(), item.getTitle(), REQUEST_ITEM);
        }
    }

    @Override
    public void onRefresh() {
        // Each refresh reloads the list and the release count together.
        mPresenter.freshYaoBaData();
        mPresenter.requestReleaseCountData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for REQUEST_ITEM and non-OK returns are ignored, so returning from a topic does
        // not reload the list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_RELEASE) {
            mPresenter.requestReleaseCountData();
        }
    }
}
