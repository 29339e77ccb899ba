/*
 * A compose screen that builds a grid of up to nine pictures plus text and hands both to the
 * presenter for publishing. The footer "add" tile opens a camera-or-gallery dialog.
 * PictureSelector returns compressed image paths, which onActivityResult appends to the adapter,
 * and tapping a picture removes it. The right title icon sends the adapter's paths and the bound
 * words to the presenter. On success the screen broadcasts Event(16) on EventBus, sets RESULT_OK
 * and closes. initFooter must run before initRecycler, because initRecycler attaches the footer
 * view that initFooter creates.
 */
package com.sytevo.yaoyao.ui.activity.discover;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.ReleaseDynamicAlbumAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.ReleaseDynamicContract;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.custom.SelectNavDialog;
import com.sytevo.yaoyao.databinding.ActivityReleaseDynamicBinding;
import com.sytevo.yaoyao.databinding.ItemDynamicAlbumBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.ReleaseDynamicPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReleaseDynamicActivity extends BaseActivity<ReleaseDynamicPresenter, ActivityReleaseDynamicBinding>
        implements ReleaseDynamicContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Upper limit on pictures, shared by the footer tile check and the gallery's maxSelectNum.
     */
    private static final int MAX_PICTURES = 9;
    /**
     * Request codes that let onActivityResult tell gallery results from camera results.
     */
    private static final int REQUEST_MUTIL_PICTURE = 1;
    private static final int REQUEST_CAMERA = 2;
    private ItemDynamicAlbumBinding mFooterBinding;
    private ReleaseDynamicAlbumAdapter mAdapter;
    private CustomProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPhotoUtilts() {

    }

    @Override
    protected ReleaseDynamicPresenter initPresent() {
        return new ReleaseDynamicPresenter(this);
    }

    @Override
    public ActivityReleaseDynamicBinding getBinding() {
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
        mBinding.title.setTitle("发布动态");
        mBinding.title.setOnLeftClick(this);
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.ic_identity_select_yellow);
        mBinding.title.titleRightContainer.addView(image);
        mBinding.title.titleRightContainer.setOnClickListener(this);
    }

    // Footer "add" tile that opens the photo source dialog while below the limit
    @Override
    public void initFooter() {
        // Inflated with no parent; initRecycler later attaches its root as the adapter footer.
        mFooterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_dynamic_album, null, false);
        LoadImage.loadImage(this, Integer.valueOf(R.drawable.ic_dynamic_add_gray), mFooterBinding.image);
        mFooterBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getData counts only pictures, not the footer. With 9 pictures already added, the
                // tap shows the limit toast instead of the dialog.
                if (MAX_PICTURES <= mAdapter.getData().size()) {
                    showToast(new Formatter().format("最多只能上传%d张照片", MAX_PICTURES).toString());
                    return;
                }
                showPhotoSelectDialog();
            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new ReleaseDynamicAlbumAdapter();
        // Places the footer as a grid cell after the last picture instead of as a full-width row.
        mAdapter.setFooterViewAsFlow(true);
        mAdapter.setOnItemClickListener(this);
        mAdapter.addFooterView(mFooterBinding.getRoot());
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds spacing only to the right and bottom of each cell.
                int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.dp_15);
                outRect.set(0, 0, dimensionPixelOffset, dimensionPixelOffset);
            }
        });
        mBinding.recycler.setAdapter(mAdapter);

    }

    @Override
    public void showLoadingView() {
        // The dialog is created on first use and reused on later calls.
        if (mProgressDialog == null)
            mProgressDialog = new CustomProgressDialog.Builder(this).build();
        mProgressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        dismissLoadingView();
    }

    @Override
    public void dismissLoadingView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showEmptyRecyler() {
        mAdapter.setNewData(null);
    }

    @Override
    public void showPhotoSelectDialog() {
        new SelectNavDialog.Builder(this)
                .setTopButton("拍照", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PictureSelector.create(ReleaseDynamicActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(REQUEST_CAMERA);
                    }
                })
                .setMiddleButton("相册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PictureSelector.create(ReleaseDynamicActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .maxSelectNum(MAX_PICTURES - mAdapter.getData().size())
                                .compress(true)
                                .forResult(REQUEST_MUTIL_PICTURE);
                    }
                })
                .create().show();
    }

    @Override
    public void showAddDynamicSuccess() {
        // Notifies EventBus subscribers before the screen closes with RESULT_OK.
        EventBus.getDefault().post(new Event<>(16));
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (adapter instanceof ReleaseDynamicAlbumAdapter) {
            // Tapping a picture removes it. The footer tile has its own listener, so this handler
            // only handles picture cells.
            mAdapter.remove(i);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or gallery picks leave the grid unchanged.
        if (resultCode != RESULT_OK) return;
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        switch (requestCode) {
            case REQUEST_MUTIL_PICTURE:
                List<String> paths = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    // Uses the compressed path, which is present because both requests ask for
                    // compression.
                    paths.add(localMedia.getCompressPath());
                }
                mAdapter.addData(paths);
                break;
            case REQUEST_CAMERA:
                // The camera returns at most one item, so an empty result is skipped.
                if(!selectList.isEmpty()) {
                    String path = selectList.get(0).getCompressPath();
                    mAdapter.addData(path);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.title_right_container:
                // Sends whatever is in the grid together with the bound text; checking the content
                // is left to the presenter.
                mPresenter.requestReleaseDynamic(mAdapter.getData(), mBinding.getWords());
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_dynamic;
    }
}
