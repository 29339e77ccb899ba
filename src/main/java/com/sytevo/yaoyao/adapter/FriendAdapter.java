/*
 * Binds a sectioned contact list, where header rows show a section title and item rows show a
 * contact's avatar and nickname. Each bound contact is also pushed into the Rong IM user cache so
 * chat screens show the same name and avatar.
 */
package com.sytevo.yaoyao.adapter;

import android.net.Uri;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseSectionAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.HeadFriendItemBinding;
import com.sytevo.yaoyao.databinding.ItemFriendItemBinding;
import com.sytevo.yaoyao.glide.LoadImage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;

/**
 * 功能描述：联系人列表
 */
public class FriendAdapter extends MyBaseSectionAdapter<FriendData, HeadFriendItemBinding, ItemFriendItemBinding> {

    public FriendAdapter() {
        super(R.layout.item_friend_item, R.layout.head_friend_item, new ArrayList<>());
    }

    @Override
    protected void setHeadView(MyBaseViewHolder<HeadFriendItemBinding> helper, SectionEntity<FriendData> item) {
        helper.getBinding().setText(item.header);
    }

    @Override
    protected void setItemView(MyBaseViewHolder<ItemFriendItemBinding> helper, SectionEntity<FriendData> item) {
        if (item == null) return;
        // Section rows with no contact attached are skipped.
        if (item.t == null) return;

        helper.getBinding().setShowCheck(false);
        // getItemCount counts header rows too, so only the very last row of the whole list hides
        // its divider.
        helper.getBinding().setShowLine(helper.getAdapterPosition() != getItemCount() - 1);
        helper.getBinding().setName(item.t.getNickname());
        LoadImage.loadImage(mContext, item.t.getAvatar(), helper.getBinding().image);

        // The top margin is set again on every bind, so a recycled view always ends up with the
        // same 10dp spacing.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getBinding().container.getLayoutParams();
        layoutParams.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        helper.getBinding().container.setLayoutParams(layoutParams);

        // 更新用户缓存
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(item.t.getMemberId(),
                item.t.getNickname(), Uri.parse(item.t.getAvatar())));
    }
}
