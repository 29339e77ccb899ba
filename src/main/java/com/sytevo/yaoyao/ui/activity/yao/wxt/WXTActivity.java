/*
 * Drives the WXT screen. A WXTView background shows star balls built from the presenter's key
 * list, and the user picks keywords in SearchZMJLKeyActivity by tapping a ball or the search or
 * key views. The chosen keys return through onActivityResult under REQUEST_KEY, are held in
 * mZmKeys and are shown in the key panel. A tap on tv_yc then asks the presenter for pay info, and
 * the reply opens PayActivity under REQUEST_ZM. The "measure_result" string that comes back is
 * passed with the keys to ZMResultActivity. iv_close clears the selection, and the intro dialog is
 * cached and reused as on the other screens.
 */
package com.sytevo.yaoyao.ui.activity.yao.wxt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.WXTContract;
import com.sytevo.yaoyao.custom.WXTView;
import com.sytevo.yaoyao.data.PayCostData;
import com.sytevo.yaoyao.data.ZMListData;
import com.sytevo.yaoyao.data.ZMPayInfoData;
import com.sytevo.yaoyao.databinding.ActivityWxtBinding;
import com.sytevo.yaoyao.databinding.DialogIntroBinding;
import com.sytevo.yaoyao.presenter.WXTPresenter;
import com.sytevo.yaoyao.ui.activity.yao.PayActivity;
import com.sytevo.yaoyao.ui.activity.yao.zmjl.SearchZMJLKeyActivity;
import com.sytevo.yaoyao.ui.activity.yao.zmjl.ZMResultActivity;

import java.util.ArrayList;
import java.util.List;

public class WXTActivity extends BaseActivity<WXTPresenter, ActivityWxtBinding> implements WXTContract.View, View.OnClickListener, WXTView.OnStarBallClickListener {

    /**
     * Request codes that let onActivityResult tell a returning keyword search from a returning
     * payment.
     */
    private final static int REQUEST_KEY = 0x1;
    private final static int REQUEST_ZM = 0x2;

    private AlertDialog mIntroDialog;
    private String mIntro;
    /**
     * Currently chosen keywords: emptied by iv_close and fully replaced by each keyword search
     * result, and read at indexes 0 and 1 once filled.
     */
    private ArrayList<ZMListData.ZMKey> mZmKeys;

    @Override
    protected WXTPresenter initPresent() {
        return new WXTPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxt;
    }


    @Override
    public void initEvent() {
        // The screen starts with no keywords, so the key panel and close icon are hidden and only
        // the tv_key prompt shows, the same state that iv_close restores.
        mZmKeys = new ArrayList<>();
        mBinding.setOnClick(this);
        mBinding.bg.setOnStarBallClickListener(this);
        mBinding.clKey.setVisibility(View.GONE);
        mBinding.ivClose.setVisibility(View.GONE);
        mBinding.tvKey.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(List<ZMListData.ZMKey> list) {
        mBinding.bg.setData(list);
    }

    @Override
    public void showPayDialog(ZMPayInfoData zmInfoData) {
        // Reached on the tv_yc path, which has already checked that mZmKeys is not empty; the last
        // selected key's id is sent to PayActivity, and 4 is passed as is, with REQUEST_ZM routing
        // the payment's reply back into onActivityResult.
        PayActivity.start(this, new PayCostData(zmInfoData.getBalance(), zmInfoData.getPayMoney(), mZmKeys.get(mZmKeys.size() - 1).getKeyId()), 4, REQUEST_ZM);
    }

    @Override
    public void showResult(String content) {
        // The chosen keys go along with the same "2" value that is given to SearchZMJLKeyActivity.
        ZMResultActivity.start(WXTActivity.this, "2", content, mZmKeys);
    }

    @Override
    public void showIntro(String intro) {
        mIntro = intro;
        if (TextUtils.isEmpty(mIntro)) return;

        // Built only once, so its content stays the text it was first given; the close icon
        // dismisses it without discarding it.
        if (mIntroDialog == null) {
            DialogIntroBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.dialog_intro, null, false);
            binding.tvTitle.setText("万象筒使用说明书");
            binding.tvContent.setText(mIntro);
            binding.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mIntroDialog) mIntroDialog.dismiss();
                }
            });

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(binding.getRoot());
            mIntroDialog = builder.create();
        }
        // Sizing to full width with wrapped height and a transparent background is applied after
        // show(), on the shown window.
        mIntroDialog.show();
        Window window = mIntroDialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setAttributes(params);
        }
    }

    @Override
    public void showLoadingView(boolean b) {
        showLoadingDialog(b);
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
            case R.id.iv_close:
                // With the list cleared, a tap on tv_yc shows the "choose a keyword" toast until a
                // new search returns keys.
                mZmKeys.clear();

                mBinding.ivClose.setVisibility(View.GONE);
                mBinding.clKey.setVisibility(View.GONE);
                mBinding.tvKey.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_intro:
                if (TextUtils.isEmpty(mIntro)) {
                    mPresenter.requestIntro();
                } else {
                    showIntro(mIntro);
                }
                break;
            case R.id.tv_yc:
                if (null == mZmKeys || mZmKeys.isEmpty()) {
                    showToast("请选择关键词");
                    return;
                }
                // The empty check guarantees only one key, yet the pay-info request reads index 1,
                // so it relies on the search having returned at least two keys, as the REQUEST_KEY
                // branch also assumes.
                mPresenter.requestYcPayInfo(mZmKeys.get(1).getKeyId());
                break;
            case R.id.iv_search:
            case R.id.tv_key:
                SearchZMJLKeyActivity.start(WXTActivity.this, "2", null, REQUEST_KEY);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WXTView's resources are released first; the intro dialog is then dismissed whether
        // or not it is showing.
        mBinding.bg.release();
        if (null != mIntroDialog) {
            mIntroDialog.dismiss();
        }
    }

    @Override
    public void onClickStarBall(ZMListData.ZMKey key) {
        Logger.d("#########WXTActivity##########:" + key.getKeyName());
        // A ball without a key id opens the search with no key; otherwise the tapped key is handed
        // to the search screen.
        if (TextUtils.isEmpty(key.getKeyId()))
            SearchZMJLKeyActivity.start(WXTActivity.this, "2", null, REQUEST_KEY);
        else
            SearchZMJLKeyActivity.start(WXTActivity.this, "2", key, REQUEST_KEY);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns and returns without data are ignored, leaving the current selection
        // and panel unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_KEY:
                    ArrayList<ZMListData.ZMKey> keys = data.getParcelableArrayListExtra
                            ("key_zmjl_key");
                    // If no key list was returned, the previous selection stays in place.
                    if (null == keys) return;

                    mZmKeys.clear();
                    mZmKeys.addAll(keys);

                    // Only the first two keys are displayed, and get(1) needs the returned list to
                    // hold at least two entries.
                    mBinding.tvKey1.setText(mZmKeys.get(0).getKeyName());
                    mBinding.tvKey2.setText(mZmKeys.get(1).getKeyName());

                    mBinding.clKey.setVisibility(View.VISIBLE);
                    mBinding.ivClose.setVisibility(View.VISIBLE);
                    mBinding.tvKey.setVisibility(View.GONE);
                    break;
                case REQUEST_ZM:
                    // The string returned from the payment screen goes straight to showResult,
                    // which opens ZMResultActivity with the current keys.
                    String result = data.getStringExtra("measure_result");
                    showResult(result);
                    break;
            }
        }
    }


}
