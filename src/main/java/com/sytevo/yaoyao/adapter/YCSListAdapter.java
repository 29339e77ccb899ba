/*
 * Binds one row of the list: avatar, name, tags, price and a row of five level icons. The type
 * string, fixed at construction, decides whether every row shows the item's cost or the free
 * label.
 */
package com.sytevo.yaoyao.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.databinding.ItemYcsListBinding;

public class YCSListAdapter extends MyBaseAdapter<ItemYcsListBinding, YCSListData.YCS> {

    /**
     * When type is "0", the cost label of every row reads 免费 in place of the item's own cost.
     */
    private String type;

    public YCSListAdapter(String type) {
        super(R.layout.item_ycs_list);
        this.type = type;
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemYcsListBinding> helper, YCSListData.YCS item) {
        if (item == null) {
            return;
        }
        Glide.with(mContext)
                .load(item.getYcsAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.ic_avatar_default))
                .into(helper.getBinding().ivAvatar);
        helper.getBinding().tvName.setText(item.getYcsName());
        helper.getBinding().tvTag.setText(item.getTags());
        helper.getBinding().tvCost.setText(TextUtils.equals(type, "0") ? "免费" : item.getCost());
        // getLevelResource must return at least five drawable ids, one per icon in order. A
        // shorter array throws ArrayIndexOutOfBoundsException here.
        helper.getBinding().ivLevel1.setImageResource(item.getLevelResource()[0]);
        helper.getBinding().ivLevel2.setImageResource(item.getLevelResource()[1]);
        helper.getBinding().ivLevel3.setImageResource(item.getLevelResource()[2]);
        helper.getBinding().ivLevel4.setImageResource(item.getLevelResource()[3]);
        helper.getBinding().ivLevel5.setImageResource(item.getLevelResource()[4]);
    }
}
