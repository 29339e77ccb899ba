/*
 * Paged two-column list of friends with pull-to-refresh and load-more. A pull-down, and the first
 * load posted from initSwipe, both call freshYaoFriendData on the presenter, and reaching the end
 * of the list calls loadMoreYaoFriendData. The presenter then fills the list through
 * freshRecycler, showMoreRecycleData or showEmptyRecycler and ends each page with
 * showLoadMoreComplete or showLoadMoreEnd. SearchFriendData in the intent, if any, is passed to
 * the presenter as the filter. Tapping a card opens that member's profile, and the title's right
 * icon opens the condition search screen.
 */
package com.sytevo.yaoyao.ui.activity.yao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.YaoFriendAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YaoFriendListContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.SearchFriendData;
import com.sytevo.yaoyao.data.YaoFriendListData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;
import com.sytevo.yaoyao.presenter.YaoFriendListPresenter;
import com.sytevo.yaoyao.ui.activity.friend.ConditionSearchFriendActivity;
import com.sytevo.yaoyao.ui.activity.friend.FriendInfoActivity;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

/**
 * Yao友
 */
public class YaoFriendListActivity extends
        BaseActivity<YaoFriendListPresenter, LayoutTitleSwipeRecyclerBinding>
        implements YaoFriendListContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = YaoFriendListActivity.class.getSimpleName();
    /**
     * Extra key for the SearchFriendData that getSearchConditionData reads back.
     */
    private static final String DATA = "data";

    private YaoFriendAdapter mAdapter;

    public static void start(Context context) {
        // Passes null data, so getSearchConditionData returns null when the screen is opened this
        // way.
        start(context, null);
    }

    public static void start(Context context, SearchFriendData data) {
        context.startActivity(new Intent(context, YaoFriendListActivity.class)
                .putExtra(DATA, data));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected YaoFriendListPresenter initPresent() {
        return new YaoFriendListPresenter(this);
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
    public void showToast(String str) {
        ToastUtils.show(str);
    }

    @Override
    public SearchFriendData getSearchConditionData() {
        return getIntent().getParcelableExtra(DATA);
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("Yao友");
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mBinding.title.setOnLeftClick(this);
        // The filter icon is added at runtime to the title's right container, and the listener is
        // set on the container, which is why onClick matches title_right_container rather than the
        // icon.
        ImageView icon = new ImageView(this);
        icon.setImageResource(R.drawable.ic_yao_friend_filter_black);
        mBinding.title.titleRightContainer.addView(icon);
        mBinding.title.titleRightContainer.setOnClickListener(this);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(
                Color.RED,
                Color.YELLOW,
                Color.GREEN
        );
        mBinding.swipe.setOnRefreshListener(this);
        // Posting waits to start the first refresh until the swipe layout is attached, instead of
        // running it during setup; onRefresh is called directly because no swipe gesture took
        // place.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new YaoFriendAdapter();
        // Binding load-more to this recycler lets the adapter call onLoadMoreRequested as the user
        // scrolls near the end.
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);
        mAdapter.setOnItemClickListener(this);

        int padding = getResources().getDimensionPixelSize(R.dimen.dp_15);
        // Pads all four sides of the list by 15dp; the decoration below adds only the gaps between
        // and under cards.
        mBinding.recycler.setPadding(padding, padding, padding, padding);
        mBinding.recycler.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int padding = getResources().getDimensionPixelSize(R.dimen.dp_15);
                // Even adapter positions are the left column and odd positions the right. With
                // padding 30 px, a left card gets 15 on its right and a right card gets 15 on its
                // left, making a 30 px gap between columns, and every card gets 30 below. A view
                // with no adapter position (-1) gives -1 % 2 == -1 in Java and takes the
                // right-column branch.
                int gridIndex = parent.getChildAdapterPosition(view);
                if (gridIndex % 2 == 0) {
                    outRect.set(0, 0, padding / 2, padding);

                } else {
                    outRect.set(padding / 2, 0, 0, padding);
                }
            }
        });
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void showTitleRightIcon() {
        mBinding.title.titleRightContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTitleRightIcon() {
        mBinding.title.titleRightContainer.setVisibility(View.GONE);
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
    public void freshRecycler(List<YaoFriendListData.YaoFriend> recycles) {
        // Replaces the whole list, unlike showMoreRecycleData, which appends a page.
        mAdapter.setNewData(recycles);
    }

    @Override
    public void showEmptyRecycler() {
        // Clearing the data first leaves the adapter with no items, which is when its empty view
        // is shown.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(this, null));
    }

    @Override
    public void showLoadMoreEnable(boolean isEnable) {
        mAdapter.setEnableLoadMore(isEnable);
    }

    @Override
    public void showSwipeEnable(boolean isEnable) {
        mBinding.swipe.setEnabled(isEnable);
    }

    @Override
    public void showLoadMoreComplete() {
        // Ends the current load-more round so another can start; showLoadMoreEnd instead marks
        // that no pages remain.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showMoreRecycleData(List<YaoFriendListData.YaoFriend> recycles) {
        mAdapter.addData(recycles);
    }

    @Override
    public void onRefresh() {
        mPresenter.freshYaoFriendData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;

            case R.id.title_right_container:
                /* 筛选条件 */
                ConditionSearchFriendActivity.start(YaoFriendListActivity.this, 2, 0);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMoreYaoFriendData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The type check skips any other adapter, and getItem can return null for a position
        // outside the data, so in either case the tap does nothing.
        if (adapter instanceof YaoFriendAdapter) {
            YaoFriendListData.YaoFriend yaoFriend = ((YaoFriendAdapter) adapter).getItem(position);
            if (yaoFriend != null) {
                FriendInfoActivity.startShow(this, yaoFriend.getMemberId());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_swipe_recycler;
    }
}
