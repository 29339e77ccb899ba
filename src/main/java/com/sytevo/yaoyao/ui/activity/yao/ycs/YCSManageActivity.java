/*
 * Management screen for the consultant's own profile, fed by YCSManagePresenter through
 * showViewData, which fills the avatar, name, tags and five level icons. Clicks reach onClick
 * through the binding and open settings, income or order management. Settings is started for a
 * result, and an OK result from it makes the presenter reload the profile so that edits appear.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YCSManageContract;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.databinding.ActivityYcsmanageBinding;
import com.sytevo.yaoyao.presenter.YCSManagePresenter;

public class YCSManageActivity extends BaseActivity<YCSManagePresenter, ActivityYcsmanageBinding> implements YCSManageContract.View, View.OnClickListener {
    /**
     * Request code for the settings screen; onActivityResult reloads only for this code.
     */
    private static final int REQUEST_EDIT = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ycsmanage;
    }

    @Override
    protected YCSManagePresenter initPresent() {
        return new YCSManagePresenter(this);
    }

    @Override
    public void initEvent() {
        // The layout binds its clickable views to this listener, so every tap goes through
        // onClick.
        mBinding.setOnClick(this);
    }

    @Override
    public void showViewData(YCSListData.YCS ycs) {
        // The default avatar is shown while the image loads.
        Glide.with(this).load(ycs.getYcsAvatar()).apply(new RequestOptions().placeholder(R.drawable.ic_avatar_default)).into(mBinding.ivAvatar);
        mBinding.tvName.setText(ycs.getYcsName());
        mBinding.tvTag.setText(ycs.getTags());
        // The tag line is hidden when tags are empty, so no blank row is left.
        mBinding.tvTag.setVisibility(TextUtils.isEmpty(ycs.getTags()) ? View.GONE : View.VISIBLE);
        // Indexes 0 to 4 are read for the five icons, so the array needs at least five entries or
        // an ArrayIndexOutOfBoundsException is thrown.
        int[] levels = ycs.getLevelResource();
        mBinding.ivLevel1.setImageResource(levels[0]);
        mBinding.ivLevel2.setImageResource(levels[1]);
        mBinding.ivLevel3.setImageResource(levels[2]);
        mBinding.ivLevel4.setImageResource(levels[3]);
        mBinding.ivLevel5.setImageResource(levels[4]);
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
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_setting:
                // Hands the presenter's current consultant to settings and expects a result under
                // REQUEST_EDIT.
                YCSSettingActivity.start(this, mPresenter.getYCS(), REQUEST_EDIT);
                break;
            case R.id.tv_income_manage:
                startActivity(new Intent(this, IncomeActivity.class));
                break;
            case R.id.tv_order_manage:
                // Opens order management with action "2"; YCSListActivity uses "1" for the same
                // screen.
                YCSOrderListActivity.start(this, "2");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other result codes keep the data already shown.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_EDIT) {
                mPresenter.requestYCSInfo();
            }
        }
    }
}
