/*
 * Lets the user pick a birth date and time in a bottom dialog. init, run from both constructors,
 * builds a year/month/day picker and an hour/minute picker, places them as pages of a ViewPager
 * kept in step with a two-tab TabLayout, and keeps each tab's label showing its page's selection.
 * onCreate installs the prepared view, show() docks the window to the bottom, and a click merges
 * both pickers into one Calendar for the listener.
 */
package com.sytevo.yaoyao.custom;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.bigkoo.pickerview.view.WheelTime;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.databinding.DialogBirthdayBinding;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BirthdayDialog extends Dialog implements View.OnClickListener {
    private DialogBirthdayBinding mBinding;
    private OnBirthdayDialogListener mOnBirthdayDialogListener;
    private List<View> mViews;
    /**
     * onClick reads the date from mDateWheelTime and only the hour and minute from mTimeWheelTime.
     */
    private WheelTime mTimeWheelTime;
    private WheelTime mDateWheelTime;

    public BirthdayDialog(Context context) {
        super(context);
        init(context);
    }

    public BirthdayDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public BirthdayDialog setOnBirthdayDialogListener(OnBirthdayDialogListener listener) {
        this.mOnBirthdayDialogListener = listener;
        return this;
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show() on every show, giving full width,
        // bottom gravity and the bottom animation.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomDialogAnim);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the binding built in init, which both constructors run before onCreate.
        setContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_birthday, null, false);
        mViews = new ArrayList<>();
        // Every click the layout binds reaches onClick, which treats it as confirmation.
        mBinding.setOnClick(this);
        // Tab 0 starts with today's date and tab 1 with the current time, in the same patterns the
        // wheel listeners use later.
        mBinding.tab.addTab(mBinding.tab.newTab().setText(DateFormat.format("yyyy年MM月dd日", System.currentTimeMillis()).toString()));
        mBinding.tab.addTab(mBinding.tab.newTab().setText(DateFormat.format("HH时mm分", System.currentTimeMillis()).toString()));
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Listeners are registered in both directions, so tapping a tab turns the page and swiping
        // selects the tab.
        mBinding.tab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPage));
        mBinding.viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tab));
        Calendar nowCalendar = Calendar.getInstance();
        // 初始化日期显示
        mDateWheelTime = new WheelTime(getLayoutInflater().inflate(R.layout.view_time_picker, null), new boolean[]{true, true, true, false, false, false}, Gravity.CENTER, 16);
        // Only the year, month and day wheels are enabled by the flags; the picker starts at
        // today's Calendar fields.
        mDateWheelTime.setPicker(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DATE));
        mDateWheelTime.setLabels("年", "月", "日", "时", "分", "秒");
        mDateWheelTime.isCenterLabel(false);
        mDateWheelTime.setCyclic(false);
        ((WheelView) mDateWheelTime.getView().findViewById(R.id.day)).setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Reformats the picker's time string into the tab 0 label; a parse failure is only
                // printed and leaves the label as it was.
                TabLayout.Tab tab1 = mBinding.tab.getTabAt(0);
                if (tab1 != null) {
                    try {
                        tab1.setText(DateFormat.format("yyyy年MM月dd日", WheelTime.dateFormat.parse(mDateWheelTime.getTime())).toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The change callback repeats the same label update, so selections reported through it
        // refresh tab 0 as well as the day wheel's own listener.
        mDateWheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
            @Override
            public void onTimeSelectChanged() {
                TabLayout.Tab tab1 = mBinding.tab.getTabAt(0);
                if (tab1 != null) {
                    try {
                        tab1.setText(DateFormat.format("yyyy年MM月dd日", WheelTime.dateFormat.parse(mDateWheelTime.getTime())).toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mViews.add(mDateWheelTime.getView());

        // 初始化时间显示
        mTimeWheelTime = new WheelTime(LayoutInflater.from(context).inflate(R.layout.view_time_picker, null), new boolean[]{false, false, false, true, true, false}, Gravity.CENTER, 16);
        // Only hour and minute are enabled, but the picker is seeded with the full current date
        // and time.
        mTimeWheelTime.setPicker(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DATE), nowCalendar.get(Calendar.HOUR_OF_DAY), nowCalendar.get(Calendar.MINUTE), nowCalendar.get(Calendar.SECOND));
        mTimeWheelTime.setLabels("年", "月", "日", "时", "分", "秒");
        mTimeWheelTime.isCenterLabel(false);
        mTimeWheelTime.setCyclic(false);
        ((WheelView) mTimeWheelTime.getView().findViewById(R.id.hour)).setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // No change callback is set on the time picker, so the hour and minute listeners
                // alone keep tab 1's HH时mm分 label current.
                TabLayout.Tab tab2 = mBinding.tab.getTabAt(1);
                if (tab2 != null) {
                    try {
                        tab2.setText(DateFormat.format("HH时mm分", WheelTime.dateFormat.parse(mTimeWheelTime.getTime())).toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        ((WheelView) mTimeWheelTime.getView().findViewById(R.id.min)).setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                TabLayout.Tab tab2 = mBinding.tab.getTabAt(1);
                if (tab2 != null) {
                    try {
                        tab2.setText(DateFormat.format("HH时mm分", WheelTime.dateFormat.parse(mTimeWheelTime.getTime())).toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // mViews now holds the date page at index 0 and the time page at index 1, matching the tab
        // order.
        mViews.add(mTimeWheelTime.getView());

        // The adapter serves the two prebuilt views instead of inflating pages: instantiateItem
        // adds the stored view, destroyItem removes it, and identity comparison matches page to
        // object.
        mBinding.viewPage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViews.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dismisses before reading the wheels, so the dialog closes even when parsing fails and no
        // date is delivered.
        dismiss();
        try {
            Date birthdayDate = WheelTime.dateFormat.parse(mDateWheelTime.getTime());
            Date birthdayTime = WheelTime.dateFormat.parse(mTimeWheelTime.getTime());
            if (mOnBirthdayDialogListener != null) {
                // Starts from the date picker's full value and overwrites hour and minute: a date
                // picker at day D and a time picker at 08:30 yield D at 08:30, with every other
                // field taken from the date picker.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(birthdayDate);
                calendar.set(Calendar.HOUR_OF_DAY, birthdayTime.getHours());
                calendar.set(Calendar.MINUTE, birthdayTime.getMinutes());
                mOnBirthdayDialogListener.onDateSelect(calendar);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public interface OnBirthdayDialogListener {
        void onDateSelect(Calendar birthday);
    }

}
