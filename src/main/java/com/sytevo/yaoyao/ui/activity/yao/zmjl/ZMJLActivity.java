/*
 * Main dream-reading screen. A custom background view shows star balls from `freshViewData`;
 * tapping a ball, the key label or the search icon opens `SearchZMJLKeyActivity` with type "1" for
 * a four-level keyword pick. The returned keys are stored in `mZmKeys` and shown in four labels.
 * The `tv_zm` button asks the presenter for payment information on the fourth key, `showPayDialog`
 * opens `PayActivity`, and its result string goes to `ZMResultActivity` together with the keys.
 * The intro text and its dialog are cached after first use.
 */
package com.sytevo.yaoyao.ui.activity.yao.zmjl;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.ZMJLContract;
import com.sytevo.yaoyao.custom.ZMJLView;
import com.sytevo.yaoyao.data.PayCostData;
import com.sytevo.yaoyao.data.ZMListData;
import com.sytevo.yaoyao.data.ZMPayInfoData;
import com.sytevo.yaoyao.databinding.ActivityZmjlBinding;
import com.sytevo.yaoyao.databinding.DialogIntroBinding;
import com.sytevo.yaoyao.presenter.ZMJLPresenter;
import com.sytevo.yaoyao.ui.activity.yao.PayActivity;

import java.util.ArrayList;
import java.util.List;

public class ZMJLActivity extends BaseActivity<ZMJLPresenter, ActivityZmjlBinding> implements View.OnClickListener, ZMJLView.OnStarBallClickListener, ZMJLContract.View {

    /**
     * Request codes that separate the keyword-pick result from the payment result in
     * `onActivityResult`.
     */
    private static final int REQUEST_KEY = 1;
    private static final int REQUEST_ZM = 2;

    private String mIntro;
    private AlertDialog mIntroDialog;
    /**
     * Level 1 sits at index 0. The list is created in `initEvent`, filled only by a `REQUEST_KEY`
     * result and emptied by the close icon; empty means no keywords are chosen.
     */
    private ArrayList<ZMListData.ZMKey> mZmKeys;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zmjl;
    }

    @Override
    protected ZMJLPresenter initPresent() {
        return new ZMJLPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_key:
                SearchZMJLKeyActivity.start(this, "1", null, REQUEST_KEY);
                break;
            case R.id.iv_search:
                SearchZMJLKeyActivity.start(this, "1", null, REQUEST_KEY);
                break;
            case R.id.iv_intro:
                // The intro is requested only while nothing is cached; otherwise the cached text
                // is shown at once.
                if (TextUtils.isEmpty(mIntro)) {
                    mPresenter.requestIntro();
                } else {
                    showIntro(mIntro);
                }
                break;
            case R.id.tv_zm:
                // Without chosen keys no payment request is made, only a toast.
                if (mZmKeys == null || mZmKeys.isEmpty()) {
                    showToast("请选择关键词");
                    return;
                }
                // Index 3 is the fourth-level key, which is present after a type "1" pick because
                // that walk ends only at level 4.
                mPresenter.requestZmPayInfo(mZmKeys.get(3).getKeyId());
                break;
            case R.id.iv_close:
                // Clearing the list puts the screen back in its no-selection state, so `tv_zm`
                // then shows the toast again.
                mZmKeys.clear();
                mBinding.ivClose.setVisibility(View.GONE);
                mBinding.clKey.setVisibility(View.GONE);
                mBinding.tvKey.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showIntro(String intro) {
        // Even an empty value is cached, which leaves `mIntro` empty so the next tap on `iv_intro`
        // requests it again.
        mIntro = intro;
        if (TextUtils.isEmpty(mIntro)) {
            return;
        }
        // The dialog is built once and reused, so its content text is the intro at the first
        // build; later calls with different text only show it again.
        if (mIntroDialog == null) {
            DialogIntroBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_intro, null, false);
            binding.tvTitle.setText("占梦精灵使用说明书");
            binding.tvContent.setText(mIntro);

            binding.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIntroDialog != null) {
                        mIntroDialog.dismiss();
                    }
                }
            });

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(binding.getRoot());
            mIntroDialog = alertDialogBuilder.create();
        }
        mIntroDialog.show();

        // The window size and transparent background are applied after `show()`, making the dialog
        // full width with its height set by its content.
        Window mWindow = mIntroDialog.getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams mParams = mWindow.getAttributes();
            mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            mWindow.setBackgroundDrawableResource(android.R.color.transparent);
            mWindow.setAttributes(mParams);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The star-ball view is released and the intro dialog dismissed so neither outlives the
        // activity.
        mBinding.bg.release();
        if (mIntroDialog != null) {
            mIntroDialog.dismiss();
        }
    }

    @Override
    public void onClickStarBall(ZMListData.ZMKey key) {
        Logger.d("#########ZMJLActivity##########:" + key.getKeyName());
        // A ball without a key id opens the search at the top level; otherwise the search starts
        // below that key, in the slot of the key's own level.
        if (TextUtils.isEmpty(key.getKeyId())) {
            SearchZMJLKeyActivity.start(this, "1", null, REQUEST_KEY);
        } else {
            SearchZMJLKeyActivity.start(this, "1", key, REQUEST_KEY);
        }
    }

    @Override
    public void initEvent() {
        // Created here because `onClick` and `onActivityResult` both call methods on this list
        // without a null check.
        mZmKeys = new ArrayList<>();

        mBinding.setOnClick(this);
        mBinding.bg.setOnStarBallClickListener(this);
        mBinding.clKey.setVisibility(View.GONE);
        mBinding.ivClose.setVisibility(View.GONE);
        mBinding.tvKey.setVisibility(View.VISIBLE);
    }

    @Override
    public void freshViewData(List<ZMListData.ZMKey> data) {
        mBinding.bg.setData(data);
    }

    @Override
    public void showPayDialog(ZMPayInfoData bean) {
        // Pays for the last chosen key, which is the same key as index 3 after a full four-level
        // pick.
        PayActivity.start(this, new PayCostData(bean.getBalance(), bean.getPayMoney(), mZmKeys.get(mZmKeys.size() - 1).getKeyId()), 4, REQUEST_ZM);
    }

    @Override
    public void showResult(String measureResult) {
        // The key list is passed along so the result screen receives the same keywords that were
        // paid for.
        ZMResultActivity.start(this, "1", measureResult, mZmKeys);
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
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one without result data, leaves the current state unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_KEY:
                // A missing list leaves the earlier selection in place.
                ArrayList<ZMListData.ZMKey> keyList = data.getParcelableArrayListExtra("key_zmjl_key");
                if (keyList == null) {
                    return;
                }
                mZmKeys.clear();
                mZmKeys.addAll(keyList);

                // The four labels assume the returned list has at least four entries, which holds
                // for the type "1" walk.
                mBinding.tvKey1.setText(mZmKeys.get(0).getKeyName());
                mBinding.tvKey2.setText(mZmKeys.get(1).getKeyName());
                mBinding.tvKey3.setText(mZmKeys.get(2).getKeyName());
                mBinding.tvKey4.setText(mZmKeys.get(3).getKeyName());

                mBinding.clKey.setVisibility(View.VISIBLE);
                mBinding.ivClose.setVisibility(View.VISIBLE);
                mBinding.tvKey.setVisibility(View.GONE);
                break;
            case REQUEST_ZM:
                // The payment screen is expected to return the reading as the extra
                // "measure_result", which is then shown as the result.
                showResult(data.getStringExtra("measure_result"));
                break;
        }
    }
}
