/*
 * Membership activation screen that a caller opens for a result. initView fills the title bar, a
 * not-yet-active label, and the user's nickname and avatar from SharePrefData. Tapping the open
 * button asks the presenter for activation costs, after which the presenter can call
 * showActiveDialog. Choosing to open membership in that dialog starts PayActivity for
 * REQUEST_MEMBER_ACTIVE. A successful payment result is passed on to this activity's caller, while
 * the member status in SharePrefData decides which state is shown.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.VipContract;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.custom.OpenMemberDialog;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivityVipBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.VipPresenter;
import com.sytevo.yaoyao.ui.activity.yao.PayActivity;
import com.sytevo.yaoyao.util.ToastUtils;

public class VipActivity extends BaseActivity<VipPresenter, ActivityVipBinding> implements VipContract.View,
        View.OnClickListener {

    /**
     * Request code used only for the PayActivity launch and matched in onActivityResult; it is
     * separate from the code that callers of start pass in.
     */
    private static final int REQUEST_MEMBER_ACTIVE = 1;
    private OpenMemberDialog mOpenMemberDialog;
    private CustomProgressDialog mProgressDialog;

    /**
     * Both overloads launch for a result, so the caller learns of a successful activation through
     * RESULT_OK.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, VipActivity.class), requestCode);
    }

    public static void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), VipActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected VipPresenter initPresent() {
        return new VipPresenter(this);
    }

    @Override
    public ActivityVipBinding getBinding() {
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
    public void initView() {
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("激活会员");
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorYellow));

        // Built in code and added to the title bar's right container; showActiveView hides that
        // whole container and showNoActiveView shows it again.
        TextView activeTv = new TextView(this);
        activeTv.setText("还未激活会员");
        activeTv.setTextColor(getResources().getColor(R.color.colorWhite));
        activeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        activeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_vip_white),
                null, null, null);
        activeTv.setCompoundDrawablePadding(6);
        mBinding.title.titleRightContainer.addView(activeTv);

        mBinding.setOnClick(this);

        mBinding.setNick(SharePrefData.getNickName());
        LoadImage.loadImage(this, SharePrefData.getAvatar(), mBinding.avatar);
    }

    @Override
    public void showActiveView() {
        mBinding.setIsMember(true);
        mBinding.title.titleRightContainer.setVisibility(View.GONE);
    }

    @Override
    public void showNoActiveView() {
        mBinding.setIsMember(false);
        mBinding.title.titleRightContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showActiveDialog() {
        // Cost data comes from the presenter's earlier request; until it exists, the dialog is not
        // shown at all.
        if (mPresenter.getPayCostData() == null) {
            return;
        }
        // The dialog is built once and cached, so the member costs it displays are those present
        // on the first call; later calls reshow the same dialog.
        if (mOpenMemberDialog == null) {
            mOpenMemberDialog = new OpenMemberDialog.Builder(this)
                    .setMemberCosts(mPresenter.getPayCostData().getDiscountMeasureCost())
                    .setOnOpenMemberDialogListener(new OpenMemberDialog.OnOpenMemberDialogListener() {
                        @Override
                        public void onOpenMember(OpenMemberDialog dialog) {
                            dialog.dismiss();
                            // Cost data is read again from the presenter at tap time rather than
                            // taken from the dialog.
                            PayActivity.start(VipActivity.this, mPresenter.getPayCostData(), REQUEST_MEMBER_ACTIVE,
                                    1);
                        }

                        @Override
                        public void onClose(OpenMemberDialog dialog) {
                            dialog.dismiss();
                        }
                    }).create();
        }
        mOpenMemberDialog.show();
    }

    @Override
    public void dismissActiveDialog() {
        if (mOpenMemberDialog != null && mOpenMemberDialog.isShowing()) {
            mOpenMemberDialog.dismiss();
        }
    }

    @Override
    public void showLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(this).build();
        }
        mProgressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible loading dialog so it does not outlive the window; the
        // open-member dialog is not touched here.
        dismissLoadingView();
    }

    @Override
    public void dismissLoadingView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.open_vip_btn:
                mPresenter.requestMemberActiveCostsData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_MEMBER_ACTIVE:
                // Only a successful payment is acted on; a cancelled or failed one leaves the view
                // unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    // Marks this activity's own result as OK so that, when the user leaves, the
                    // caller sees the activation.
                    setResult(Activity.RESULT_OK);
                    // Status is reread from SharePrefData, so the shown state follows whatever was
                    // stored there; a value of 1 shows the member view and any other value shows
                    // the inactive one.
                    if (SharePrefData.getMemberStatus() == 1) {
                        showActiveView();
                    } else {
                        showNoActiveView();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }
}
