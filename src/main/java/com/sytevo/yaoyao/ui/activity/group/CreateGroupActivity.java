/*
 * Lets the user enter a group name and pick an avatar, then asks the presenter to create the
 * group. The avatar comes from the picture selector, either the camera or a single gallery image,
 * both compressed. onActivityResult stores the first result's compressed path in mPhotoPath and
 * previews it, and a click on the confirm button passes the bound group name and that path to the
 * presenter. The presenter reports back through the loading, toast and showCreateGroupSucess
 * methods, and showCreateGroupSucess returns RESULT_OK to the caller and closes the screen.
 */
package com.sytevo.yaoyao.ui.activity.group;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.CreateGroupContract;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.custom.PhotoSelectUtils;
import com.sytevo.yaoyao.custom.SelectNavDialog;
import com.sytevo.yaoyao.databinding.ActivityCreateGroupBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.CreateGroupPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

public class CreateGroupActivity extends BaseActivity<CreateGroupPresenter, ActivityCreateGroupBinding>
        implements CreateGroupContract.View, View.OnClickListener, PhotoSelectUtils.PhotoSelectListener {

    /**
     * Null until an image is picked, so createGroup receives null if confirm is tapped first; each
     * new pick overwrites it.
     */
    private String mPhotoPath;

    /**
     * Built on the first showLoadingView call and reused after that.
     */
    private CustomProgressDialog mProgressDialog;

    /**
     * Picker request codes accepted in onActivityResult; results from both are handled the same
     * way.
     */
    private final int REQUEST_CAMERA = 1;
    private final int REQUEST_ALBUM = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected CreateGroupPresenter initPresent() {
        return new CreateGroupPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group;
    }

    @Override
    public ActivityCreateGroupBinding getBinding() {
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
        mBinding.title.setTitle("创建群");
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initPhotoUtils() {

    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
    }

    @Override
    public void showLoadingView() {
        if (null == mProgressDialog) {
            // Created only once, so repeated loading calls show the same dialog instead of
            // stacking new ones.
            mProgressDialog = new CustomProgressDialog.Builder(this)
                    .build();
        }
        mProgressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a progress dialog that is still showing, so it does not outlive the activity.
        dismissLoadingView();
    }

    @Override
    public void dismissLoadingView() {
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showPhotoDialog() {
        new SelectNavDialog.Builder(this)
                .setTopButton("拍照", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Camera capture is compressed like gallery picks, so onActivityResult can
                        // always read getCompressPath.
                        PictureSelector.create(CreateGroupActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(REQUEST_CAMERA);
                    }
                }).setMiddleButton("相册", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Single selection mode with the in-gallery camera turned off means the gallery
                // returns at most one image, matching the first-item read in onActivityResult.
                PictureSelector.create(CreateGroupActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .forResult(REQUEST_ALBUM);
            }
        }).create().show();
    }

    @Override
    public void showGroupAvatar(Object path) {
        LoadImage.loadImage(this, path, mBinding.image);
    }

    @Override
    public void showCreateGroupSucess() {
        // RESULT_OK tells a caller that started this screen for a result that a group was created.
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * Returns the activity itself for contract users that need a Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                mPresenter.createGroup(mBinding.getGroupName(), mPhotoPath);
                break;
            case R.id.image:
                showPhotoDialog();
                break;
            case R.id.title_left_icon:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Only the first item is used. An empty list or another request code leaves the
            // current avatar and path unchanged.
            if (!images.isEmpty() && (requestCode == REQUEST_CAMERA || requestCode == REQUEST_ALBUM)) {
                mPhotoPath = images.get(0).getCompressPath();
                showGroupAvatar(mPhotoPath);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onImgResult(String photoPath) {

    }
}
