/*
 * Shows the user agreement: a title bar with back navigation above a pull-to-refresh area that
 * holds the agreement's name and text. Each refresh, including the one posted from initView, calls
 * AgreementPresenter.requestAgreeData. The presenter reports back through showLoadingView and
 * dismissLoadingView, which toggle the swipe spinner, and through showAgreement with the loaded
 * data.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.AgreementContract;
import com.sytevo.yaoyao.data.AgreementData;
import com.sytevo.yaoyao.databinding.ActivityAgreementBinding;
import com.sytevo.yaoyao.presenter.AgreementPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

public class AgreementActivity extends BaseActivity<AgreementPresenter, ActivityAgreementBinding>
        implements AgreementContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected AgreementPresenter initPresent() {
        return new AgreementPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public ActivityAgreementBinding getBinding() {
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
    public void initView() {
        mBinding.title.setOnLeftClick(this);
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mBinding.title.setTitle("用户协议");
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Deferred with post so the first load starts after the swipe layout is set up and can
        // show its spinner.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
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
    public void showAgreement(AgreementData data) {
        // The name is wrapped in Chinese title brackets, so a name X is shown as 《X》.
        mBinding.setTitle("《" + data.getName() + "》");
        mBinding.setContent(data.getContent());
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
    public void onRefresh() {
        mPresenter.requestAgreeData();
    }
}
