/*
 * Shows a measurement result text passed in by the caller: start puts the string under the
 * "result" extra, showResult reads it back into the binding, and the title's back icon closes the
 * screen.
 */
package com.sytevo.yaoyao.ui.activity.yao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.MeasureResultContract;
import com.sytevo.yaoyao.databinding.ActivityMeasureResultBinding;
import com.sytevo.yaoyao.presenter.MeasureResultPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

public class MeasureResultActivity extends BaseActivity<MeasureResultPresenter, ActivityMeasureResultBinding>
        implements MeasureResultContract.View, View.OnClickListener {
    /**
     * Intent extra key shared by start and showResult; both must use it for the text to arrive.
     */
    private static final String RESULT = "result";

    public static void start(Context context, String result) {
        context.startActivity(new Intent(context, MeasureResultActivity.class)
                .putExtra(RESULT, result));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MeasureResultPresenter initPresent() {
        return new MeasureResultPresenter(this);
    }

    @Override
    public ActivityMeasureResultBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String str) {
        ToastUtils.show(str);
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("测算结果");
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void showResult() {
        String result = getIntent().getStringExtra(RESULT);
        // A missing or empty extra leaves the binding's result unset instead of writing an empty
        // string.
        if (!TextUtils.isEmpty(result)) {
            mBinding.setResult(result);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title's back icon is handled; it reaches here because initTitle registers this
        // activity as the left click listener.
        switch (v.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_measure_result;
    }
}
