/*
 * Shows a form for reporting a forecaster: the forecaster id arrives as an Intent extra, the two
 * text fields are checked for emptiness on click, and the presenter sends the report and then
 * calls back reportSuccess, which shows a toast and closes the screen.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YCSOrderReportContract;
import com.sytevo.yaoyao.databinding.ActivityYcsOrderReportBinding;
import com.sytevo.yaoyao.presenter.YCSOrderReportPresenter;

/**
 * 预测师订单举报页面
 */

public class YCSOrderReportActivity extends BaseActivity<YCSOrderReportPresenter, ActivityYcsOrderReportBinding>
        implements YCSOrderReportContract.View, View.OnClickListener {

    /**
     * Extra key used by both start and initData; the id only arrives if both use the same key.
     */
    private static final String YCS_ID = "ycsId";

    private String mYCSId;

    public static void start(Context context, String ycsId) {
        context.startActivity(new Intent(context, YCSOrderReportActivity.class)
                .putExtra(YCS_ID, ycsId));
    }


    @Override
    protected YCSOrderReportPresenter initPresent() {
        return new YCSOrderReportPresenter(this);
    }

    @Override
    public void initData() {
        // This is null if the activity was launched without the extra; it is passed on to the
        // presenter unchanged.
        mYCSId = getIntent().getStringExtra(YCS_ID);
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("举报");
        mBinding.title.setOnLeftClick(this);
        mBinding.title.getRoot().setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void initEvent() {
        // The layout routes its clickable views, including the report button, to onClick through
        // this listener.
        mBinding.setOnClick(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ycs_order_report;
    }

    @Override
    public void reportSuccess() {
        showToast("举报成功");
        finish();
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
            case R.id.tv_report:
                // Contact is checked before content, so with both empty only the contact prompt
                // shows and nothing is sent.
                if (TextUtils.isEmpty(mBinding.etContact.getText().toString())) {
                    showToast("请输入联系方式");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    showToast("请输入举报内容");
                    return;
                }
                // The fields are read again here rather than cached, and the presenter gets the
                // raw, untrimmed text, so a field holding only spaces passes the checks above.
                mPresenter.requestReport(mYCSId, mBinding.etContact.getText().toString(), mBinding.etContent.getText().toString());
                break;
        }
    }
}
