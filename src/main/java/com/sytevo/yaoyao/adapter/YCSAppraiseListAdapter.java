/*
 * Binds one evaluation row: the evaluating user's avatar and nickname, the evaluation text and a
 * rating bar. A missing user leaves the placeholder avatar and an empty name.
 */
package com.sytevo.yaoyao.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.databinding.ItemYcsAppraiseListBinding;
import com.sytevo.yaoyao.util.StringUtils;

public class YCSAppraiseListAdapter extends MyBaseAdapter<ItemYcsAppraiseListBinding, YCSListData.Evaluate> {

    public YCSAppraiseListAdapter() {
        super(R.layout.item_ycs_appraise_list);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemYcsAppraiseListBinding> helper, YCSListData.Evaluate item) {
        if (item == null) {
            return;
        }
        Glide.with(mContext)
                .load(item.getEvaluateUser() == null ? "" : item.getEvaluateUser().getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.ic_avatar_default))
                .into(helper.getBinding().ivAvatar);
        helper.getBinding().tvName.setText(item.getEvaluateUser() == null ? "" : item.getEvaluateUser().getNickname());
        helper.getBinding().tvContent.setText(item.getEvaluateContent());
        // The level arrives as a string and is converted with StringUtils.toFloat before being set
        // as the star rating.
        helper.getBinding().rb.setRating(StringUtils.toFloat(item.getEvaluateLevel()));
    }
}
