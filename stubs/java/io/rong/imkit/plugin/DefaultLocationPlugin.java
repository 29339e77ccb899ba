// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.DefaultLocationPlugin: the extension
// button that opens the location picker and sends the picked place as a LocationMessage.
package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.location.AMapLocationActivity;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

public class DefaultLocationPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    private RongExtension mExtension;

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        mExtension = extension;
        // This stub opens the picker at once without checking location permissions, unlike IMKit's
        // plugin, which first asks for any missing ones through the extension.
        extension.startActivityForPluginResult(new Intent(currentFragment.getActivity(), AMapLocationActivity.class), 1, this);
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                             String[] permissions, int[] grantResults) {
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            onClick(fragment, extension);
        }
        return true;
    }

    public void setRongExtension(RongExtension extension) {
        mExtension = extension;
    }

    /**
     * The picker answers with the extras "lat", "lng", "poi" and "thumb" (see AMapLocationActivity).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || mExtension == null) return;
        String thumb = data.getStringExtra("thumb");
        LocationMessage content = LocationMessage.obtain(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0),
                data.getStringExtra("poi"), thumb == null ? null : Uri.parse(thumb));
        RongIM.getInstance().sendMessage(Message.obtain(mExtension.getTargetId(), mExtension.getConversationType(), content));
    }
}
