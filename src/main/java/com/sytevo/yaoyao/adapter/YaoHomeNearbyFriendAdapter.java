/*
 * Binds a nearby-friend row: formatted distance, nickname, mate words and avatar. Like the friend
 * list, every bind also refreshes RongIM's user info cache for that member. The distance arrives
 * as a string in kilometres, and getDistance turns it into metres or kilometres for display.
 */
package com.sytevo.yaoyao.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.YaoHomeData;
import com.sytevo.yaoyao.databinding.ItemYaoHomeNearbyFriendBinding;
import com.sytevo.yaoyao.glide.LoadImage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.Formatter;

public class YaoHomeNearbyFriendAdapter extends MyBaseAdapter<ItemYaoHomeNearbyFriendBinding, YaoHomeData.NearbyFriend> {

    public YaoHomeNearbyFriendAdapter() {
        super(R.layout.item_yao_home_nearby_friend);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemYaoHomeNearbyFriendBinding> holder, YaoHomeData.NearbyFriend item) {
        holder.getBinding().setLocation(getDistance(item.getDistance()));
        holder.getBinding().setName(item.getNickname());
        holder.getBinding().setWords(item.getMateWord());
        LoadImage.loadImage(mContext,item.getAvatar(),holder.getBinding().avatar);


        //向融云注册自己的好友
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(item.getMemberId(),item.getNickname(), Uri.parse(item.getAvatar())));
    }

    /**
     * Values under 1 become whole metres, truncated by the int cast: "0.3456" gives 345 m. Values
     * of 1 or more keep the original text: "2.5" gives "2.5 Km". An empty or null string returns
     * null, leaving the location unset.
     */
    private String getDistance(String dis) {
        if (TextUtils.isEmpty(dis)) return null;

        // Text that is not a number makes Float.valueOf throw NumberFormatException, which setView
        // does not catch.
        float distance = Float.valueOf(dis);

        String value;
        if (distance < 1) {
            value = new Formatter().format("%d m", (int) (1000 * distance)).toString();
        } else {
            value = new Formatter().format("%s Km", dis).toString();
        }
        return value;
    }
}
