/*
 * Booking screen for a consultation. It reads a YCS record from the launch intent and lets the
 * user pick a date, a one-hour slot within the service hours and a talk type, and for type "0" a
 * measurement result. It then sends the booking through the presenter. initData builds the slot
 * lists that the time picker later reads, and the three pickers are each built on first click and
 * reused until onDestroy dismisses any that are still showing. The presenter answers through
 * bookSuccess, showHistoryDialog and the loading, toast and login hooks, and mHistories caches the
 * fetched history so later taps skip the request.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.BookContract;
import com.sytevo.yaoyao.data.MeasureHistoryData;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.databinding.ActivityBookBinding;
import com.sytevo.yaoyao.presenter.BookPresenter;
import com.sytevo.yaoyao.util.StringUtils;
import com.sytevo.yaoyao.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BookActivity extends BaseActivity<BookPresenter, ActivityBookBinding> implements BookContract.View, View.OnClickListener {

    /**
     * Intent extra key that start() writes the YCS record under and initData reads it back from.
     */
    private static final String YCS_DATA = "ycsData";
    /**
     * These two values are compared with getYcsType() to choose the content field, and they are
     * also sent to requestBook as the talk type chosen on the radio group.
     */
    private static final String TALK_BY_VIDEO = "0";
    private static final String TALK_BY_AUDIO = "1";

    private YCSListData.YCS mYcs;
    private DatePickerDialog mDatePickerDialog;
    private OptionsPickerView<String> mTimeDialog;
    private List<String> mStartTimeData;
    private List<List<String>> mEndTimeData;
    /**
     * Chosen date in seconds since the epoch, set only by the date picker. Confirm checks the date
     * text rather than this field.
     */
    private long mBookDate;
    /**
     * Talk type from the radio group. It is separate from the YCS type, which only decides which
     * content field is shown and sent.
     */
    private String mTalkType;
    private List<MeasureHistoryData.MeasureHistory> mHistories;
    private OptionsPickerView<String> mResultDialog;

    public static void start(Activity activity, YCSListData.YCS ycs, int requestCode) {
        activity.startActivityForResult(new Intent(activity, BookActivity.class).putExtra(YCS_DATA, ycs), requestCode);
    }

    @Override
    protected BookPresenter initPresent() {
        return new BookPresenter(this);
    }

    @Override
    public void initData() {
        // The later mYcs calls need this extra, since without it mYcs is null.
        mYcs = getIntent().getParcelableExtra(YCS_DATA);
        String ycsType = mYcs.getYcsType();
        // Audio type shows the editable content box, and video type shows the tappable result
        // field instead. Any other type leaves the layout's own visibility as it is.
        if (TextUtils.equals(ycsType, TALK_BY_AUDIO)) {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.etContent.setVisibility(View.VISIBLE);
            mBinding.tvFreeContentLeft.setVisibility(View.GONE);
            mBinding.tvFreeContent.setVisibility(View.GONE);
        } else if (TextUtils.equals(ycsType, TALK_BY_VIDEO)) {
            mBinding.tvContent.setVisibility(View.GONE);
            mBinding.etContent.setVisibility(View.GONE);
            mBinding.tvFreeContentLeft.setVisibility(View.VISIBLE);
            mBinding.tvFreeContent.setVisibility(View.VISIBLE);
        }

        // one-hour slots between the service start and end hours
        mStartTimeData = new ArrayList<>();
        mEndTimeData = new ArrayList<>();
        int startTime = StringUtils.toInteger(mYcs.getServStartTime());
        int endTime = StringUtils.toInteger(mYcs.getServEndTime());
        // Each pass adds slot index..index+1. For example, start 9 and end 12 give the slots 9-10,
        // 10-11 and 11-12, and an end at or below the start leaves both lists empty.
        int index = startTime;
        while (index < endTime) {
            mStartTimeData.add(TimeUtil.getTimeHSFormat(index));
            List<String> endTimes = new ArrayList<>();
            // The pre-increment gives the slot's end hour and advances the loop in one step. Each
            // end list holds one entry, so the second picker column offers a single choice.
            endTimes.add(TimeUtil.getTimeHSFormat(++index));
            mEndTimeData.add(endTimes);
        }
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("预约");
        mBinding.title.setOnLeftClick(this);
        mBinding.title.getRoot().setBackgroundColor(Color.WHITE);
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
        // The listener is attached after check(), so the default type is set here by hand to match
        // the checked button.
        mTalkType = TALK_BY_VIDEO;
        mBinding.radio.check(R.id.rb_video);
        mBinding.radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_video:
                        mTalkType = TALK_BY_VIDEO;
                        break;
                    case R.id.rb_audio:
                        mTalkType = TALK_BY_AUDIO;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book;
    }

    @Override
    public void bookSuccess() {
        new AlertDialog.Builder(this)
                .setMessage("恭喜！预约成功！\n请在我的订单里查看此次预约")
                .setNegativeButton("去查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Opens the order list with "1" before this screen finishes.
                        YCSOrderListActivity.start(BookActivity.this, "1");
                        finish();
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).show();

    }

    @Override
    public void showHistoryDialog(List<MeasureHistoryData.MeasureHistory> histories) {
        // An empty result leaves mHistories null, so the next tap on the field asks the presenter
        // again.
        if (histories == null || histories.isEmpty()) {
            showToast("没有数据");
            return;
        }
        mHistories = histories;
        showHistoryDialog();
    }

    @Override
    public void showLoadingView(boolean show) {
        showLoadingDialog(show);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.tv_date:
                showDateDialog();
                break;
            case R.id.tv_time:
                showTimeDialog();
                break;
            case R.id.tv_free_content:
                // The first tap fetches through the presenter, which calls back
                // showHistoryDialog(List). Later taps reuse the cached list.
                if (mHistories == null) {
                    mPresenter.requestMeasureHistory();
                } else {
                    showHistoryDialog();
                }
                break;
            case R.id.tv_confirm:
                // Only the date and time texts are required, and the content may be empty.
                if (TextUtils.isEmpty(mBinding.tvDate.getText().toString())) {
                    showToast("请选择预约日期");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.tvTime.getText().toString())) {
                    showToast("请选择预约时间");
                    return;
                }
                String ycsType = mYcs.getYcsType();
                String content = "";
                if (TextUtils.equals(ycsType, TALK_BY_AUDIO)) {
                    content = mBinding.etContent.getText().toString();
                } else if (TextUtils.equals(ycsType, TALK_BY_VIDEO)) {
                    content = mBinding.tvFreeContent.getText().toString();
                }
                // The time is sent as the displayed "start-end" text, and the date as seconds from
                // mBookDate.
                mPresenter.requestBook(mYcs.getYcsId(), mBookDate, mBinding.tvTime.getText().toString(), mTalkType, content);
                break;
            default:
                break;
        }
    }

    /**
     * The wheel labels are built only when the dialog is first created, from the mHistories
     * present at that moment.
     */
    private void showHistoryDialog() {
        if (mResultDialog == null) {
            List<String> data = new ArrayList<>();
            for (MeasureHistoryData.MeasureHistory history : mHistories) {
                // getCaculateDate is parsed as seconds and multiplied by 1000 to get milliseconds
                // for formatting.
                data.add(DateFormat.format("yyyy-MM-dd HH:mm", StringUtils.toLong(history.getCaculateDate()) * 1000L).toString());
            }
            mResultDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes mHistories directly, because the labels were added in the
                    // same order.
                    mBinding.tvFreeContent.setText(mHistories.get(options1).getCaculateResult());
                }
            }).setLayoutRes(R.layout.dialog_list_wheel, new CustomListener() {

                @Override
                public void customLayout(View v) {
                    TextView title = v.findViewById(R.id.tv_title);
                    title.setText("请选择运势测算结果进行咨询");
                    title.setVisibility(View.VISIBLE);
                    v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The custom layout's confirm button closes the dialog, and returnData
                            // then passes the current wheel position to onOptionsSelect.
                            mResultDialog.dismiss();
                            mResultDialog.returnData();
                        }
                    });
                }
            }).isDialog(true)
                    .build();
            mResultDialog.setPicker(data);
        }

        mResultDialog.show();
        // The window is sized after show() to 80% of the screen width with wrapped height. For
        // example, a 1080px wide screen gives 864px.
        Window window = mResultDialog.getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void showTimeDialog() {
        if (mTimeDialog == null) {
            // options2 is always 0 here, since each end list has a single entry.
            mTimeDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String item1 = mStartTimeData.get(options1);
                    String item2 = mEndTimeData.get(options1).get(options2);
                    mBinding.tvTime.setText(String.format("%s-%s", item1, item2));
                }
            }).setCancelColor(getResources().getColor(R.color.colorYellow))
                    .setSubmitColor(getResources().getColor(R.color.colorYellow))
                    .setTitleColor(getResources().getColor(R.color.colorYellow))
                    .setLabels("至", "", "")
                    .isCenterLabel(true)
                    .isRestoreItem(true)
                    .setTitleText("请选择服务时间")
                    .isDialog(false)
                    .build();
            // The two columns are linked by index: start slot i shows mEndTimeData.get(i) in the
            // second column.
            mTimeDialog.setPicker(mStartTimeData, mEndTimeData);
        }
        mTimeDialog.show();
    }

    private void showDateDialog() {
        if (mDatePickerDialog == null) {
            // The picker opens on today's date when first created. Later shows reuse the same
            // dialog.
            Calendar calendar = Calendar.getInstance();
            mDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // A fresh Calendar keeps the current time of day, and only year, month and day
                    // are replaced. Picking a date at 14:30 stores that date at 14:30 in seconds.
                    Calendar instance = Calendar.getInstance();
                    instance.set(Calendar.YEAR, year);
                    instance.set(Calendar.MONTH, month);
                    instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    mBookDate = instance.getTimeInMillis() / 1000;
                    mBinding.tvDate.setText(DateFormat.format("yyyy-MM-dd", instance).toString());
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        mDatePickerDialog.setTitle("请选择预约日期");
        mDatePickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
            mDatePickerDialog.dismiss();
        }

        if (mTimeDialog != null && mTimeDialog.isShowing()) {
            mTimeDialog.dismiss();
        }

        if (mResultDialog != null && mResultDialog.isShowing()) {
            mResultDialog.dismiss();
        }
    }
}
