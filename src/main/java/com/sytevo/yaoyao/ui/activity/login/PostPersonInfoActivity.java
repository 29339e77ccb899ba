/*
 * Collects the profile a newly registered user must post: sex, nickname, birthday and an avatar
 * image. Taps reach onClick, which opens a birthday picker dialog or a camera/gallery chooser, or
 * hands the collected values to PostPersonInfoPresenter; the presenter replies through the View
 * methods here. The birthday and avatar path are kept in fields, filled by the dialog callback and
 * by onActivityResult, while sex and nickname live in the data binding. On success the screen
 * returns RESULT_OK to its caller; leaving by back instead clears the stored tokens.
 */
package com.sytevo.yaoyao.ui.activity.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.PostPersonInfoContract;
import com.sytevo.yaoyao.custom.BirthdayDialog;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.custom.PhotoSelectUtils;
import com.sytevo.yaoyao.custom.SelectNavDialog;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivityPostPersonInfoBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.PostPersonInfoPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.Calendar;
import java.util.List;

public class PostPersonInfoActivity extends BaseActivity<PostPersonInfoPresenter, ActivityPostPersonInfoBinding> implements PostPersonInfoContract.View, BirthdayDialog.OnBirthdayDialogListener, PhotoSelectUtils.PhotoSelectListener, View.OnClickListener {
    private static final String TAG =PostPersonInfoActivity.class.getSimpleName();
    private BirthdayDialog mBirthdayDialog;
    private CustomProgressDialog mDialog;
    /**
     * Compressed path of the chosen picture; null until one is picked.
     */
    private String mAvatarPath;
    /**
     * Birthday in seconds from the picker; 0 until a date is chosen. Both fields go to the
     * presenter as they stand when enter is tapped.
     */
    private long mBirthday;
    /**
     * Request codes given to PictureSelector; onActivityResult uses them to tell camera results
     * from gallery ones.
     */
    private static final int REQUEST_CAMERA = 0x01;
    private static final int REQUEST_ALBUM = 0x02;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_person_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected PostPersonInfoPresenter initPresent() {
        return new PostPersonInfoPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog and ends the presenter's subscriptions when the screen goes
        // away.
        showLoadingView(false);
        mPresenter.unsubscribe();
    }

    @Override
    public void onBackPressed() {
        // Clearing both stored tokens means that leaving without submitting drops the session.
        // This happens whether the user presses system back or the back view handled in onClick.
        SharePrefData.putChatToken(null);
        SharePrefData.putToken(null);
        super.onBackPressed();
    }

    @Override
    public ActivityPostPersonInfoBinding getBinding() {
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
    public void init() {
        mBinding.setOnClick(this);
        // Sex is coded 1 for male and 0 for female, so the form starts on female with the default
        // avatar.
        mBinding.setSex(0);
        LoadImage.loadImage(this,R.drawable.ic_avatar_default,mBinding.image);
    }



    @Override
    public void showMale() {
        mBinding.setSex(1);
    }

    @Override
    public void showFemale() {
        mBinding.setSex(0);
    }

    @Override
    public void showBirthdayDialog() {
        // Built once with this activity as its listener and then reused, so later opens show the
        // same dialog.
        if (mBirthdayDialog == null) {
            mBirthdayDialog = new BirthdayDialog(this, R.style.BottomDialog).setOnBirthdayDialogListener(this);
        }
        mBirthdayDialog.show();
    }

    @Override
    public void dismissBirthdayDialog() {
        if (mBirthdayDialog != null && mBirthdayDialog.isShowing()) {
            mBirthdayDialog.dismiss();
        }
    }



    @Override
    public void showLoadingView(boolean isShow) {
        if (isShow) {
            if (mDialog == null) {
                mDialog = new CustomProgressDialog.Builder(this).build();
            }
            mDialog.show();
        } else {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

    }

    @Override
    public void updateAvatarUrl(String avatarPath) {
        Log.d(TAG, "图片路径："+avatarPath);
        mAvatarPath = avatarPath;
        LoadImage.loadImage(this,avatarPath,mBinding.image);
    }

    @Override
    public void showAlbumDialog() {
        new SelectNavDialog.Builder(this)
                .setTopButton("拍照", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Camera capture with compression; the result comes back to
                        // onActivityResult under REQUEST_CAMERA.
                        PictureSelector.create(PostPersonInfoActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(REQUEST_CAMERA);//结果回调onActivityResult code

                    }
                })
                .setMiddleButton("相册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Gallery in single-selection mode, with no camera tile and with
                        // compression, returning under REQUEST_ALBUM.
                        PictureSelector.create(PostPersonInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .selectionMode(PictureConfig.SINGLE)
                                .compress(true)
                                .forResult(REQUEST_ALBUM);
                    }
                })
                .create()
                .show();
    }

    @Override
    public void loginSuccess() {
        // RESULT_OK is what the caller waits for. finish does not go through onBackPressed, so the
        // stored tokens are kept.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDateSelect(Calendar calendar) {
        // Calendar milliseconds are divided by 1000, dropping the remainder; for example,
        // 12,345,678 ms becomes 12,345 s.
        mBirthday=calendar.getTimeInMillis()/1000;
        // The shown text runs down to the minute, while mBirthday keeps the seconds value.
        mBinding.setBirthday(DateFormat.format("yyyy年MM月dd日HH时mm分", calendar).toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.male:
                showMale();
                break;
            case R.id.female:
                showFemale();
                break;
            case R.id.birthday:
                showBirthdayDialog();
                break;
            case R.id.image:
                showAlbumDialog();
                break;
            case R.id.enter:
                // Sex and nickname are read from the binding and birthday and avatar path from the
                // fields, all as currently set.
                mPresenter.requestUpdateInfo(mBinding.getSex(),mBinding.getNick(),mBirthday,mAvatarPath);
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }




    @Override
    public void onImgResult(String imgPath) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only RESULT_OK results are read, so a cancelled pick changes nothing. Both request
            // codes take the first item's compressed path, since both pickers are set to compress
            // and the gallery to single selection.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()){
                if(requestCode == REQUEST_CAMERA){
                    LocalMedia localMedia=selectList.get(0);
                    updateAvatarUrl(localMedia.getCompressPath());
                }else if(requestCode == REQUEST_ALBUM){
                    LocalMedia localMedia=selectList.get(0);
                    updateAvatarUrl(localMedia.getCompressPath());
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
