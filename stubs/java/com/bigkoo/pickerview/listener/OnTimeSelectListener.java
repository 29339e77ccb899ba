package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectListener (library not served here): the date a
 * time picker reports on submit / returnData().
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
