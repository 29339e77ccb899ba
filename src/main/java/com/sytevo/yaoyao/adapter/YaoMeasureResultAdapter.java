/*
 * Binds one measurement result row. It formats the birthday as a date, sets the result text, and
 * passes two flags: isMySelf when measureType is 1, and isSolar when dateType is 1.
 */
package com.sytevo.yaoyao.adapter;

import android.text.format.DateFormat;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.YaoMeasureData;
import com.sytevo.yaoyao.databinding.ItemYaoMeasureResultBinding;

public class YaoMeasureResultAdapter extends MyBaseAdapter<ItemYaoMeasureResultBinding, YaoMeasureData.MeasureResult>{

    public YaoMeasureResultAdapter() {
        super(R.layout.item_yao_measure_result);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemYaoMeasureResultBinding> holder, YaoMeasureData.MeasureResult item) {
        // getBirthday is in seconds; multiplying by 1000L yields milliseconds as a long, so
        // 946684800 becomes 946684800000.
        holder.getBinding().setBirthday(DateFormat.format("yyyy-MM-dd", item.getBirthday() * 1000L).toString());
        holder.getBinding().setContent(item.getResult());
        holder.getBinding().setIsMySelf(item.getMeasureType() == 1);
        holder.getBinding().setIsSolar(item.getDateType() == 1);
    }
}
