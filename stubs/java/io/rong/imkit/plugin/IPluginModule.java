// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.IPluginModule: one button of the
// conversation screen's extension area.
package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginModule {
    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
