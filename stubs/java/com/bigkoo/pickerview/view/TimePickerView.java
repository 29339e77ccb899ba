package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (library not served here): a WheelTime over the
 * picker's layout (custom, or the default one), started at the builder's date (now by default).
 * returnData() reports the wheels' date to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private final WheelTime wheelTime;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initContent(R.id.timepicker, new int[]{R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second});
        wheelTime = new WheelTime(contentView, pickerOptions.type, 0, pickerOptions.textSizeContent);
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        wheelTime.setPicker(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
        wheelTime.setLabels(pickerOptions.labelYear, pickerOptions.labelMonth, pickerOptions.labelDay,
                pickerOptions.labelHours, pickerOptions.labelMinutes, pickerOptions.labelSeconds);
        wheelTime.isCenterLabel(pickerOptions.isCenterLabel);
        wheelTime.setTextColors(pickerOptions.textColorCenter, pickerOptions.textColorOut);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        try {
            mPickerOptions.timeSelectListener.onTimeSelect(WheelTime.dateFormat.parse(wheelTime.getTime()),
                    clickView != null ? clickView : contentView);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
