/*
 * Binds search results for people: avatar, age, identity and membership flags, level, nickname,
 * sex, and a location line. Each bind also puts the person into the RongIM user cache.
 */
package com.sytevo.yaoyao.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.ItemSearchFriendResultBinding;
import com.sytevo.yaoyao.glide.LoadImage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.Formatter;

public class SearchFriendResultAdapter extends MyBaseAdapter<ItemSearchFriendResultBinding, FriendData> {

    /**
     * Chosen at construction: true makes the location line show a formatted distance, and false
     * makes it show the area.
     */
    private boolean isLocation;//true 显示距离，false 显示地区

    public SearchFriendResultAdapter () {
        this(false);
    }

    public SearchFriendResultAdapter (boolean isLocation) {
        super(R.layout.item_search_friend_result);
        this.isLocation = isLocation;
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemSearchFriendResultBinding> helper, FriendData item) {
        if (item == null) {
            return;
        }
        LoadImage.loadImage(mContext, item.getAvatar(), helper.getBinding().image);
        helper.getBinding().setAge(item.getAge() + "岁");
        // The identity and membership flags are true only when the value is exactly 1.
        helper.getBinding().setIsIdentity(item.getIsIdentify() == 1);
        helper.getBinding().setIsMember(item.getIsMember() == 1);
        helper.getBinding().setMemberLeve(item.getMemberLevel());
        helper.getBinding().setLocation(item.getAge());
        helper.getBinding().setName(item.getNickname());
        helper.getBinding().setSex(item.getSex());
        // This last setLocation call sets what the location line shows. An empty distance or area
        // becomes null, not an empty string.
        helper.getBinding().setLocation(isLocation ? (TextUtils.isEmpty(item.getDistance()) ? null : getDistance(item.getDistance())) : (TextUtils.isEmpty(item.getArea()) ? null : item.getArea()));
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(item.getMemberId(), item.getNickname(), Uri.parse(item.getAvatar())));
    }

    private String getDistance (String distance) {
        if (TextUtils.isEmpty(distance)) {
            return null;
        }
        // The distance string is parsed as a float, so text that is not a number throws a
        // NumberFormatException here.
        float f = Float.valueOf(distance);
        // Values under 1 are turned into whole metres, so "0.35" gives "350 m". Values of 1 or
        // more keep the original string, so "2.5" gives "2.5 Km".
        if (f < 1) {
            return new Formatter().format("%d m", (int)(f * 1000)).toString();
        } else {
            return new Formatter().format("%s Km", distance).toString();
        }
    }
}
