/*
 * Fills each wheel with zero-padded number strings and rebuilds the day list whenever the year or
 * month moves; unlike the library, it has no lunar mode and no settable date range.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for Android-PickerView's WheelTime (library not served here): drives the year, month,
 * day, hour, min and second WheelViews found by id in the given view (years 1900-2100, the day
 * wheel following the month's length), hides the ones the type array turns off, and gives the
 * chosen moment as a string in dateFormat.
 */
public class WheelTime {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * These bounds are fixed here; in the library the builder's range dates can narrow the year
     * and the other wheels.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final View view;
    private final WheelView wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds;
    private final WheelView[] wheels;
    private ISelectTimeCallback mSelectChangeCallback;

    /**
     * gravity is ignored in this stub, while the library applies it to each wheel's text.
     */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        this.view = view;
        wvYear = view.findViewById(R.id.year);
        wvMonth = view.findViewById(R.id.month);
        wvDay = view.findViewById(R.id.day);
        wvHours = view.findViewById(R.id.hour);
        wvMinutes = view.findViewById(R.id.min);
        wvSeconds = view.findViewById(R.id.second);
        wheels = new WheelView[]{wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setTextSize(textSize);
            wheels[i].setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
            final boolean dateWheel = i < 2;
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (dateWheel) {
                        fillDays(current(wvDay));
                    }
                    if (mSelectChangeCallback != null) {
                        mSelectChangeCallback.onTimeSelectChanged();
                    }
                }
            });
        }
    }

    public void setPicker(int year, int month, int day) {
        setPicker(year, month, day, 0, 0, 0);
    }

    /** month is zero-based, as Calendar gives it. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        setRange(wvYear, START_YEAR, END_YEAR, year);
        setRange(wvMonth, 1, 12, month + 1);
        fillDays(day - 1);
        setRange(wvHours, 0, 23, h);
        setRange(wvMinutes, 0, 59, m);
        setRange(wvSeconds, 0, 59, s);
    }

    public void setLabels(String labelYear, String labelMonth, String labelDay, String labelHours, String labelMins, String labelSeconds) {
        String[] labels = {labelYear, labelMonth, labelDay, labelHours, labelMins, labelSeconds};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                // A null label stays null here; the library falls back to its own default unit
                // strings.
                wheels[i].setLabel(labels[i]);
            }
        }
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.isCenterLabel(isCenterLabel);
            }
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setCyclic(cyclic);
            }
        }
    }

    void setTextColors(int center, int out) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setTextColorCenter(center);
                wheel.setTextColorOut(out);
            }
        }
    }

    public View getView() {
        return view;
    }

    public String getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + current(wvYear), current(wvMonth), current(wvDay) + 1,
                current(wvHours), current(wvMinutes), current(wvSeconds));
        return dateFormat.format(calendar.getTime());
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.mSelectChangeCallback = callback;
    }

    /** Fills the day wheel for the chosen year and month, keeping dayIndex where it fits. */
    private void fillDays(int dayIndex) {
        if (wvDay == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + current(wvYear), current(wvMonth), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(wvDay, 1, days, Math.min(dayIndex, days - 1) + 1);
    }

    private static void setRange(WheelView wheel, int from, int to, int value) {
        if (wheel == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        wheel.setItems(items);
        wheel.setCurrentItem(value - from);
    }

    private static int current(WheelView wheel) {
        return wheel == null ? 0 : wheel.getCurrentItem();
    }
}
