/*
 * Fills a friend list row through data binding: avatar via LoadImage, then province-and-city and
 * nickname. Each time a row is bound, it also pushes that friend's id, nickname and avatar into
 * RongIM's user info cache, so chat views can show the same name and picture.
 */
package com.sytevo.yaoyao.adapter;

import android.net.Uri;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.YaoFriendListData;
import com.sytevo.yaoyao.databinding.ItemYaoFriendListBinding;
import com.sytevo.yaoyao.glide.LoadImage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class YaoFriendAdapter extends MyBaseAdapter<ItemYaoFriendListBinding, YaoFriendListData.YaoFriend> {

    public YaoFriendAdapter() {
        super(R.layout.item_yao_friend_list);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemYaoFriendListBinding> holder, YaoFriendListData.YaoFriend item) {
        // A null entry skips both the binding and the RongIM cache update.
        if (item == null) return;

        LoadImage.loadImage(mContext,item.getAvatar(),holder.getBinding().image);
        holder.getBinding().setCity(item.getProvinceAndCity());
        holder.getBinding().setNick(item.getNickname());
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(item.getMemberId(),item.getNickname(), Uri.parse(item.getAvatar())));
    }
}
