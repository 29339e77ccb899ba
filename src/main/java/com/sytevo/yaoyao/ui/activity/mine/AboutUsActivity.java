/*
 * Shows a static about page: a white title bar with a back arrow above a body text that reaches
 * the layout through setContent and data binding. Back navigation is the only click this screen
 * handles.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.AboutUsContract;
import com.sytevo.yaoyao.databinding.ActivityAboutUsBinding;
import com.sytevo.yaoyao.presenter.AboutUsPresenter;

public class AboutUsActivity extends BaseActivity<AboutUsPresenter, ActivityAboutUsBinding>
        implements AboutUsContract.View, View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected AboutUsPresenter initPresent() {
        return new AboutUsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initTitle() {
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("关于我们");
        // Colours the root view of the included title binding white.
        mBinding.title.getRoot().setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public ActivityAboutUsBinding getBinding() {
        return mBinding;
    }

    @Override
    public void setContent(String content) {
        // Setting this binding variable refreshes the text bound in the layout.
        mBinding.setContent(content);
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
    public void goLogin() {
    }

    @Override
    public void showToast(String content) {
    }
}
