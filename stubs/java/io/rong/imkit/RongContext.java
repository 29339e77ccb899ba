// Stand-in for RongCloud IMKit's io.rong.imkit.RongContext: the kit's application context and
// its user info cache.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class RongContext extends ContextWrapper {
    private static RongContext sInstance;

    private RongContext(Context base) {
        super(base);
    }

    static void init(Context context) {
        sInstance = new RongContext(context);
    }

    public static RongContext getInstance() {
        return sInstance;
    }

    /**
     * The cached user, or null (the user info provider is then asked, as by RongUserInfoManager).
     */
    public UserInfo getUserInfoFromCache(String userId) {
        return RongUserInfoManager.getInstance().getUserInfo(userId);
    }
}
