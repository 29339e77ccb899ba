/*
 * Shows a result screen for one of two query kinds, chosen by a type string in the launching
 * Intent: "1" gives the 占梦 layout with four key labels and "2" gives the 万象筒 layout with two.
 * start packs the type, the result text and a list of key items into the Intent. initData unpacks
 * them into the binding and stores the type in mType. initTitle reads mType to pick the title
 * text. Loading, login redirect and toasts are hooks the presenter can call through the view
 * contract.
 */
package com.sytevo.yaoyao.ui.activity.yao.zmjl;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.ZMResultContract;
import com.sytevo.yaoyao.data.ZMListData;
import com.sytevo.yaoyao.databinding.ActivityZmresultBinding;
import com.sytevo.yaoyao.presenter.ZMResultPresenter;

import java.util.ArrayList;

/**
 * 占梦和万象筒结果页面
 */
public class ZMResultActivity extends BaseActivity<ZMResultPresenter, ActivityZmresultBinding> implements ZMResultContract.View, View.OnClickListener {

    /**
     * Extra keys shared by start and initData; a key changed on one side only leaves the matching
     * value null on the other.
     */
    private static final String ZM_TYPE = "type";
    private static final String RESULT = "result";
    private static final String KEY_DATA = "keyData";
    private String mType;

    public static void start(Context context, String type, String result, ArrayList<ZMListData.ZMKey> keyData) {
        Intent intent = new Intent(context, ZMResultActivity.class);
        intent.putExtra(ZM_TYPE, type);
        intent.putExtra(RESULT, result);
        intent.putExtra(KEY_DATA, keyData);
        context.startActivity(intent);
    }

    @Override
    protected ZMResultPresenter initPresent() {
        return new ZMResultPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zmresult;
    }

    @Override
    public void initData() {
        // A missing type extra gives null; TextUtils.equals accepts null, so neither branch below
        // matches and the key labels keep their layout text.
        mType = getIntent().getStringExtra(ZM_TYPE);
        String desc = getIntent().getStringExtra(RESULT);
        mBinding.tvResult.setText(desc);
        ArrayList<ZMListData.ZMKey> keys = getIntent().getParcelableArrayListExtra(KEY_DATA);
        if (keys != null) {
            // Type "2" reads indexes 0 and 1, so the list must hold at least two items. It then
            // hides the third and fourth labels and the arrows leading to them; for example keys
            // [A, B] show "A → B".
            if (TextUtils.equals(mType, "2")) {
                mBinding.tvKey1.setText(keys.get(0).getKeyName());
                mBinding.tvKey2.setText(keys.get(1).getKeyName());
                mBinding.tvKey3.setVisibility(View.GONE);
                mBinding.tvKey4.setVisibility(View.GONE);
                mBinding.ivArrow2.setVisibility(View.GONE);
                mBinding.ivArrow3.setVisibility(View.GONE);
            } else if (TextUtils.equals(mType, "1")) {
                mBinding.tvKey1.setText(keys.get(0).getKeyName());
                mBinding.tvKey2.setText(keys.get(1).getKeyName());
                mBinding.tvKey3.setText(keys.get(2).getKeyName());
                mBinding.tvKey4.setText(keys.get(3).getKeyName());
            }
        }

    }

    @Override
    public void initTitle() {
        mBinding.title.setOnLeftClick(this);
        if (TextUtils.equals(mType, "2")) {
            mBinding.title.setTitle("万象筒结果");
            mBinding.tvResultTitle.setText("万象筒结果");
        } else if (TextUtils.equals(mType, "1")) {
            mBinding.title.setTitle("占梦结果");
            mBinding.tvResultTitle.setText("占梦结果");
        }
    }


    @Override
    public void showLoadingView(boolean isShow) {
        showLoadingDialog(isShow);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
        }
    }
}
