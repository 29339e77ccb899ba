/*
 * Displays an album that the caller passes in as a Parcelable AlbumData extra, with one adapter
 * row for each AlbumData.Album. getAlbumData exposes that extra through the view contract, and the
 * list is filled by showRecycler or emptied by showEmptyRecycler. Rows hold nested
 * AlbumItemAdapter lists; their taps come back through onItemClick and open ViewImageActivity at
 * the tapped photo.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.AlbumAdapter;
import com.sytevo.yaoyao.adapter.AlbumItemAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.AlbumContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.AlbumData;
import com.sytevo.yaoyao.databinding.ActivityAlbumBinding;
import com.sytevo.yaoyao.presenter.AlbumPresenter;
import com.sytevo.yaoyao.ui.activity.discover.ViewImageActivity;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity<AlbumPresenter, ActivityAlbumBinding>
        implements AlbumContract.View, View.OnClickListener, AlbumAdapter.OnAlbumPhotoListener {

    /**
     * Extra key shared by start and getAlbumData; both must use it for the data to arrive.
     */
    public static final String DATA = "data";

    private AlbumAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected AlbumPresenter initPresent() {
        return new AlbumPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public ActivityAlbumBinding getBinding() {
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
        mBinding.title.setTitle(getResources().getString(R.string.album));
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initRecycler() {
        // The adapter receives the full screen width in pixels, not the RecyclerView's own width.
        mAdapter = new AlbumAdapter(getResources().getDisplayMetrics().widthPixels);
        mAdapter.setOnAlbumPhotoListener(this);
        // A fixed size lets RecyclerView skip re-laying itself out when the adapter's contents
        // change.
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void showEmptyRecycler() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(AlbumActivity.this, null));
    }

    @Override
    public AlbumData getAlbumData() {
        // Returns null when the activity was started without the DATA extra, for example other
        // than through start.
        return getIntent().getParcelableExtra(DATA);
    }

    @Override
    public void showRecycler(List<AlbumData.Album> data) {
        mAdapter.setNewData(data);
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
        // Taps from any adapter other than AlbumItemAdapter are ignored. The position is an index
        // into that item adapter's own list, and that whole list goes to the viewer so it opens on
        // the tapped photo.
        if (adapter instanceof AlbumItemAdapter) {
            ViewImageActivity.start(this, (ArrayList) ((AlbumItemAdapter) adapter).getData(), position);
        }
    }

    public static void start(Context context, AlbumData data) {
        // The data travels as a Parcelable extra under DATA, so AlbumData must stay Parcelable.
        context.startActivity(new Intent(context, AlbumActivity.class).putExtra(DATA, data));
    }
}
