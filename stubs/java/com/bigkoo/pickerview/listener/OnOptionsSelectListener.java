package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's OnOptionsSelectListener (library not served here): the wheel
 * indexes an options picker reports on submit / returnData().
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
