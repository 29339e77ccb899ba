/*
 * Shows friends in sections, where header rows show the section header text and item rows show a
 * friend's nickname and avatar. Every item row has a divider except the one at the very last
 * position. Unless the adapter is built for the blacklist, each row also shows an add button or an
 * added label, and clicks on that button are reported to the adapter's child-click listener.
 */
package com.sytevo.yaoyao.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseSectionAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.ContactsFriendData;
import com.sytevo.yaoyao.databinding.HeadFriendItemBinding;
import com.sytevo.yaoyao.databinding.ItemFriendItemBinding;
import com.sytevo.yaoyao.glide.LoadImage;

import java.util.ArrayList;

public class ContactsFriendAdapter extends MyBaseSectionAdapter<ContactsFriendData, HeadFriendItemBinding, ItemFriendItemBinding> {

    private boolean mIsBlackList;

    public ContactsFriendAdapter() {
        this(false);
    }

    public ContactsFriendAdapter(boolean isBlackList) {
        super(R.layout.item_friend_item, R.layout.head_friend_item, new ArrayList<>());
        mIsBlackList = isBlackList;
    }

    @Override
    protected void setHeadView(MyBaseViewHolder<HeadFriendItemBinding> holder, SectionEntity<ContactsFriendData> item) {
        holder.getBinding().setText(item.header);
    }

    @Override
    protected void setItemView(MyBaseViewHolder<ItemFriendItemBinding> holder, SectionEntity<ContactsFriendData> item) {
        if (item == null)
            return;
        ContactsFriendData data = item.t;
        if (data == null)
            return;
        holder.getBinding().setShowCheck(false);
        // Only the item at the final adapter position hides its divider line.
        holder.getBinding().setShowLine(holder.getAdapterPosition() != getItemCount() - 1);

        holder.getBinding().setName(data.getNickname());

        LoadImage.loadImage(mContext, data.getAvatar(), holder.getBinding().image);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) (holder.getBinding().container.getLayoutParams());
        lp.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        holder.getBinding().container.setLayoutParams(lp);
        if (!mIsBlackList){
            // An isFriend of 0 gives the button its text and no label, 1 gives the label and no
            // button text, and any other value leaves both null.
            holder.getBinding().setRightBtnText(data.getIsFriend() == 0 ? "添加" : null);
            holder.getBinding().setRightTextText(data.getIsFriend() == 1 ? "已添加" : null);
            holder.addOnClickListener(holder.getBinding().rightBtn.getId());
        }
    }

}
