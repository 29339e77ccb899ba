/*
 * Shows a pull-to-refresh, paged list of appraisal entries for the one id passed in through the
 * launching Intent. A swipe gesture and the initial posted call both go to onRefresh. The
 * adapter's load-more callback goes to onLoadMoreRequested. Both pass mYcsId to the presenter,
 * which answers through the show* view methods. Those methods replace, append, end or empty the
 * adapter's rows and toggle the spinner. mAdapter is created in initRecycler and is used by all of
 * those callbacks, so the list must be set up before the presenter reports any result.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.YCSAppraiseListAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YCSAppraiseListContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;
import com.sytevo.yaoyao.presenter.YCSAppraiseListPresenter;

import java.util.List;

public class YCSAppraiseListActivity extends BaseActivity<YCSAppraiseListPresenter, LayoutTitleSwipeRecyclerBinding>
        implements YCSAppraiseListContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra key written by start() and read by initData(), so both sides must use this same
     * constant.
     */
    private static final String YCS_ID = "ycsId";

    private YCSAppraiseListAdapter mAdapter;
    /**
     * Id sent with every refresh and load-more request; it is null if the launching Intent carried
     * no such extra.
     */
    private String mYcsId;

    /**
     * Launch through this helper rather than a bare Intent so that initData finds the id under
     * YCS_ID.
     */
    public static void start(Context context, String ycsId) {
        context.startActivity(new Intent(context, YCSAppraiseListActivity.class)
                .putExtra(YCS_ID, ycsId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_swipe_recycler;
    }

    @Override
    protected YCSAppraiseListPresenter initPresent() {
        return new YCSAppraiseListPresenter(this);
    }

    @Override
    public void initData() {
        mYcsId = getIntent().getStringExtra(YCS_ID);
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("评价");
        mBinding.title.setOnLeftClick(this);
        mBinding.title.getRoot().setBackgroundColor(Color.WHITE);
    }

    @Override
    public void initRecycler() {
        mAdapter = new YCSAppraiseListAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Every row gets a dp_10 bottom gap, and only the row at adapter position 0 also gets a
        // top gap. Rows are therefore separated by one margin, not two, and the list has equal
        // space above the first row and below the last.
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int margin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = margin;
                }
                outRect.bottom = margin;
            }
        });
        mBinding.recycler.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posting defers the first refresh until the swipe view's message queue runs it, after
        // this setup returns. The first page then loads without the user having to pull.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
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
    public void showMoreListData(List<YCSListData.Evaluate> aBeans) {
        mAdapter.addData(aBeans);
    }

    @Override
    public void showEmptyList() {
        // Clearing the data before attaching the empty view makes the adapter show the "no data"
        // placeholder instead of stale rows.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(this, "暂无数据"));
    }

    @Override
    public void showNewData(List<YCSListData.Evaluate> aBeans) {
        mAdapter.setNewData(aBeans);
    }

    @Override
    public void showLoadingView(boolean show) {
        mBinding.swipe.setRefreshing(show);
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
        if (v.getId() == R.id.title_left_icon) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof YCSAppraiseListAdapter) {

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Only the id is passed, with no page number, so which page comes next is left to the
        // presenter.
        mPresenter.loadMoreAppraiseData(mYcsId);
    }

    @Override
    public void onRefresh() {
        mPresenter.freshAppraiseData(mYcsId);
    }
}
