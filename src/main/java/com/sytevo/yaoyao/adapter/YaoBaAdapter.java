/*
 * Binds one topic into an item_yao_ba row. Glide loads the topic image and shows img_default until
 * it arrives. The title is set, and the count is shown with the suffix 发布. A red hot tag appears
 * at the title's right end only for topics flagged hot.
 */
package com.sytevo.yaoyao.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.YaoTopicListData;
import com.sytevo.yaoyao.databinding.ItemYaoBaBinding;

public class YaoBaAdapter extends MyBaseAdapter<ItemYaoBaBinding, YaoTopicListData.YaoTopic> {

    public YaoBaAdapter() {
        super(R.layout.item_yao_ba);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemYaoBaBinding> holder, YaoTopicListData.YaoTopic item) {
        // A null entry returns before any view is touched.
        if (item == null) return;

        Glide.with(mContext).load(item.getImgUrl())
                .apply(new RequestOptions()
                .placeholder(R.drawable.img_default))
                .into(holder.getBinding().ivImg);
        holder.getBinding().tvTitle.setText(item.getTitle());
        holder.getBinding().tvCount.setText(String.format("%s发布", item.getCount()));
        // Passing 0 as the end drawable clears it, so a recycled row that last showed a hot topic
        // loses the tag.
        holder.getBinding().tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isHotBoolean() ? R.drawable.ic_hot_red_tag : 0, 0);
    }
}
