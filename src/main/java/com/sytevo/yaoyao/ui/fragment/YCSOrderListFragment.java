/*
 * Shows one paginated order list as a pager page, filtered by two string codes from its arguments:
 * mType (an ORDER_TYPE_ value) and mAction (an ORDER_ACTION_ value). lazyLoad posts onRefresh to
 * the swipe layout. Refresh and load-more both pass the two codes to the presenter, and results
 * come back through showNewData, showMoreListData, showEmptyList and the load-more and swipe state
 * methods. initRecycler and initSwipe create the adapter and listeners, so they must run before
 * any of those methods. Tapping an order opens its detail screen for a result, and a RESULT_OK
 * return calls onRefresh again.
 */
package com.sytevo.yaoyao.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.YCSOrderListAdapter;
import com.sytevo.yaoyao.base.BaseFragmentLZ;
import com.sytevo.yaoyao.contract.YCSOrderListFragContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.YCSOrderListData;
import com.sytevo.yaoyao.databinding.LayoutSwipeRecyclerBinding;
import com.sytevo.yaoyao.presenter.YCSOrderListFragPresenter;
import com.sytevo.yaoyao.ui.activity.yao.ycs.OrderDetailActivity;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment may implement the
 * {@link YCSOrderListFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link YCSOrderListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class YCSOrderListFragment extends BaseFragmentLZ<YCSOrderListFragPresenter, LayoutSwipeRecyclerBinding> implements YCSOrderListFragContract.View,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument keys: param1 holds the order type and param2 the action, and onCreate copies them
     * into mType and mAction.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mType;
    private String mAction;

    private OnFragmentInteractionListener mListener;

    private YCSOrderListAdapter mAdapter;

    /**
     * The type codes and action codes share the values "1" and "2", so which field a string is
     * stored in decides what it means.
     */
    public static final String ORDER_TYPE_BOOKING = "1";
    public static final String ORDER_TYPE_FINISH = "2";
    public static final String ORDER_ACTION_CUSTOMER = "1";
    public static final String ORDER_ACTION_YCS = "2";

    public YCSOrderListFragment() {}

    /**
     * param1 must be a type code and param2 an action code. For example,
     * newInstance(ORDER_TYPE_FINISH, ORDER_ACTION_YCS) stores "2" in both keys.
     */
    public static YCSOrderListFragment newInstance(String param1, String param2) {
        YCSOrderListFragment fragment = new YCSOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Request code for the order detail screen; onActivityResult refreshes the list when it
     * returns RESULT_OK.
     */
    private static final int REQUEST_DETAIL = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_PARAM1);
            mAction = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swipe_recycler;
    }

    @Override
    protected boolean isViewPagerContainer() {
        return true;
    }

    @Override
    protected YCSOrderListFragPresenter initPresent() {
        return new YCSOrderListFragPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // Posting to the swipe layout's queue defers the refresh until after the current pass,
        // once the layout is attached, so the refresh spinner can show.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    public void onButtonPressed(Uri uri) {
        // Does nothing when the host does not implement the listener.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface is accepted here, and mListener then stays null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void initRecycler() {
        mAdapter = new YCSOrderListAdapter();
        mAdapter.setOnItemClickListener(this);
        // Binds load-more to this recycler, so reaching the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a top gap of dp_15, while every item gets a bottom gap.
                // Neighbouring items are therefore one dp_15 apart, and the list has equal gaps at
                // its top and bottom.
                int space = getResources().getDimensionPixelOffset(R.dimen.dp_15);
                 if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = space;
                }
                outRect.bottom = space;
            }
        });
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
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
        // Ends the current load-more so the adapter can request the next page; loadMoreEnd below
        // marks that no pages remain.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showMoreListData(List<YCSOrderListData.YCSOrder> moreList) {
        // Appends to the current list, while showNewData replaces it.
        mAdapter.addData(moreList);
    }

    @Override
    public void showEmptyList() {
        // Clears the list and puts the empty view with its fixed text in its place.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(requireContext(), "\u6682\u65e0\u6570\u636e"));
    }

    @Override
    public void showNewData(List<YCSOrderListData.YCSOrder> newData) {
        mAdapter.setNewData(newData);
    }

    @Override
    public void showLoadingView(boolean show) {
        // One flag drives the spinner on and off.
        mBinding.swipe.setRefreshing(show);
    }

    @Override
    public LayoutSwipeRecyclerBinding getBinding() {
        return mBinding;
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void goLogin() {
        goLoginActivity();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof YCSOrderListAdapter) {
            YCSOrderListData.YCSOrder order = ((YCSOrderListAdapter) adapter).getItem(position);
            // A null item is skipped, so the tap opens nothing.
            if (order != null) {
                // Passes the order id and this list's action code. The detail screen is started
                // from the fragment, so its result returns to onActivityResult here.
                OrderDetailActivity.start(YCSOrderListFragment.this, order.getOrderId(), mAction, REQUEST_DETAIL);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the same type and action as refresh, so later pages come from the same filtered
        // list.
        mPresenter.loadMoreOrderData(mType, mAction);
    }

    @Override
    public void onRefresh() {
        mPresenter.freshOrderData(mType, mAction);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the list; any other result leaves it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DETAIL:
                    onRefresh();
                    break;
            }
        }
    }

    /**
     * This interface may be implemented by activities that contain this
     * fragment to receive interaction events from it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
