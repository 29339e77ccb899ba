package com.bigkoo.pickerview.listener;

/**
 * Stand-in for Android-PickerView's ISelectTimeCallback (library not served here): told when a
 * WheelTime's wheels change.
 */
public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
