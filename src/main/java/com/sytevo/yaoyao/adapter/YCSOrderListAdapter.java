/*
 * Binds one order management row: avatar with a placeholder while loading, name, booking time, and
 * the order number shown behind a fixed label.
 */
package com.sytevo.yaoyao.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.YCSOrderListData;
import com.sytevo.yaoyao.databinding.ItemYcsOrderManageBinding;

public class YCSOrderListAdapter extends MyBaseAdapter<ItemYcsOrderManageBinding, YCSOrderListData.YCSOrder> {

    public YCSOrderListAdapter() {
        super(R.layout.item_ycs_order_manage);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemYcsOrderManageBinding> helper, YCSOrderListData.YCSOrder item) {
        if (item == null) {
            return;
        }
        Glide.with(mContext).load(item.getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.ic_avatar_default))
                .into(helper.getBinding().ivAvatar);
        helper.getBinding().tvName.setText(item.getName());
        // Prefixes the order number with the label "订单号：".
        helper.getBinding().tvNum.setText(String.format("订单号：%s", item.getOrderNo()));
        helper.getBinding().tvDate.setText(item.getBookTime());
    }
}
