/*
 * Shows the state of the user's application to become a consultant: in review, refused with a
 * reason, not yet applied, or approved, in which case it opens the management screen and closes
 * itself. The contract methods showInReView, showRefuseView, showApplyView and goYCSManage set
 * this state. Until one of them runs, initEvent leaves the description blank and the button
 * hidden. The button opens registration for a result, and only a RESULT_OK return asks the
 * presenter for the application info again.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YCSApplyContract;
import com.sytevo.yaoyao.databinding.ActivityYcsapplyBinding;
import com.sytevo.yaoyao.presenter.YCSApplyPresenter;

public class YCSApplyActivity extends BaseActivity<YCSApplyPresenter, ActivityYcsapplyBinding> implements YCSApplyContract.View, View.OnClickListener {

    /**
     * Request code for registration, checked in onActivityResult.
     */
    private static final int REQUEST_REGISTER = 1;

    @Override
    protected YCSApplyPresenter initPresent() {
        return new YCSApplyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ycsapply;
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("咨询师管理");
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initEvent() {
        mBinding.tvBtn.setOnClickListener(this);
        // Neutral state shown before any application info arrives.
        mBinding.tvDesc.setText("");
        mBinding.tvBtn.setVisibility(View.GONE);
    }

    @Override
    public void showInReView() {
        mBinding.ivBg.setImageResource(R.drawable.img_ycs_apply_in_review);
        mBinding.tvDesc.setText("您的申请正在审核中，请等候！");
        mBinding.tvDesc.setGravity(Gravity.CENTER);
        mBinding.tvBtn.setVisibility(View.GONE);
    }

    @Override
    public void showRefuseView(String reason) {
        mBinding.ivBg.setImageResource(R.drawable.img_ycs_apply_refuse);
        mBinding.tvDesc.setText(String.format("您的申请被拒绝！\n拒绝理由：%s", reason));
        // Start-aligned because the text spans lines and includes the reason.
        mBinding.tvDesc.setGravity(Gravity.START);
        mBinding.tvBtn.setText("重新申请");
        // Only the refused and not-applied states show the button, which opens registration.
        mBinding.tvBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showApplyView() {
        mBinding.ivBg.setImageResource(R.drawable.img_ycs_apply);
        mBinding.tvDesc.setText("您还不是咨询师，想成为咨询师么，请点击申请！");
        mBinding.tvDesc.setGravity(Gravity.CENTER);
        mBinding.tvBtn.setText("成为咨询师");
        mBinding.tvBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void goYCSManage() {
        startActivity(new Intent(this, YCSManageActivity.class));
        // Closing this screen keeps Back from returning to the application status.
        finish();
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
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.tv_btn:
                startActivityForResult(new Intent(this, YCSRegisterActivity.class), REQUEST_REGISTER);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled registration, or any other request code, leaves the screen as it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_REGISTER) {
            mPresenter.requestYCSApplyInfo();
        }
    }
}
