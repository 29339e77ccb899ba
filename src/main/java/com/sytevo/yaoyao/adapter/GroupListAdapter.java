/*
 * Binds group rows using the friend-row layout with its checkbox hidden, and registers each
 * group's id, name and avatar in RongIM's group info cache as its row is bound.
 */
package com.sytevo.yaoyao.adapter;

import android.net.Uri;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.GroupData;
import com.sytevo.yaoyao.databinding.ItemFriendItemBinding;
import com.sytevo.yaoyao.glide.LoadImage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

public class GroupListAdapter extends MyBaseAdapter<ItemFriendItemBinding, GroupData> {

    public GroupListAdapter() {
        super(R.layout.item_friend_item);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemFriendItemBinding> helper, GroupData data) {
        if (data == null) {
            return;
        }
        helper.getBinding().setShowCheck(false);
        // The divider is hidden only on the last row, so with five groups the row at position 4
        // has no line.
        helper.getBinding().setShowLine(helper.getAdapterPosition() != getItemCount() - 1);
        LoadImage.loadImage(mContext, data.getAvatar(), helper.getBinding().image);
        helper.getBinding().setName(data.getName());
        RongIM.getInstance().refreshGroupInfoCache(new Group(data.getGroupId(), data.getName(), Uri.parse(data.getAvatar())));
    }
}
