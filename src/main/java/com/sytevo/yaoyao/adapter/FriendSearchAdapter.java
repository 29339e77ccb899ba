/*
 * Binds the flat list of contact search results using the same row layout as the contact list,
 * with the check mark hidden. Each bound contact is also pushed into the Rong IM user cache.
 */
package com.sytevo.yaoyao.adapter;

import android.net.Uri;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.ItemFriendItemBinding;
import com.sytevo.yaoyao.glide.LoadImage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 功能描述：联系人搜索列表
 */
public class FriendSearchAdapter extends MyBaseAdapter<ItemFriendItemBinding, FriendData> {

    public FriendSearchAdapter() {
        super(R.layout.item_friend_item);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemFriendItemBinding> helper, FriendData item) {
        if (item == null) return;

        helper.getBinding().setShowCheck(false);
        // Hides the divider line only on the last result.
        helper.getBinding().setShowLine(helper.getAdapterPosition() != getItemCount() - 1);
        helper.getBinding().setName(item.getNickname());
        LoadImage.loadImage(mContext, item.getAvatar(), helper.getBinding().image);

        // 更新用户缓存
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(item.getMemberId(), item.getNickname(), Uri.parse(item.getAvatar())));
    }
}
