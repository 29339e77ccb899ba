/*
 * Renders group members in sections: header rows show the section title, and item rows show a
 * member's name, avatar and an optional checkbox. Whether checkboxes appear is fixed when the
 * adapter is constructed, while each row's checked state is read from the member's own flag at
 * bind time. Binding a member row also updates RongIM's user info cache with that member's id,
 * nickname and avatar.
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

public class GroupMemberAdapter extends MyBaseSectionAdapter<FriendData, HeadFriendItemBinding, ItemFriendItemBinding> {

    /**
     * Set once in the constructor and never changed afterwards, so switching selection mode on or
     * off takes a new adapter.
     */
    private boolean canCheck;

    public GroupMemberAdapter(boolean canCheck) {
        super(R.layout.item_friend_item, R.layout.head_friend_item, new ArrayList<>());
        this.canCheck = canCheck;
    }

    @Override
    protected void setHeadView(MyBaseViewHolder<HeadFriendItemBinding> helper, SectionEntity<FriendData> item) {
        if (item == null) {
            return;
        }
        helper.getBinding().setText(item.header);
    }

    @Override
    protected void setItemView(MyBaseViewHolder<ItemFriendItemBinding> helper, SectionEntity<FriendData> item) {
        if (item == null) {
            return;
        }
        FriendData data = item.t;
        if (data == null) {
            return;
        }
        helper.getBinding().setName(data.getNickname());
        LoadImage.loadImage(mContext, data.getAvatar(), helper.getBinding().image);
        // getItemCount counts header rows too, so only the adapter's very last row loses its
        // divider.
        helper.getBinding().setShowLine(helper.getAdapterPosition() != getItemCount() - 1);
        helper.getBinding().setShowCheck(canCheck);
        helper.getBinding().setIsCheck(data.isCheck());
        // The cast requires the container to sit inside a LinearLayout. The top margin is set
        // again on every bind, so recycled rows all get the same spacing.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getBinding().container.getLayoutParams();
        params.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        helper.getBinding().container.setLayoutParams(params);

        RongIM.getInstance().refreshUserInfoCache(new UserInfo(
                item.t.getMemberId(),
                item.t.getNickname(),
                Uri.parse(item.t.getAvatar())
        ));
    }
}
