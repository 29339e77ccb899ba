/*
 * Binds friend-request entries to rows: avatar and nickname, plus either an accept button or a
 * status text, depending on the request's status code.
 */
package com.sytevo.yaoyao.adapter;

import android.net.Uri;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.contacts.C;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.ItemFriendItemBinding;
import com.sytevo.yaoyao.glide.LoadImage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class NewFriendAdapter extends MyBaseAdapter<ItemFriendItemBinding, FriendData> {

    public NewFriendAdapter () {
        super(R.layout.item_friend_item);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemFriendItemBinding> helper, FriendData item) {
        if (item == null) {
            return;
        }
        // The divider is hidden only on the last row. With 3 items, position 2 equals 3 - 1, so
        // that row shows no line.
        helper.getBinding().setShowLine(helper.getAdapterPosition() != getItemCount() - 1);
        helper.getBinding().setShowCheck(false);
        helper.getBinding().setName(item.getNickname());
        LoadImage.loadImage(mContext, item.getAvatar(), helper.getBinding().image);
        // Status 2 shows only the button. Every other status passes null for the button text and
        // shows the text from getShowText instead.
        helper.getBinding().setRightBtnText(item.getStatus() == 2 ? "接受" : null);
        helper.getBinding().setRightTextText(item.getStatus() != 2 ? C.ChatApplyShowStatus.getShowText(item.getStatus()) : null);
        // Statuses 4 and 5 colour the status text red, and every other status uses the dark grey.
        helper.getBinding().rightText.setTextColor(mContext.getResources().getColor(item.getStatus() == 5 || item.getStatus() == 4 ? R.color.colorRed : R.color.colorGrayBgDark));
        helper.addOnClickListener(helper.getBinding().rightBtn.getId());
        // Each bind pushes this friend into the RongIM user cache, so chat screens can show the
        // name and avatar without their own lookup.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(item.getMemberId(), item.getNickname(), Uri.parse(item.getAvatar())));
    }
}
