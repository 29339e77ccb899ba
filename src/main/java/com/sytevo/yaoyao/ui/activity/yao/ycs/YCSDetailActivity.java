/*
 * Shows one entry's detail screen for the id and free-status strings passed in the launching
 * intent. A swipe refresh asks the presenter for the detail data, and the presenter's callbacks
 * fill the header and the appraisal list. Booking, audio and video buttons only act once showInfo
 * has stored mYCS. They first refuse self-contact and blocked free-chance states. For non-"1"
 * types, calls then go through an optional measure-history picker, then goCall, which starts a
 * call directly for type "0" or asks the presenter for a balance. mHistories, mForecastContent and
 * mCallMediaType carry state between these steps.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.YCSAppraiseListAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YCSDetailContract;
import com.sytevo.yaoyao.data.MeasureHistoryData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.databinding.ActivityYcsdetailBinding;
import com.sytevo.yaoyao.databinding.FooterYcsDetailBinding;
import com.sytevo.yaoyao.presenter.YCSDetailPresenter;
import com.sytevo.yaoyao.util.StatusBarUtil;
import com.sytevo.yaoyao.util.StringUtils;
import com.sytevo.yaoyao.util.TimeUtil;

import io.rong.callkit.RongCallAction;
import io.rong.callkit.RongCallKit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YCSDetailActivity extends BaseActivity<YCSDetailPresenter, ActivityYcsdetailBinding> implements YCSDetailContract.View, AppBarLayout.OnOffsetChangedListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Passed only as the request code to BookActivity.start; no result handling for it is present
     * here.
     */
    private static final int REQUEST_BOOK = 1;
    private YCSAppraiseListAdapter mAdapter;
    /**
     * Intent extra keys written by start and read back in initData.
     */
    private static final String YCS_ID = "ycsId";
    private static final String FREE_STATUS = "freeStatus";
    private FooterYcsDetailBinding mFooterBinding;
    /**
     * Id from the intent; used for refresh, as the call target, for the self-contact check, and
     * written onto the loaded object in showInfo.
     */
    private String mYscId;
    /**
     * Compared with "0" and "1" in onClick; null or empty skips the free-chance gate entirely.
     */
    private String mFreeStatus;
    private RongCallKit.CallMediaType mCallMediaType;
    /**
     * Stays empty until a history entry is picked, and then keeps that result for later calls too.
     */
    private String mForecastContent = "";
    private OptionsPickerView<String> mResultDialog;
    /**
     * Three states drive onClick: null means not yet requested, empty means requested with no
     * entries, and non-empty means the picker is shown.
     */
    private List<MeasureHistoryData.MeasureHistory> mHistories;
    /**
     * Null until showInfo runs; while null, onClick ignores every button except back.
     */
    private YCSListData.YCS mYCS;

    public static void start(Context context, String ycsID, String freeStatus) {
        context.startActivity(new Intent(context, YCSDetailActivity.class).putExtra(YCS_ID, ycsID).putExtra(FREE_STATUS, freeStatus));
    }

    @Override
    protected YCSDetailPresenter initPresent() {
        return new YCSDetailPresenter(this);
    }

    @Override
    public void initData() {
        // Either extra is null if the activity was started without start().
        mYscId = getIntent().getStringExtra(YCS_ID);
        mFreeStatus = getIntent().getStringExtra(FREE_STATUS);
    }

    @Override
    public void initStatusBar() {
        // Sizes the placeholder view to the status bar height so the content below it clears the
        // bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        mBinding.ivStatusBar.setLayoutParams(layoutParams);
    }

    @Override
    public void initFooterView() {
        // Inflated without a parent because it is handed to the adapter as a footer; its link
        // opens the full appraisal list for the same id.
        mFooterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.footer_ycs_detail, null, false);
        mFooterBinding.tvAllEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YCSAppraiseListActivity.start(YCSDetailActivity.this, mYscId);
            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new YCSAppraiseListAdapter();
        mAdapter.setOnItemClickListener(this);
        // Relies on initFooterView having run first, otherwise mFooterBinding is still null here.
        mAdapter.setFooterView(mFooterBinding.getRoot());

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets spacing above and below, and every other item only below, so
                // all gaps are one dp_10 wide.
                int space = getResources().getDimensionPixelOffset(R.dimen.dp_10);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = space;
                }
                outRect.bottom = space;
            }
        });
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(0XFFFF0000, 0XFFFFFF00, 0XFF00FF00);

        // The spinner travels from below the header to 1.5 times that offset. For example, 150 px
        // plus a 75 px status bar gives 225, and the end is (int) 337.5 = 337.
        int start = getResources().getDimensionPixelOffset(R.dimen.dp_50) + StatusBarUtil.getStatusBarHeight(this);
        mBinding.swipe.setProgressViewOffset(true, start, (int) (start * 1.5));
        mBinding.swipe.setOnRefreshListener(this);
        // Posted so the first load runs after the view is attached, going through the same
        // onRefresh path as a manual pull.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed and removed in onPause, so offsets are not delivered to a
        // paused screen.
        mBinding.appBar.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void showInfo(YCSListData.YCS ycs) {
        mYCS = ycs;
        // Overwrites the object's id with the intent id, because startTalk reads getYcsId for
        // forecasterId and uniqueTag.
        mYCS.setYcsId(mYscId);
        Glide.with(this).load(ycs.getYcsAvatar()).apply(new RequestOptions().placeholder(R.drawable.ic_avatar_default)).into(mBinding.ivAvatar);

        mBinding.tvName.setText(ycs.getYcsName());
        mBinding.tvTime.setText(String.format("%s-%s", TimeUtil.getTimeHSFormat(ycs.getServStartTime()), TimeUtil.getTimeHSFormat(ycs.getServEndTime())));
        // Type "0" shows the free label in red; any other value, including null, shows the cost
        // text.
        mBinding.tvCost.setText(TextUtils.equals(ycs.getYcsType(),"0")?"免费":ycs.getCost());
        mBinding.tvCost.setTextColor(getResources().getColor(TextUtils.equals(ycs.getYcsType(),"0")?R.color.colorRed:R.color.colorBlackLight));
        mBinding.tvIntro.setText(ycs.getYcsIntro());
        mBinding.tvTag.setText(ycs.getTags());
        // getLevelResource must return at least five entries, or indexing here throws.
        mBinding.ivLevel1.setImageResource(ycs.getLevelResource()[0]);
        mBinding.ivLevel2.setImageResource(ycs.getLevelResource()[1]);
        mBinding.ivLevel3.setImageResource(ycs.getLevelResource()[2]);
        mBinding.ivLevel4.setImageResource(ycs.getLevelResource()[3]);
        mBinding.ivLevel5.setImageResource(ycs.getLevelResource()[4]);
    }

    @Override
    public void startTalk(YCSListData.YCS ycs, int maxSecond) {
        // A null argument returns without starting a call.
        if (ycs == null) {
            return;
        }
        JSONObject info = new JSONObject();
        try {
            info.put("target_nickname", ycs.getYcsName());
            info.put("target_avatar", ycs.getYcsAvatar());
            info.put("avatar", SharePrefData.getAvatar());
            info.put("nickname", SharePrefData.getNickName());
            info.put("isForecaster", "0");
            info.put("orderId", "");
            info.put("maxSecond", maxSecond);
            info.put("call_action", RongCallAction.ACTION_OUTGOING_CALL.getName());
            info.put("forecastContent", mForecastContent);
            // Only ycsType "1" yields isFree "0"; any other value, empty included, is sent as "1".
            info.put("isFree", TextUtils.equals(ycs.getYcsType(), "1") ? "0" : "1");//ycsType	0-免费  1-标准
            info.put("forecasterId", ycs.getYcsId());
            // Joins id, member id and whole seconds, so 12345678 ms at this moment gives a suffix
            // of 12345.
            info.put("uniqueTag", String.format("%s-%s-%s", ycs.getYcsId(), SharePrefData.getMemberId(), System.currentTimeMillis() / 1000 + ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Calls mYscId with the media type chosen by the last audio or video click.
        RongCallKit.startSingleCall(this, mYscId, mCallMediaType, info.toString());
    }

    @Override
    public void showHistoryDialog(List<MeasureHistoryData.MeasureHistory> data) {
        // Caches the list even when it is empty, so later clicks skip the presenter request.
        mHistories = data;
        if (mHistories == null || mHistories.isEmpty()) {
            goCall();
        } else {
            showHistoryDialog();
        }
    }

    @Override
    public void showEmptyList() {
        // Passing null clears the list.
        mAdapter.setNewData(null);
    }

    @Override
    public void showNewData(List<YCSListData.Evaluate> evaluates) {
        mAdapter.setNewData(evaluates);
    }

    @Override
    public void showLoadingView(boolean show) {
        mBinding.swipe.setRefreshing(show);
    }

    @Override
    public ActivityYcsdetailBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(YCSDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof YCSAppraiseListAdapter) {
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the detail through the presenter; both the initial post and the swipe gesture
        // come here.
        mPresenter.requestYCSDetailData(mYscId);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // pull-to-refresh only while the app bar is fully expanded
        mBinding.swipe.setEnabled(verticalOffset == 0);
    }

    @Override
    public void onClick(View v) {
        // s is shown when mFreeStatus is "0", and s2 for any other non-empty value except "1".
        String s = "没有免费机会且当天没有分享：您还没有获得免费体验机会，点击分享马上获得";

        String s2 = "没有免费机会且当天已经分享过：每天通过分享只能获得1次免费体验机会，请明天再试";

        // Back must still work before data arrives; the other cases dereference mYCS.
        if (v.getId() != R.id.iv_back && mYCS == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_book:
                // An empty id skips the self check, since TextUtils.equals would otherwise match
                // two empty values.
                if (!TextUtils.isEmpty(mYscId) && TextUtils.equals(mYscId, SharePrefData.getMemberId())) {
                    showToast("自己不能预约自己");
                } else {
                    // Blocks only type "0" with a non-empty status other than "1". For example,
                    // status "2" shows s2, status "0" shows s, and status "1" or empty proceeds.
                    if (TextUtils.equals(mYCS.getYcsType(), "0") && !(TextUtils.isEmpty(mFreeStatus)) && !TextUtils.equals(mFreeStatus, "1")) {
                        String msg = s2;
                        if (TextUtils.equals(mFreeStatus, "0")) {
                            msg = s;
                        }
                        showToast(msg);
                    } else
                        BookActivity.start(this, mYCS, REQUEST_BOOK);
                }
                break;
            case R.id.iv_audio:
                if (!TextUtils.isEmpty(mYscId) && TextUtils.equals(mYscId, SharePrefData.getMemberId())) {
                    showToast("自己不能和自己语音");
                } else {
                    if (TextUtils.equals(mYCS.getYcsType(), "0") && !(TextUtils.isEmpty(mFreeStatus)) && !TextUtils.equals(mFreeStatus, "1")) {
                        String msg2 = s2;
                        if (TextUtils.equals(mFreeStatus, "0")) {
                            msg2 = s;
                        }
                        showToast(msg2);
                    } else {
                        // The media type is set before any async step so that startTalk uses it
                        // later.
                        mCallMediaType = RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO;
                        // Types other than "1", including empty, pass through history selection
                        // first; type "1" goes straight to goCall.
                        if (TextUtils.isEmpty(mYCS.getYcsType()) || !TextUtils.equals("1", mYCS.getYcsType())) {
                            if (mHistories == null) {
                                mPresenter.requestMeasureHistory();
                            } else if (mHistories.isEmpty()) {
                                goCall();
                            } else {
                                showHistoryDialog();
                            }
                        } else {
                            goCall();
                        }
                    }


                }
                break;
            case R.id.iv_video:
                if (!TextUtils.isEmpty(mYscId) && TextUtils.equals(mYscId, SharePrefData.getMemberId())) {
                    showToast("自己不能和自己视频");
                } else {
                    if (TextUtils.equals(mYCS.getYcsType(), "0") && !(TextUtils.isEmpty(mFreeStatus)) && !TextUtils.equals(mFreeStatus, "1")) {
                        String msg3 = s2;
                        if (TextUtils.equals(mFreeStatus, "0")) {
                            msg3 = s;
                        }
                        showToast(msg3);
                    } else {
                        // Same flow as the audio case, differing only in the media type stored for
                        // startTalk.
                        mCallMediaType = RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO;
                        if (TextUtils.isEmpty(mYCS.getYcsType()) || !TextUtils.equals("1", mYCS.getYcsType())) {
                            if (mHistories == null) {
                                mPresenter.requestMeasureHistory();
                            } else if (mHistories.isEmpty()) {
                                goCall();
                            } else {
                                showHistoryDialog();
                            }
                        } else {
                            goCall();
                        }
                    }

                }
                break;
        }
    }

    private void goCall() {
        // A null mYCS compares as "" and falls to the balance path; type "0" calls with
        // getFreeTime parsed as the maximum seconds.
        if (TextUtils.equals("0", mYCS == null ? "" : mYCS.getYcsType())) {
            startTalk(mYCS, StringUtils.toInteger(mYCS.getFreeTime()));
        } else
            checkBalance();
    }

    private void showHistoryDialog() {
        // Built once from the history list present at first show; later calls reuse the same
        // labels.
        if (mResultDialog == null) {

            List<String> data = new ArrayList<>();
            for (MeasureHistoryData.MeasureHistory history : mHistories) {
                // The date is parsed as seconds and scaled to milliseconds, so "1000" becomes
                // 1000000 ms, formatted in the device time zone.
                data.add(DateFormat.format("yyyy-MM-dd HH:mm", StringUtils.toLong(history.getCaculateDate()) * 1000).toString());
            }

            mResultDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes the first wheel, which was filled in mHistories order.
                    mForecastContent = mHistories.get(options1).getCaculateResult();
                    goCall();
                }
            }).setLayoutRes(R.layout.dialog_list_wheel, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择运势测算结果进行咨询");
                    tvTitle.setVisibility(View.VISIBLE);
                    v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismisses first, then returnData hands the current wheel position to
                            // the select listener above.
                            mResultDialog.dismiss();
                            mResultDialog.returnData();
                        }
                    });
                }
            }).isDialog(true).build();
            mResultDialog.setPicker(data);
        }
        mResultDialog.show();

        // The dialog window exists only after show, so the width is applied here. For example, a
        // 1080 px screen gives 720.36, so 720.
        Window w = mResultDialog.getDialog().getWindow();
        if (w != null) {
            double ratio = (getResources().getDisplayMetrics().widthPixels * 0.667);
            w.setLayout((int) ratio, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void checkBalance() {
        // Asks the presenter for the balance of the logged-in member; the call path continues in
        // the presenter's callbacks.
        mPresenter.requestBalance(SharePrefData.getMemberId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ycsdetail;
    }
}
