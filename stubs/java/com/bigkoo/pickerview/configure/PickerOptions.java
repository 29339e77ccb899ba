package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's PickerOptions (library not served here): the settings a
 * builder collects and its picker view reads.
 */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public int layoutRes;
    public CustomListener customListener;
    public boolean isDialog;

    // options picker
    public String label1, label2, label3;
    public boolean restoreItem;

    // time picker
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;

    // both
    public boolean isCenterLabel = true;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public String textContentTitle = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textColorTitle = 0xFF000000;
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;
}
