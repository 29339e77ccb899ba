/*
 * Collects a forecaster's registration: personal and bank fields from EditTexts, sex from a radio
 * group, and two ID-card photos that are picked through PictureSelector and uploaded by the
 * presenter. Parameters build up in one shared map: sex on radio changes, photo URLs on upload
 * callbacks, and the text fields only in confirm once all validation passes. The whole map is then
 * handed to the presenter. Typing more than 16 characters of card number starts a bank-name lookup
 * whose answer comes back through freshBankName, and a successful registration returns RESULT_OK
 * to the caller.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YCSRegisterContract;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivityYcsregisterBinding;
import com.sytevo.yaoyao.presenter.YCSRegisterPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预测师注册页面
 */

public class YCSRegisterActivity extends BaseActivity<YCSRegisterPresenter, ActivityYcsregisterBinding>
        implements YCSRegisterContract.View, View.OnClickListener {

    /**
     * Records which ID side the pending pick belongs to. Both picks use the same request code, so
     * postImageSuccess relies on this value, set at click time, to route the upload.
     */
    private int mImageType;
    /**
     * Values written under the "sex" key of the request map.
     */
    private static int SEX_MALE = 0;
    private static int SEX_FEMALE = 1;

    private static int IMAGE_BACK = 2;
    private static int IMAGE_FRONT = 1;

    /**
     * Request parameters gathered over the screen's lifetime; the map is created in initEvent, so
     * any callback that writes to it depends on initEvent having run first.
     */
    private Map<String, Object> mMap;

    private static final int REQUEST_IMAGE = 111;

    @Override
    protected YCSRegisterPresenter initPresent() {
        return new YCSRegisterPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ycsregister;
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("咨询师注册");
        mBinding.title.setOnLeftClick(this);
        mBinding.title.getRoot().setBackgroundColor(Color.WHITE);
    }

    @Override
    public void initEvent() {
        mMap = new HashMap<>();
        mBinding.setOnClick(this);
        mBinding.rgSex.check(R.id.rb_male);
        mBinding.etBank.setEnabled(false);//不允许手动编辑，根据银行卡号自动填写
        // The radio was checked before its listener was attached, so no callback fired for the
        // default; this put keeps the map and the UI in agreement.
        mMap.put("sex", SEX_MALE);
        mBinding.rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_male) {
                    mMap.put("sex", SEX_MALE);
                } else if (checkedId == R.id.rb_female) {
                    mMap.put("sex", SEX_FEMALE);
                }
            }
        });

        // The bank name starts hidden and only appears when freshBankName receives a non-empty
        // name.
        mBinding.etBank.setVisibility(View.GONE);
        mBinding.tvBank.setVisibility(View.GONE);
        mBinding.etBankAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The lookup runs on every change while the length exceeds 16; for example, typing
                // a 17th and then an 18th digit sends two requests. At 16 or fewer characters the
                // bank row is hidden, but its text is left as it is.
                if (s.length() > 16) {
                    mPresenter.requestBankName(s.toString());
                } else {
                    mBinding.etBank.setVisibility(View.GONE);
                    mBinding.tvBank.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void commitSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void freshBankName(String name) {
        // An empty or null name hides the row and clears its text, so confirm then sends an empty
        // bank name.
        if (TextUtils.isEmpty(name)) {
            mBinding.etBank.setVisibility(View.GONE);
            mBinding.tvBank.setVisibility(View.GONE);
            mBinding.etBank.setText("");
        } else {
            mBinding.etBank.setVisibility(View.VISIBLE);
            mBinding.tvBank.setVisibility(View.VISIBLE);
            mBinding.etBank.setText(name);
        }
    }

    @Override
    public void postImageSuccess(PostFileData data) {
        if (mImageType == IMAGE_FRONT) {
            // The local file is displayed while the remote path is what gets submitted; until an
            // upload of this side succeeds, its key stays absent and confirm stops at its check.
            Glide.with(this).load(data.getLocalPath()).apply(new RequestOptions()
                    .placeholder(R.drawable.img_identity_front_side)).into(mBinding.ivFront);
            mMap.put("cardFront", data.getRemotePath());
        } else if (mImageType == IMAGE_BACK) {
            Glide.with(this).load(data.getLocalPath()).apply(new RequestOptions()
                    .placeholder(R.drawable.img_identity_back_side)).into(mBinding.ivBack);
            mMap.put("cardReverse", data.getRemotePath());
        }
    }

    @Override
    public void showLoadingView(boolean isLoading) {
        showLoadingDialog(isLoading);
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.iv_back:
                // The side is recorded before the gallery opens; the pick allows the camera, uses
                // single selection and compression, so the result carries a compressed path.
                mImageType = IMAGE_BACK;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .compress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(REQUEST_IMAGE);
                break;
            case R.id.iv_front:
                mImageType = IMAGE_FRONT;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .compress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(REQUEST_IMAGE);

                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure with its own toast; no text field is
     * written to the map until every check has passed.
     */
    private void confirm() {
        if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
            showToast("请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etIdCode.getText().toString())) {
            showToast("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etAddress.getText().toString())) {
            showToast("请输入家庭住址");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etBankAccount.getText().toString())) {
            showToast("请输入提现银行账户");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etIntro.getText().toString())) {
            showToast("请输入自我介绍");
            return;
        }
        // A missing key yields null, which TextUtils.isEmpty treats as empty, so a side that was
        // never uploaded is caught here.
        if (TextUtils.isEmpty((String) mMap.get("cardFront"))) {
            showToast("请上传身份证人像面");
            return;
        }
        if (TextUtils.isEmpty((String) mMap.get("cardReverse"))) {
            showToast("请上传身份证国徽面");
            return;
        }
        // The token is read at submit time, not when the screen opens.
        mMap.put("token", SharePrefData.getToken());
        mMap.put("forecastersName", mBinding.etName.getText().toString());
        mMap.put("phone", mBinding.etPhone.getText().toString());
        mMap.put("idcard", mBinding.etIdCode.getText().toString());
        mMap.put("address", mBinding.etAddress.getText().toString());
        mMap.put("bankcard", mBinding.etBankAccount.getText().toString());
        // The bank name comes from the auto-filled, non-editable field and may be empty, since
        // confirm does not check it.
        mMap.put("expressiveBlank", mBinding.etBank.getText().toString());
        mMap.put("forecastersIntroduced", mBinding.etIntro.getText().toString());
        mPresenter.requestRegister(mMap);
    }


    /**
     * 获取选择的结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        上一个页面传递的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for REQUEST_IMAGE is handled; the first item's compressed path
        // is uploaded, and the outcome arrives in postImageSuccess.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                List<LocalMedia> mLocalMedias = PictureSelector.obtainMultipleResult(data);
                if (!mLocalMedias.isEmpty()) {
                    String currentFilePath = mLocalMedias.get(0).getCompressPath();
                    mPresenter.requestPostImage(currentFilePath);
                }
            }
        }
    }

}
