/*
 * Shows the saved list of past search keys and starts a group search from the keyboard's search
 * action or from a tapped history entry. The presenter, built with this activity as its view,
 * supplies the history through showRecyclerData or showEmptyRecycler. New non-empty keys are
 * appended to the adapter, and the whole adapter list is written back to SharePrefData as a JSON
 * array when the activity is destroyed. Clearing empties both the stored value and the list on
 * screen.
 */
package com.sytevo.yaoyao.ui.activity.group;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.SearchAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.SearchContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivitySearchBinding;
import com.sytevo.yaoyao.presenter.SearchPresenter;
import com.sytevo.yaoyao.util.DensityUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter, ActivitySearchBinding>
                            implements SearchContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    public static final String TAG = SearchActivity.class.getSimpleName();

    private SearchAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected SearchPresenter initPresent() {
        return new SearchPresenter( this );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Whatever the adapter holds at destroy time becomes the stored history; after a clear
        // this is an empty list, because setNewData(null) leaves the adapter with an empty list
        // rather than null.
        SharePrefData.putSearchHistory( JSONArray.toJSONString( mAdapter.getData() ) );
    }

    @Override
    public ActivitySearchBinding getBinding() {
        return mBinding;
    }

    @Override
    public void showToast( String msg ) {
        ToastUtils.show( msg );
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick( this );

        mBinding.input.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search starts even for an empty key, but only non-empty keys join the
                // history; a key already in the list is appended again.
                if ( actionId == EditorInfo.IME_ACTION_SEARCH ){
                    String key = v.getText().toString();
                    SearchGroupResultActivity.start( SearchActivity.this, key );
                    if ( !TextUtils.isEmpty( key ) ){
                        mAdapter.addData( key );
                    }
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        } );
    }

    @Override
    public void initRecycler() {
        mAdapter = new SearchAdapter();
        mAdapter.setOnItemClickListener( this );
        mBinding.recycler.setLayoutManager( new LinearLayoutManager( this ) );
        mBinding.recycler.addItemDecoration( new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the first included, gets a one-dp gap above it and no other offset.
                outRect.set( 0, DensityUtil.dp2px( view.getContext(), 1.0F ), 0, 0 );
            }
        } );
        mBinding.recycler.setAdapter( mAdapter );
    }

    @Override
    public void showRecyclerData( List<String> data ) {
        mAdapter.setNewData( data );
    }

    @Override
    public void showEmptyRecycler() {
        mAdapter.setNewData( null );
        mAdapter.setEmptyView( EmptyView.getView( this, "暂无搜索历史" ) );
    }

    @Override
    public void onClick(View v) {
        switch ( v.getId() ){
            case R.id.clear_history_btn:
                // The stored history is cleared right away, but the adapter must also be emptied,
                // since onDestroy would otherwise write the old entries back.
                SharePrefData.putSearchHistory( null );
                showEmptyRecycler();
                break;
            case R.id.cancel_btn:
                // 关闭
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if ( adapter instanceof SearchAdapter ){
            String item = ((SearchAdapter) adapter).getItem( position );
            SearchGroupResultActivity.start( this, item );
        }
    }

    @Override
    public void goLogin() {

    }
}
