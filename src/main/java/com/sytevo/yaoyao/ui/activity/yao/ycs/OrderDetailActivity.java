/*
 * Shows one order's details and lets the viewer call the other party by audio or video, rate and
 * review a finished order, or report the other party. initData reads the order id and action from
 * the launching intent, and onRefresh passes both to the presenter. onRefresh runs once after
 * layout and again on each pull-to-refresh; results come back through showView, which shows or
 * hides each section based on order status, action, the evaluated flag and the free flag. A call
 * click stores the media type and then either calls startTalk directly or first asks for a
 * balance. A successful evaluation or order update returns RESULT_OK to the screen that launched
 * this one.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.OrderDetailContract;
import com.sytevo.yaoyao.data.ContactsFriendData;
import com.sytevo.yaoyao.data.OrderDetailData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivityOrderDetailBinding;
import com.sytevo.yaoyao.presenter.OrderDetailPresenter;
import com.sytevo.yaoyao.util.StatusBarUtil;
import com.sytevo.yaoyao.util.StringUtils;

import io.rong.callkit.RongCallAction;
import io.rong.callkit.RongCallKit;
import io.rong.callkit.RongCallKit.CallMediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter, ActivityOrderDetailBinding> implements OrderDetailContract.View, View.OnClickListener, AppBarLayout.OnOffsetChangedListener, RatingBar.OnRatingBarChangeListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra keys; start writes them and initData reads them back, so the two must match.
     */
    private static final String ORDER_ID = "orderId";
    private static final String ACTION = "action";
    /**
     * Set by the audio or video click before startTalk or checkBalance runs; startTalk reads it,
     * so any call placed uses the type from the most recent call click.
     */
    private CallMediaType mCallMediaType;
    private String mOrderId;
    /**
     * Compared with "1" and "2" to pick which side's fields to show, whose balance to query and
     * which call extras to send; any other value, including null, matches neither role branch in
     * showView or checkBalance.
     */
    private String mAction;

    /**
     * Launches for a result so the calling fragment receives RESULT_OK after evaluateSuccess or
     * updateOrderSuccess.
     */
    public static void start(Fragment fragment, String orderId, String action, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), OrderDetailActivity.class);
        intent.putExtra(ORDER_ID, orderId).putExtra(ACTION, action);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected OrderDetailPresenter initPresent() {
        return new OrderDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Both values can be null if the extras are missing; onRefresh passes them to
        // requestDetailData unchanged.
        mOrderId = intent.getStringExtra(ORDER_ID);
        mAction = intent.getStringExtra(ACTION);
    }

    @Override
    public void initEvent() {
        // Starts with every optional section and button hidden; showView reveals parts only for
        // status "1" or "2", so for any other status they stay hidden.
        mBinding.ivReport.setVisibility(View.GONE);
        mBinding.serviceTime.setVisibility(View.GONE);
        mBinding.tvServiceTime.setVisibility(View.GONE);
        mBinding.serviceCost.setVisibility(View.GONE);
        mBinding.tvServiceCost.setVisibility(View.GONE);
        mBinding.serviceIncome.setVisibility(View.GONE);
        mBinding.tvServiceIncome.setVisibility(View.GONE);
        mBinding.evaluate.setVisibility(View.GONE);
        mBinding.rb.setVisibility(View.GONE);
        mBinding.tvEvaluate.setVisibility(View.GONE);
        mBinding.etEvaluate.setVisibility(View.GONE);
        mBinding.ivAudio.setVisibility(View.GONE);
        mBinding.ivVideo.setVisibility(View.GONE);
        mBinding.tvCommit.setVisibility(View.GONE);
        mBinding.setOnClick(this);
        mBinding.rb.setOnRatingBarChangeListener(this);
        // Sizes the placeholder view to the device's status bar height so the content starts below
        // the status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        mBinding.ivStatusBar.setLayoutParams(layoutParams);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        // The spinner starts below a bar of the dp_50 dimension plus the status bar, and ends at
        // 1.5 times that offset. For example, 150px + 60px gives a start of 210 and an end of 315.
        int minOffset = getResources().getDimensionPixelOffset(R.dimen.dp_50) + StatusBarUtil.getStatusBarHeight(this);
        mBinding.swipe.setProgressViewOffset(true, minOffset, (int) (minOffset * 1.5));
        mBinding.swipe.setOnRefreshListener(this);
        // Posting the first refresh defers the initial load until the layout has run, so the
        // refresh spinner can be shown.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void showView(OrderDetailData data) {
        // A null result leaves whatever the screen currently shows unchanged.
        if (data == null) {
            return;
        }
        ContactsFriendData user = data.getTargetUser();
        // Without a target user, the avatar and name keep their previous content; the placeholder
        // covers the time while the image loads.
        if (user != null) {
            Glide.with(this)
                    .load(user.getAvatar())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_avatar_default))
                    .into(mBinding.ivAvatar);
            mBinding.tvName.setText(user.getNickname());
        }
        mBinding.tvOrderNo.setText(data.getOrderNo());
        mBinding.tvOrderType.setText(data.getOrderTypeText());
        mBinding.tvCost.setText(data.getOrderCost());
        mBinding.tvBookTime.setText(data.getBookTime());
        mBinding.tvTalk.setText(data.getMethodText());
        mBinding.tvContent.setText(data.getForecastContent());
        mBinding.tvServiceTime.setText(data.getServiceTime());
        // The content text and its label appear only when isBookOrder is exactly "1".
        mBinding.tvContent.setVisibility(!TextUtils.isEmpty(data.getIsBookOrder()) && TextUtils.equals(data.getIsBookOrder(), "1") ? View.VISIBLE : View.GONE);
        mBinding.content.setVisibility(!TextUtils.isEmpty(data.getIsBookOrder()) && TextUtils.equals(data.getIsBookOrder(), "1") ? View.VISIBLE : View.GONE);
        // A free order shows a fixed label; otherwise the amount gets a currency suffix, so "30"
        // becomes "30元".
        mBinding.tvServiceCost.setText(data.isFreeOrder() ? "免费" : String.format("%s元", data.getServCost()));
        mBinding.tvServiceIncome.setText(String.format("%s元", data.getServEarnings()));
        mBinding.tvEvaluate.setText(data.getEvaluateContent());
        mBinding.rb.setRating(StringUtils.toFloat(data.getEvaluateLevel()));
        // An empty status, or one other than "1" or "2", skips the visibility rules below and
        // keeps the previous visibilities.
        if (!TextUtils.isEmpty(data.getOrderStatus())) {
            if (TextUtils.equals(data.getOrderStatus(), "1")) {
                //约电状态
                mBinding.ivReport.setVisibility(View.GONE);
                mBinding.serviceTime.setVisibility(View.GONE);
                mBinding.tvServiceTime.setVisibility(View.GONE);
                mBinding.serviceCost.setVisibility(View.GONE);
                mBinding.tvServiceCost.setVisibility(View.GONE);
                mBinding.serviceIncome.setVisibility(View.GONE);
                mBinding.tvServiceIncome.setVisibility(View.GONE);
                mBinding.evaluate.setVisibility(View.GONE);
                mBinding.rb.setVisibility(View.GONE);
                mBinding.tvEvaluate.setVisibility(View.GONE);
                mBinding.etEvaluate.setVisibility(View.GONE);
                mBinding.tvCommit.setVisibility(View.GONE);
                // Status "1" is the only branch that shows the call buttons.
                mBinding.ivAudio.setVisibility(View.VISIBLE);
                mBinding.ivVideo.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(data.getOrderStatus(), "2")) {
                //已完成状态
                mBinding.ivAudio.setVisibility(View.GONE);
                mBinding.ivVideo.setVisibility(View.GONE);
                mBinding.serviceTime.setVisibility(View.VISIBLE);
                mBinding.tvServiceTime.setVisibility(View.VISIBLE);
                if (data.getIsEvaluateBoolean()) {
                    //已评价
                    mBinding.rb.setIsIndicator(true);
                    mBinding.rb.setVisibility(View.VISIBLE);
                    mBinding.evaluate.setVisibility(View.VISIBLE);
                    mBinding.tvEvaluate.setVisibility(View.VISIBLE);
                    mBinding.etEvaluate.setVisibility(View.GONE);
                    mBinding.tvCommit.setVisibility(View.GONE);
                    // If the action is neither "1" nor "2", report, cost and income keep the
                    // visibility they had before.
                    if (!TextUtils.isEmpty(mAction) && TextUtils.equals(mAction, "1")) {
                        //用户
                        mBinding.ivReport.setVisibility(View.VISIBLE);
                        mBinding.serviceCost.setVisibility(View.VISIBLE);
                        mBinding.tvServiceCost.setVisibility(View.VISIBLE);
                        mBinding.serviceIncome.setVisibility(View.GONE);
                        mBinding.tvServiceIncome.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(mAction) && TextUtils.equals(mAction, "2")) {
                        //预测师
                        mBinding.ivReport.setVisibility(View.GONE);
                        mBinding.serviceCost.setVisibility(View.GONE);
                        mBinding.tvServiceCost.setVisibility(View.GONE);
                        mBinding.serviceIncome.setVisibility(View.VISIBLE);
                        mBinding.tvServiceIncome.setVisibility(View.VISIBLE);
                    }
                } else {
                    //未评价
                    if (!TextUtils.isEmpty(mAction) && TextUtils.equals(mAction, "1")) {
                        //用户
                        mBinding.serviceCost.setVisibility(View.VISIBLE);
                        mBinding.tvServiceCost.setVisibility(View.VISIBLE);
                        mBinding.serviceIncome.setVisibility(View.GONE);
                        mBinding.tvServiceIncome.setVisibility(View.GONE);
                        mBinding.ivReport.setVisibility(View.VISIBLE);
                        mBinding.tvCommit.setVisibility(View.VISIBLE);
                        mBinding.evaluate.setVisibility(View.VISIBLE);
                        mBinding.rb.setVisibility(View.VISIBLE);
                        // Only this branch makes the rating bar editable and shows the submit
                        // button that onClick uses for tv_commit.
                        mBinding.rb.setIsIndicator(false);
                        mBinding.etEvaluate.setVisibility(View.VISIBLE);
                        mBinding.tvEvaluate.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(mAction) && TextUtils.equals(mAction, "2")) {
                        //预测师
                        mBinding.serviceCost.setVisibility(View.GONE);
                        mBinding.tvServiceCost.setVisibility(View.GONE);
                        mBinding.serviceIncome.setVisibility(View.VISIBLE);
                        mBinding.tvServiceIncome.setVisibility(View.VISIBLE);
                        mBinding.ivReport.setVisibility(View.GONE);
                        mBinding.tvCommit.setVisibility(View.GONE);
                        mBinding.evaluate.setVisibility(View.GONE);
                        mBinding.rb.setVisibility(View.GONE);
                        mBinding.etEvaluate.setVisibility(View.GONE);
                        mBinding.tvEvaluate.setVisibility(View.GONE);
                    }
                }
                // Applied after both evaluated branches, so a free order hides all evaluation
                // parts whatever its evaluated state or action, but cost, income and report keep
                // the visibility set above.
                if (data.isFreeOrder()) {
                    mBinding.tvCommit.setVisibility(View.GONE);
                    mBinding.evaluate.setVisibility(View.GONE);
                    mBinding.rb.setVisibility(View.GONE);
                    mBinding.etEvaluate.setVisibility(View.GONE);
                    mBinding.tvEvaluate.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void evaluateSuccess() {
        // Tells the caller the order changed, then closes the screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void startTalk(OrderDetailData data, int maxSecond) {
        // Without a target user there is nobody to call, so no call is started.
        if (data == null || data.getTargetUser() == null) {
            return;
        }
        JSONObject extraObj = new JSONObject();
        try {
            extraObj.put("target_nickname", data.getTargetUser().getNickname());
            extraObj.put("target_avatar", data.getTargetUser().getAvatar());
            extraObj.put("avatar", SharePrefData.getAvatar());
            extraObj.put("nickname", SharePrefData.getNickName());
            extraObj.put("orderId", data.getOrderId());
            // Only action "1" sends "0"; any other action, including null, marks the caller as the
            // forecaster side.
            extraObj.put("isForecaster", TextUtils.equals(mAction, "1") ? "0" : "1");
            extraObj.put("maxSecond", maxSecond);
            extraObj.put("call_action", RongCallAction.ACTION_OUTGOING_CALL.getName());
            extraObj.put("forecastContent", TextUtils.isEmpty(data.getForecastContent()) ? "" : data.getForecastContent());
            // "0" only when the order type is exactly "1"; every other type sends "1".
            extraObj.put("isFree", TextUtils.equals(data.getOrderType(), "1") ? "0" : "1");
            // The forecaster is the other party when the viewer is on the action "1" side, and the
            // viewer otherwise.
            extraObj.put("forecasterId", TextUtils.equals(mAction, "1") ? data.getTargetUser().getMemberId() : SharePrefData.getMemberId());
            // Joins the target id, the own member id and the current time in whole seconds with
            // hyphens. For example, ids 5 and 9 at second 1000 give "5-9-1000".
            extraObj.put("uniqueTag", String.format("%s-%s-%s", data.getTargetUser().getMemberId(), SharePrefData.getMemberId(), (System.currentTimeMillis() / 1000) + ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callee is the presenter's target user id, not the target user's member id read
        // above.
        RongCallKit.startSingleCall(this, mPresenter.getTargetUserId(), mCallMediaType, extraObj.toString());
    }

    @Override
    public void updateOrderSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The offset listener is attached only while resumed, pairing with its removal in onPause.
        mBinding.appBar.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void showLoadingView(boolean show) {
        mBinding.swipe.setRefreshing(show);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_report:
                YCSOrderReportActivity.start(this, mPresenter.getTargetUserId());
                break;
            case R.id.iv_audio:
                mCallMediaType = CallMediaType.CALL_MEDIA_TYPE_AUDIO;
                // A ycsType of "0" skips the balance check and starts the call at once, with
                // maxSecond taken from freeTime. If the detail data is null, the comparison is
                // against "" and fails, so the balance check runs instead.
                if (TextUtils.equals("0", mPresenter.getDetailData() != null ? mPresenter.getDetailData().getYcsType() : "")) {
                    //可以直接拨打
                    startTalk(mPresenter.getDetailData(), StringUtils.toInteger(mPresenter.getDetailData() != null ? mPresenter.getDetailData().getFreeTime() : "0"));
                    return;
                }
                checkBalance();
                break;
            case R.id.iv_video:
                mCallMediaType = CallMediaType.CALL_MEDIA_TYPE_VIDEO;
                if (TextUtils.equals("0", mPresenter.getDetailData() != null ? mPresenter.getDetailData().getYcsType() : "")) {
                    //可以直接拨打
                    startTalk(mPresenter.getDetailData(), StringUtils.toInteger(mPresenter.getDetailData() != null ? mPresenter.getDetailData().getFreeTime() : "0"));
                    return;
                }
                checkBalance();
                break;
            case R.id.tv_commit:
                // Requires a non-zero rating and non-empty text before submitting; the rating is
                // sent as a string, so 4.5f becomes "4.5".
                if (mBinding.rb.getRating() == 0f) {
                    showToast("请对咨询师服务打分");
                    return;
                } else if (TextUtils.isEmpty(mBinding.etEvaluate.getText().toString())) {
                    showToast("请输入评价内容");
                    return;
                }
                mPresenter.requestEvaluate(mOrderId, mPresenter.getTargetUserId(), mBinding.rb.getRating() + "", mBinding.etEvaluate.getText().toString());
                break;
        }
    }

    /**
     * Picks whose balance the presenter checks from the action; for any value other than "1" or
     * "2", no request is made and no call starts.
     */
    private void checkBalance() {
        if (!TextUtils.isEmpty(mAction) && TextUtils.equals(mAction, "1")) {
            //如果是用户，调用查询自己的接口
            mPresenter.requestBalance(SharePrefData.getMemberId());
        } else if (!TextUtils.isEmpty(mAction) && TextUtils.equals(mAction, "2")) {
            //如果是预测师，调用查询用户的接口
            mPresenter.requestBalance(mPresenter.getTargetUserId());
        }
    }


    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

    }

    @Override
    public void onRefresh() {
        mPresenter.requestDetailData(mOrderId, mAction);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0), so a
        // downward drag while it is collapsed scrolls the app bar instead of refreshing.
        mBinding.swipe.setEnabled(verticalOffset == 0);
    }
}
