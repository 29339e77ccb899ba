/*
 * Runs an ID-card verification screen: it loads the user's verification state, then either shows
 * the stored card images and number read-only or lets the user pick both sides and submit. Tapping
 * a side records it in type and opens a camera-or-album dialog. The picker result arrives in
 * onActivityResult, whose compressed file is uploaded through the presenter; the upload callback
 * refreshes that side's image and stores its remote URL. The title's right icon sends both stored
 * URLs and the bound card number, and on success the screen closes with RESULT_OK.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.IdentityContract;
import com.sytevo.yaoyao.custom.PhotoSelectUtils;
import com.sytevo.yaoyao.custom.SelectNavDialog;
import com.sytevo.yaoyao.data.IdentityInfoData;
import com.sytevo.yaoyao.databinding.ActivityIdentityBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.IdentityPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

public class IdentityActivity extends BaseActivity<IdentityPresenter, ActivityIdentityBinding>
        implements IdentityContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, PhotoSelectUtils.PhotoSelectListener {
    /**
     * Request codes passed to the picker; onActivityResult accepts only these two and handles both
     * the same way.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    /**
     * Values for type; the field's default of zero matches neither, so an upload finishing while
     * type is still zero updates no image.
     */
    private static final int TYPE_FRONT = 1;
    private static final int TYPE_BACK = 2;
    /**
     * Which side was tapped last. It is read when the picker returns, not when the upload
     * callback fires.
     */
    private int type;
    /**
     * URLs returned by the upload for each side; each stays null until that side's upload succeeds
     * and is passed as is when submitting.
     */
    private String mFrontImageUrl;
    private String mBackImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IdentityPresenter initPresent() {
        return new IdentityPresenter(this);
    }

    @Override
    public ActivityIdentityBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String text) {
        ToastUtils.show(text);
    }

    @Override
    public void init() {
        mBinding.title.setTitle("身份认证");
        mBinding.title.setOnLeftClick(this);
        // The submit icon is added in code, and the click listener goes on its container rather
        // than the image, hence the title_right_container case in onClick.
        ImageView edit = new ImageView(this);
        edit.setImageResource(R.drawable.ic_identity_select_yellow);
        mBinding.title.titleRightContainer.addView(edit);
        mBinding.title.titleRightContainer.setOnClickListener(this);
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mBinding.setOnClick(this);
        mBinding.swipe.setColorSchemeColors(0xffff0000, 0xffffff00, 0xff00ff00);
        mBinding.swipe.setOnRefreshListener(this);
        // Posting runs the first load after layout so the refresh spinner can appear.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity;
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
    public void showPhotoDialog() {
        new SelectNavDialog.Builder(this)
                .setTopButton("拍照", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        PictureSelector.create(IdentityActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(REQUEST_CAMERA);
                    }
                })
                .setMiddleButton("相册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The album option hides the picker's in-gallery camera tile.
                        PictureSelector.create(IdentityActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .selectionMode(1)
                                .compress(true)
                                .forResult(REQUEST_ALBUM);
                    }
                }).create().show();
    }

    @Override
    public void showIdentitySucess() {
        // RESULT_OK tells the activity that started this one for a result that verification was
        // submitted.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showBack() {
        onBackPressed();
    }

    @Override
    public void freshFrontImage(String url) {
        // Clearing the placeholder background set by showCanEditView and switching to FIT_XY lets
        // the loaded photo fill the frame instead of sitting centred over the card outline.
        mBinding.frontImage.setBackgroundResource(0);
        mBinding.frontImage.setScaleType(ImageView.ScaleType.FIT_XY);
        LoadImage.loadImage(this, url, mBinding.frontImage);
    }

    @Override
    public void freshBackImage(String url) {
        mBinding.backImage.setBackgroundResource(0);
        mBinding.backImage.setScaleType(ImageView.ScaleType.FIT_XY);
        LoadImage.loadImage(this, url, mBinding.backImage);
    }

    @Override
    public void showCanEditView() {
        // Resets both sides to the outlined card background with a centred grey camera icon and
        // shows the submit icon; freshFrontImage and freshBackImage undo this for one side at a
        // time.
        mBinding.setCanEdit(true);
        mBinding.title.titleRightContainer.setVisibility(View.VISIBLE);
        mBinding.backImage.setBackgroundResource(R.drawable.img_identity_back_side);
        mBinding.backImage.setImageResource(R.drawable.ic_identity_camera_gray);
        mBinding.backImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mBinding.frontImage.setBackgroundResource(R.drawable.img_identity_front_side);
        mBinding.frontImage.setImageResource(R.drawable.ic_identity_camera_gray);
        mBinding.frontImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    public void showCannotEditView(IdentityInfoData identityInfoData) {
        // Read-only path: the submit icon is hidden, and the stored pictures and card number are
        // shown.
        mBinding.setCanEdit(false);
        mBinding.title.titleRightContainer.setVisibility(View.GONE);
        freshBackImage(identityInfoData.getBackIdCardPicture());
        freshFrontImage(identityInfoData.getFrontIdCardPicture());
        mBinding.setIdentityCardNum(identityInfoData.getIdCard());
    }

    @Override
    public void onRefresh() {
        mPresenter.requestGetIdentityInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                showBack();
                break;
            case R.id.title_right_container:
                // The card number is read back from the binding variable rather than from a view.
                mPresenter.requestSaveImage(mFrontImageUrl, mBackImageUrl, mBinding.getIdentityCardNum());
                break;
            case R.id.front_image:
                type = TYPE_FRONT;
                showPhotoDialog();
                break;
            case R.id.back_image:
                type = TYPE_BACK;
                showPhotoDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and empty selections are ignored, leaving that side's image and URL
        // unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (!localMedias.isEmpty()) {
                if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_ALBUM) {
                    // Only the first selected item is used.
                    String compressPath = localMedias.get(0).getCompressPath();
                    // Copying type into a final local pins the side for the callback, so tapping
                    // the other side before the upload returns cannot redirect the result.
                    final int side = type;
                    mPresenter.requestPostImage(compressPath, new IdentityPresenter.OnIdentityPresenterListener() {
                        @Override
                        public void onPostFileSucess(String localUrl, String url) {
                            // The first argument goes to the on-screen preview, the second is kept
                            // for submission.
                            if (side == TYPE_BACK) {
                                freshBackImage(localUrl);
                                mBackImageUrl = url;
                            } else if (side == TYPE_FRONT) {
                                freshFrontImage(localUrl);
                                mFrontImageUrl = url;
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onImgResult(String result) {

    }

    /**
     * Supplies this activity as the Context that PhotoSelectUtils.PhotoSelectListener asks for.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
