// Stand-in for RongCloud IMKit's io.rong.imkit.userInfoCache.RongUserInfoManager: the user and
// group info caches. A miss asks the app's provider; what it returns (or later puts in through
// refreshUserInfoCache / refreshGroupInfoCache) is cached.
package io.rong.imkit.userInfoCache;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> mUsers = new HashMap<>();
    private final Map<String, Group> mGroups = new HashMap<>();
    private RongIM.UserInfoProvider mUserInfoProvider;
    private RongIM.GroupInfoProvider mGroupInfoProvider;
    private boolean mCacheUserInfo = true;
    private boolean mCacheGroupInfo = true;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean cache) {
        mUserInfoProvider = provider;
        mCacheUserInfo = cache;
    }

    public void setGroupInfoProvider(RongIM.GroupInfoProvider provider, boolean cache) {
        mGroupInfoProvider = provider;
        mCacheGroupInfo = cache;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo userInfo = mUsers.get(userId);
        if (userInfo == null && mUserInfoProvider != null) {
            // In this stub the provider is asked on the calling thread and its answer is returned
            // at once, unlike IMKit, which asks it in the background, returns null on a miss and
            // passes the info on later.
            userInfo = mUserInfoProvider.getUserInfo(userId);
            if (userInfo != null && mCacheUserInfo) mUsers.put(userId, userInfo);
        }
        return userInfo;
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) return null;
        Group group = mGroups.get(groupId);
        if (group == null && mGroupInfoProvider != null) {
            group = mGroupInfoProvider.getGroupInfo(groupId);
            if (group != null && mCacheGroupInfo) mGroups.put(groupId, group);
        }
        return group;
    }

    public void clear() {
        mUsers.clear();
        mGroups.clear();
    }

    public void setUserInfo(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) mUsers.put(userInfo.getUserId(), userInfo);
    }

    public void setGroupInfo(Group group) {
        if (group != null && group.getId() != null) mGroups.put(group.getId(), group);
    }
}
