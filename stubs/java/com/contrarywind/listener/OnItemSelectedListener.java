package com.contrarywind.listener;

/**
 * Stand-in for WheelView's OnItemSelectedListener (library not served here): told the index a
 * wheel settled on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
