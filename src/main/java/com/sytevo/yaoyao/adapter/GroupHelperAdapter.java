/*
 * Binds the rows for group join requests, showing the group's name and avatar, the applicant's
 * message and the request status. Taps on the accept button are reported through the base
 * adapter's child-click listener. Both the applicant's user info and the group info are refreshed
 * in the Rong IM caches.
 */
package com.sytevo.yaoyao.adapter;

import android.net.Uri;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.GroupHelperData;
import com.sytevo.yaoyao.databinding.ItemGroupHelperBinding;
import com.sytevo.yaoyao.glide.LoadImage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * 功能描述：群小助手
 */
public class GroupHelperAdapter extends MyBaseAdapter<ItemGroupHelperBinding, GroupHelperData.GroupHelper> {

    public GroupHelperAdapter() {
        super(R.layout.item_group_helper);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemGroupHelperBinding> helper, GroupHelperData.GroupHelper item) {
        if (item == null) return;

        helper.getBinding().setGroupName(item.getGroupName());
        helper.getBinding().setMessage(item.getApplyRemark());
        // The status value goes straight to the layout binding, which decides how the row and its
        // button look.
        helper.getBinding().setStatus(item.getStatus());

        LoadImage.loadImage(mContext, item.getGroupAvatar(), helper.getBinding().image);

        // Registering the button id makes its taps go to the adapter's item-child click listener,
        // with the row's position, instead of being handled here.
        helper.addOnClickListener(helper.getBinding().acceptBtn.getId());

        // 更新用户缓存
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(item.getMemberId(), item.getMemberName(), Uri.parse(item.getMemberAvatar())));
        // 更新群信息缓存
        RongIM.getInstance().refreshGroupInfoCache(new Group(item.getGroupId(), item.getGroupName(), Uri.parse(item.getGroupAvatar())));
    }
}
