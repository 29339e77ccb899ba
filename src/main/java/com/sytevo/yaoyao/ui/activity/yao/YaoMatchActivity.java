/*
 * Hosts the matching screen. It gives the screen a white title bar with a back button and an intro
 * button, places a YaoMatchFragment in fl_container, and acts as the view for
 * YaoMathcMeasurePresenter. While no intro text is cached, tapping the intro button asks the
 * presenter for it. The presenter hands the text back through showIntro, which caches it in mIntro
 * and shows a dialog that is built once and reused. Loading, login and toast requests from the
 * presenter go to the base activity helpers or to Toast.
 */
package com.sytevo.yaoyao.ui.activity.yao;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YaoMathcMeasureContract;
import com.sytevo.yaoyao.databinding.ActivityYaoMatchBinding;
import com.sytevo.yaoyao.databinding.DialogIntroBinding;
import com.sytevo.yaoyao.presenter.YaoMathcMeasurePresenter;
import com.sytevo.yaoyao.ui.fragment.YaoMatchFragment;

public class YaoMatchActivity extends BaseActivity<YaoMathcMeasurePresenter, ActivityYaoMatchBinding> implements
        YaoMathcMeasureContract.View, View.OnClickListener {

    /**
     * Built on the first showIntro call with non-empty text and reused after that; its content
     * text is set only at that moment.
     */
    private AlertDialog mIntroDialog;
    /**
     * Cached intro text; when it is empty or null, the next tap on the intro button asks the
     * presenter again.
     */
    private String mIntro;

    @Override
    protected YaoMathcMeasurePresenter initPresent() {
        return new YaoMathcMeasurePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yao_match;
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("匹配");
        mBinding.title.setOnLeftClick(this);

        // The icon sits inside the right container, but the listener is on the container, so
        // onClick sees title_right_container as the view id.
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.ic_intro_black);
        mBinding.title.titleRightContainer.addView(iv);
        mBinding.title.titleRightContainer.setOnClickListener(this);
        mBinding.title.getRoot().setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void initFragment() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, YaoMatchFragment.newInstance()).commit();
    }

    @Override
    public void showIntro(String intro) {
        mIntro = intro;
        // Empty or null text shows nothing, and that empty value stays cached, so the next tap
        // repeats the presenter request.
        if (TextUtils.isEmpty(mIntro)) return;

        if (mIntroDialog == null) {
            DialogIntroBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.dialog_intro, null, false);
            binding.tvTitle.setText("匹配使用说明书");
            binding.tvContent.setText(mIntro);
            binding.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mIntroDialog) mIntroDialog.dismiss();
                }
            });


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(binding.getRoot());
            mIntroDialog = builder.create();
        }
        // The window is sized after show(), at full width with its height wrapping the content,
        // and its background is made transparent so only the inflated layout's own drawing is
        // visible.
        mIntroDialog.show();
        Window window = mIntroDialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setAttributes(params);
        }
    }

    @Override
    public void showLoadingView(boolean show) {
        showLoadingDialog(show);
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
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // A still-showing dialog is dismissed before teardown so it is not left attached to the
        // destroyed activity's window.
        if (null != mIntroDialog && mIntroDialog.isShowing()) mIntroDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.title_right_container:
                if (TextUtils.isEmpty(mIntro)) {
                    // This screen passes the code "5" to the presenter's intro request, while
                    // YaoMeasureActivity passes "4"; cached text reopens the existing dialog
                    // instead of requesting again.
                    mPresenter.requestIntro("5");
                } else {
                    showIntro(mIntro);
                }
                break;
        }
    }
}
