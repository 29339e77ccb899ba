/*
 * Lists system messages in a pull-to-refresh RecyclerView. Each refresh, whether from the swipe
 * gesture or the automatic one queued in initSwipe, asks SystemMsgPresenter for data. The
 * presenter answers through showLoadingView and dismissLoadingView, which drive the swipe spinner,
 * and through showSystemMessageList or showSystemMessageEmpty. Destroying the screen posts an
 * event on the default EventBus.
 */
package com.sytevo.yaoyao.ui.activity.message;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.SystemMsgAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.SystemMsgContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.MessageData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.presenter.SystemMsgPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SystemMsgActivity extends BaseActivity<SystemMsgPresenter, LayoutTitleSwipeRecyclerBinding>
        implements SystemMsgContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Created in initRecycler. Both show methods use it, so initRecycler must run before either is
     * called, or they fail with a NullPointerException.
     */
    private SystemMsgAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SystemMsgPresenter initPresent() {
        return new SystemMsgPresenter(this);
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
    public void showToast(String content) {
        ToastUtils.show(content);
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("系统消息");
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setOnRefreshListener(this);
        // The spinner cycles through these three colours while refreshing.
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        // Posting defers the first load until the current setup pass returns, so it starts once
        // the swipe view is attached and its spinner can appear.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new SystemMsgAdapter();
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
    public void showSystemMessageList(List<MessageData.Message> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void showSystemMessageEmpty() {
        // Clearing the data first makes the adapter show the empty view instead of stale rows from
        // an earlier refresh.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(SystemMsgActivity.this, null));
    }

    @Override
    public void onRefresh() {
        mPresenter.requestSystemMsgData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, after the superclass cleanup. The Event is built with code 14
        // for any subscriber to react to.
        EventBus.getDefault().post(new Event(14));
    }
}
