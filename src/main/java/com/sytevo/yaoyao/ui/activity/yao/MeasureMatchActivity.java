/*
 * Screen where the user picks two birth times and asks for a match score. Two time pickers, each
 * built on first use, write the chosen moments into mYourBirthday and mOtherBirthday as epoch
 * seconds and show them as text on the binding. The measure button hands both values to the
 * presenter, and the presenter answers through View methods such as showScore, startRotateImage
 * and stopRotateImage. A picker that is still showing is dismissed in onDestroy.
 */
package com.sytevo.yaoyao.ui.activity.yao;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.MeasureMatchContract;
import com.sytevo.yaoyao.databinding.ActivityMeasureMatchBinding;
import com.sytevo.yaoyao.presenter.MeasureMatchPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 测算匹配度
 */
public class MeasureMatchActivity extends BaseActivity<MeasureMatchPresenter, ActivityMeasureMatchBinding>
        implements MeasureMatchContract.View, View.OnClickListener {
    private TimePickerView mMyBirthdayDialog;
    private TimePickerView mTaBirthdayDialog;
    /**
     * Epoch seconds of the user's own birth time, set by initYourBirthday or by the first picker;
     * it stays 0 until one of them runs, and 0 is then what the measure button sends.
     */
    private long mYourBirthday;
    /**
     * Epoch seconds of the other person's birth time, set only by the second picker; it stays 0
     * until a pick is made.
     */
    private long mOtherBirthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MeasureMatchPresenter initPresent() {
        return new MeasureMatchPresenter(this);
    }

    @Override
    public ActivityMeasureMatchBinding getBinding() {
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
        mBinding.title.setTitle("测算匹配度");
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
    }

    /**
     * Presets the value sent for measurement; it does not change the shown text, which only
     * showYourBirthday updates.
     */
    @Override
    public void initYourBirthday(long birthday) {
        mYourBirthday = birthday;
    }

    @Override
    public void startRotateImage() {
        mBinding.rotateImg.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
    }

    @Override
    public void stopRotateImage() {
        mBinding.rotateImg.clearAnimation();
    }

    @Override
    public void showYourBirthdayDialog() {

        // The picker is built once and kept, so later taps reopen the same instance instead of
        // building a new one.
        if (mMyBirthdayDialog == null) {
            // Built with year, month, day, hour and minute wheels and no seconds wheel (the six
            // labels match those slots, with null for seconds), and the wheels start at the
            // current time when the picker is first built.
            mMyBirthdayDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Integer division drops the milliseconds: a pick of 1,500,000,000,999 ms is
                    // stored as 1,500,000,000 s.
                    mYourBirthday = date.getTime() / 1000;
                    showYourBirthday(DateFormat.format("yyyy-MM-dd HH:mm", date).toString());
                }
            })
                    .isDialog(false)
                    .setTitleText("请选择你的生日")
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .setCancelColor(getResources().getColor(R.color.colorBlack))
                    .setSubmitColor(getResources().getColor(R.color.colorBlack))
                    .setTitleColor(getResources().getColor(R.color.colorBlack))
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setContentTextSize(16)
                    .setTextColorCenter(getResources().getColor(R.color.colorBlack))
                    .setDate(Calendar.getInstance())
                    .setTextColorOut(getResources().getColor(R.color.colorGrayBgDark))
                    .isCenterLabel(true)
                    .setLabel("年", "月", "日", "时", "分", null)
                    .build();
        }

        mMyBirthdayDialog.show();
    }

    @Override
    public void showOtherBirthdayDialog() {

        if (mTaBirthdayDialog == null) {
            // Built the same way as the first picker, but its callback writes mOtherBirthday and
            // the other person's text instead.
            mTaBirthdayDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    mOtherBirthday = date.getTime() / 1000;
                    showOtherBirthday(DateFormat.format("yyyy-MM-dd HH:mm", date).toString());
                }
            })
                    .isDialog(false)
                    .setTitleText("请选择TA的生日")
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .setCancelColor(getResources().getColor(R.color.colorBlack))
                    .setSubmitColor(getResources().getColor(R.color.colorBlack))
                    .setTitleColor(getResources().getColor(R.color.colorBlack))
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setContentTextSize(16)
                    .setTextColorCenter(getResources().getColor(R.color.colorBlack))
                    .setDate(Calendar.getInstance())
                    .setTextColorOut(getResources().getColor(R.color.colorGrayBgDark))
                    .isCenterLabel(true)
                    .setLabel("年", "月", "日", "时", "分", null)
                    .build();
        }

        mTaBirthdayDialog.show();
    }

    @Override
    public void showScore(String score) {
        mBinding.setScore(score);
    }

    @Override
    public void showYourBirthday(String birthday) {
        mBinding.setYourBirthday(birthday);
    }

    @Override
    public void showOtherBirthday(String birthday) {
        mBinding.setOthersBirthday(birthday);
    }

    @Override
    public void onClick(View v) {
        // title_left_icon arrives here because initTitle registered this activity for the title
        // bar's left click.
        switch (v.getId()) {
            case R.id.your_birthday_btn:
                showYourBirthdayDialog();
                break;

            case R.id.others_birthday_btn:
                showOtherBirthdayDialog();
                break;

            case R.id.measure_btn:
                // Sends whatever is held at this moment, so a side the user never picked goes out
                // as 0 unless initYourBirthday set it.
                mPresenter.requestMeasureMatch(mYourBirthday, mOtherBirthday);
                break;

            case R.id.title_left_icon:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A picker still on screen is dismissed before super.onDestroy so it does not outlive the
        // window.
        if (mMyBirthdayDialog != null && mMyBirthdayDialog.isShowing()) {
            mMyBirthdayDialog.dismiss();
            mMyBirthdayDialog = null;
        }
        if (mTaBirthdayDialog != null && mTaBirthdayDialog.isShowing()) {
            mTaBirthdayDialog.dismiss();
            mTaBirthdayDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_measure_match;
    }
}
