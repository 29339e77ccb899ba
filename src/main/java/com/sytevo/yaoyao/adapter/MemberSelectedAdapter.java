/*
 * Shows the selected members as avatar-only tiles and removes a member by member id rather than by
 * object identity.
 */
package com.sytevo.yaoyao.adapter;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.ItemMemberSelectedBinding;
import com.sytevo.yaoyao.glide.LoadImage;

import java.util.List;

public class MemberSelectedAdapter extends MyBaseAdapter<ItemMemberSelectedBinding, FriendData> {

    public MemberSelectedAdapter() {
        super(R.layout.item_member_selected);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemMemberSelectedBinding> helper, FriendData item) {
        if (item == null) {
            return;
        }
        LoadImage.loadImage(mContext, item.getAvatar(), helper.getBinding().image);
    }

    /**
     * Scans in order and removes only the first entry whose member id equals the given one; with
     * no match the list stays unchanged.
     */
    public void remove(FriendData item) {
        List<FriendData> list = getData();
        for (int i = 0; i < list.size(); i++) {
            FriendData data = list.get(i);
            if (data.getMemberId().equals(item.getMemberId())) {
                super.remove(i);
                return;
            }
        }
    }
}
