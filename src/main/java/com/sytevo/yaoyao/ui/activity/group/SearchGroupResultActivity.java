/*
 * Runs a group search for one key and lists the matching groups, opening a group's info screen
 * when a row is tapped. The key arrives as the key extra from start. Each pull-to-refresh reads it
 * again from the intent and hands it to the presenter, which reports back through showLoadingView,
 * dismissLoadingView, showRecyclerData and showEmptyRecycler. The swipe layout's spinner serves as
 * the loading indicator, and the first search runs once right after setup, with no pull needed.
 */
package com.sytevo.yaoyao.ui.activity.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.GroupListAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.SearchGroupResultContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.GroupData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;
import com.sytevo.yaoyao.presenter.SearchGroupResultPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

public class SearchGroupResultActivity extends BaseActivity<SearchGroupResultPresenter, LayoutTitleSwipeRecyclerBinding>
                                       implements SearchGroupResultContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = SearchGroupResultActivity.class.getSimpleName();

    private static final String KEY = "key";

    private GroupListAdapter mAdapter;

    public static void start( Activity context, String key ){
        context.startActivity( new Intent( context, SearchGroupResultActivity.class )
                .putExtra( KEY, key ) );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_swipe_recycler;
    }

    @Override
    protected SearchGroupResultPresenter initPresent() {
        return new SearchGroupResultPresenter( this );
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
    public void showToast(String msg ) {
        ToastUtils.show( msg );
    }

    @Override
    public void iniTitle() {
        mBinding.title.setTitle( "搜索结果" );
        mBinding.title.setOnLeftClick( this );
        mBinding.title.titleContainer.setBackgroundColor( getResources().getColor( R.color.colorWhite ) );
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener( this );

        // Posting delays the first refresh until the swipe view has been laid out, so the search
        // starts on its own when the screen opens.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecyler() {
        mAdapter = new GroupListAdapter();
        mAdapter.setOnItemClickListener( this );
        mBinding.recycler.setLayoutManager( new LinearLayoutManager( this ) );
        mBinding.recycler.setHasFixedSize( true );
        mBinding.recycler.setAdapter( mAdapter );
    }

    @Override
    public void showLoadingView() {
        // Loading is shown with the swipe layout's own spinner instead of a dialog, so a pull and
        // a presenter-started load look the same.
        mBinding.swipe.setRefreshing( true );
    }

    @Override
    public void dismissLoadingView() {
        mBinding.swipe.setRefreshing( false );
    }

    @Override
    public void showRecyclerData( List<GroupData> data ) {
        mAdapter.setNewData( data );
    }

    @Override
    public void showEmptyRecycler() {
        mAdapter.setNewData( null );
        // Null data empties the list so the adapter shows this empty view with its no-results
        // text.
        mAdapter.setEmptyView( EmptyView.getView( this, "无搜索结果" ) );
    }

    @Override
    public void onRefresh() {
        // The same key is searched on every refresh; if the activity was started without the
        // extra, a null key is passed on as is.
        String key = getIntent().getStringExtra( KEY );
        mPresenter.requestSearchGroupByKey( key );
    }

    @Override
    public void onClick(View v) {
        switch ( v.getId() ){
            case R.id.title_left_icon:
                // 关闭
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if ( adapter instanceof GroupListAdapter ){
            GroupData item = ((GroupListAdapter) adapter).getItem( position );
            // getItem yields null for a position outside the adapter's data, so this guard skips
            // such clicks instead of failing on getGroupId.
            if ( item != null ){
                GroupInfoActivity.start( this, item.getGroupId() );
            }
        }
    }
}
