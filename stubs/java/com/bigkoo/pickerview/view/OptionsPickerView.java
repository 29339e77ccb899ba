/*
 * Wires the wheel linkage directly in fillSecond and fillThird instead of through the separate
 * wheel-options helper the library uses.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (library not served here): one to three
 * linked wheels (R.id.options1..options3 in the picker's layout). The second wheel shows
 * options2Items.get(first index) and the third options3Items.get(first).get(second); when an
 * upper wheel moves the lower ones are refilled (their index kept where it still fits, or reset
 * to 0 with isRestoreItem). returnData() reports the three current indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wv1, wv2, wv3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initContent(R.id.optionspicker, new int[]{R.id.options1, R.id.options2, R.id.options3});
        wv1 = contentView.findViewById(R.id.options1);
        wv2 = contentView.findViewById(R.id.options2);
        wv3 = contentView.findViewById(R.id.options3);
        String[] labels = {pickerOptions.label1, pickerOptions.label2, pickerOptions.label3};
        WheelView[] wheels = {wv1, wv2, wv3};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setTextSize(pickerOptions.textSizeContent);
            wheels[i].setTextColorCenter(pickerOptions.textColorCenter);
            wheels[i].setTextColorOut(pickerOptions.textColorOut);
            wheels[i].isCenterLabel(pickerOptions.isCenterLabel);
            wheels[i].setLabel(labels[i]);
        }
        if (wv1 != null) {
            wv1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    fillSecond(index, restored(wv2));
                }
            });
        }
        if (wv2 != null) {
            wv2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    fillThird(current(wv1), index, restored(wv3));
                }
            });
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        if (wv1 != null) {
            wv1.setItems(items1);
            // Every setPicker starts the first wheel at index 0; the library instead restores the
            // indexes given to the builder's setSelectOptions.
            wv1.setCurrentItem(0);
        }
        if (wv2 != null) {
            wv2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        }
        if (wv3 != null) {
            wv3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        }
        fillSecond(0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (wv1 == null) {
            return;
        }
        wv1.setCurrentItem(option1);
        fillSecond(wv1.getCurrentItem(), option2);
        fillThird(wv1.getCurrentItem(), current(wv2), option3);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(wv1), current(wv2), current(wv3),
                    clickView != null ? clickView : contentView);
        }
    }

    private void fillSecond(int index1, int index2) {
        if (wv2 != null && items2 != null) {
            wv2.setItems(index1 < items2.size() ? items2.get(index1) : null);
            wv2.setCurrentItem(index2);
        }
        fillThird(index1, current(wv2), restored(wv3));
    }

    private void fillThird(int index1, int index2, int index3) {
        if (wv3 == null || items3 == null) {
            return;
        }
        List<T> third = null;
        if (index1 < items3.size() && items3.get(index1) != null && index2 < items3.get(index1).size()) {
            third = items3.get(index1).get(index2);
        }
        wv3.setItems(third);
        wv3.setCurrentItem(index3);
    }

    private int restored(WheelView wheel) {
        return mPickerOptions.restoreItem ? 0 : current(wheel);
    }

    private static int current(WheelView wheel) {
        return wheel == null || wheel.getVisibility() == View.GONE ? 0 : wheel.getCurrentItem();
    }
}
