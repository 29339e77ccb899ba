/*
 * Settings screen acting as the view side of a presenter pair. SettingPresenter is created from
 * this activity. Taps on the title back icon and on the setting rows go through one click handler,
 * either to local navigation or to the presenter for cache clearing and logout. The presenter
 * reports back through the contract methods, which fill the binding's version and cache-size
 * fields, toggle a shared loading dialog, show toasts or send the user to login.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.SettingContract;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.databinding.ActivitySettingBinding;
import com.sytevo.yaoyao.presenter.SettingPresenter;
import com.sytevo.yaoyao.util.AppInfo;
import com.sytevo.yaoyao.util.ToastUtils;

public class SettingActivity extends BaseActivity<SettingPresenter, ActivitySettingBinding> implements
        SettingContract.View, View.OnClickListener {

    /**
     * Created lazily on the first showLoadingView call and reused afterwards, so repeated loads
     * show the same dialog instance.
     */
    private CustomProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SettingPresenter initPresent() {
        return new SettingPresenter(this);
    }

    @Override
    public ActivitySettingBinding getBinding() {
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
    public void showLoadingView() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new CustomProgressDialog.Builder(this).build();
        }
        mLoadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing dialog here keeps it from outliving its activity window; the
        // null and isShowing checks make this a no-op if loading never started.
        dismissLoadingView();
    }

    @Override
    public void dismissLoadingView() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void initView() {
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("设置");

        // One listener object serves every clickable view in the layout; onClick tells them apart
        // by view id.
        mBinding.setOnClick(this);
    }

    @Override
    public void showCurrentVersion() {
        // The version name is read locally from AppInfo, not passed in by the presenter.
        mBinding.setCurrentVersion(AppInfo.getPackageVersionName());
    }

    @Override
    public void showCacheSize(String size) {
        mBinding.setCacheSize(size);
    }

    @Override
    public void showLogout() {
        // Logout ends on the same login navigation as goLogin.
        goLoginAcivity();
    }

    @Override
    public void goAgreement() {
        startActivity(new Intent(this,AgreementActivity.class));
    }

    @Override
    public void goAccountSecurity() {
        startActivity(new Intent(this, AccountSecuityActivity.class));
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall to default and are ignored; cache clearing and logout go through the
        // presenter, while the other rows navigate directly.
        switch (v.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.security_btn:
                goAccountSecurity();
                break;
            case R.id.clear_cache_btn:
                mPresenter.clearCache();
                break;
            case R.id.about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.agreement_btn:
                goAgreement();
                break;
            case R.id.exit_btn:
                mPresenter.logout();
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        // The presenter gets the activity itself as its Context.
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
