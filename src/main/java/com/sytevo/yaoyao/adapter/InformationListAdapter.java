/*
 * Binds article rows that show a publish date, a cover image and a title.
 */
package com.sytevo.yaoyao.adapter;

import android.text.format.DateFormat;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.InformationListData;
import com.sytevo.yaoyao.databinding.ItemYaoInformationBinding;
import com.sytevo.yaoyao.glide.LoadImage;

public class InformationListAdapter extends MyBaseAdapter<ItemYaoInformationBinding, InformationListData.Information> {

    public InformationListAdapter() {
        super(R.layout.item_yao_information);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemYaoInformationBinding> helper, InformationListData.Information item) {
        if (item == null) {
            return;
        }
        // getDatePublish is treated as seconds and scaled to milliseconds. The long literal keeps
        // the product in long, so 3,000,000 becomes 3,000,000,000 ms instead of overflowing int.
        // The date is formatted as year-month-day in the device's default time zone.
        helper.getBinding().setDate(DateFormat.format("yyyy-MM-dd", item.getDatePublish() * 1000L).toString());
        LoadImage.loadImage(mContext, item.getImage(), helper.getBinding().image);
        helper.getBinding().setTitle(item.getTitle());
    }
}
