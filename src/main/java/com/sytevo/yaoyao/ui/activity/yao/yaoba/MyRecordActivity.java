/*
 * Shows the user's record screen, with a count bound into the layout and two buttons that open
 * TopicDynamicListActivity in different modes. The presenter pushes the count in through
 * freshCount. When the list opened from the release button returns RESULT_OK, the presenter
 * re-requests the release unread count and this screen returns RESULT_OK to its own caller.
 */
package com.sytevo.yaoyao.ui.activity.yao.yaoba;

import android.content.Intent;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.MyRecordContract;
import com.sytevo.yaoyao.databinding.ActivityMyRecordBinding;
import com.sytevo.yaoyao.presenter.MyRecordPresenter;

public class MyRecordActivity extends BaseActivity<MyRecordPresenter, ActivityMyRecordBinding> implements MyRecordContract.View,
        View.OnClickListener {

    /**
     * Request code for the release list; the collection list is opened with 0, which
     * onActivityResult does not match, so its result triggers nothing.
     */
    private final static int REQUEST_RELEASE = 1;

    @Override
    protected MyRecordPresenter initPresent() {
        return new MyRecordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_record;
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("我的记录");
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initEvent() {
        // The binding's onClick variable routes the layout's iv_release and iv_collection clicks
        // to onClick, while the back icon is wired through setOnLeftClick.
        mBinding.setOnClick(this);
    }

    @Override
    public void freshCount(int count) {
        mBinding.setCount(count);
    }

    @Override
    public ActivityMyRecordBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.iv_release:
                TopicDynamicListActivity.start(this, "2", null, null, REQUEST_RELEASE);
                break;
            case R.id.iv_collection:
                TopicDynamicListActivity.start(this, "3", null, null, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_RELEASE:
                    // Refreshes the count here, then passes RESULT_OK upward so the screen that
                    // opened this one can refresh as well.
                    mPresenter.requestReleaseUnReadCount();
                    setResult(RESULT_OK);
                    break;
            }
        }
    }

    @Override
    public void showToast(String msg) {

    }
}
