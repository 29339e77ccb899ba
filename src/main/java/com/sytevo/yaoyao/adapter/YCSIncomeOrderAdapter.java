/*
 * Fills one income order row from text getters the data item already formats; the adapter only
 * copies them into the views. The money colour is the one value resolved here.
 */
package com.sytevo.yaoyao.adapter;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.YCSIncomeListData;
import com.sytevo.yaoyao.databinding.ItemYcsIncomeOrderBinding;

public class YCSIncomeOrderAdapter extends MyBaseAdapter<ItemYcsIncomeOrderBinding, YCSIncomeListData.IncomeOrder> {

    public YCSIncomeOrderAdapter() {
        super(R.layout.item_ycs_income_order);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemYcsIncomeOrderBinding> helper, YCSIncomeListData.IncomeOrder item) {
        if (item == null) {
            return;
        }
        helper.getBinding().tvName.setText(item.getOrderTypeText());
        helper.getBinding().tvOrderNo.setText(item.getOrderNoText());
        helper.getBinding().tvIncome.setText(item.getOrderMoneyText());
        // getOrderMoneyTextColor supplies a colour resource id, which is resolved through the
        // Resources here. Passing it straight to setTextColor would treat the id as an ARGB value.
        helper.getBinding().tvIncome.setTextColor(mContext.getResources().getColor(item.getOrderMoneyTextColor()));
        helper.getBinding().tvTime.setText(item.getOrderTimeText());
    }
}
