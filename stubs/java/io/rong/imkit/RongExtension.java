// Stand-in for RongCloud IMKit's io.rong.imkit.RongExtension: the extension area under the
// conversation's input box. It shows one button per plugin of the registered extension modules
// and runs the plugins' permission requests and activities through the conversation fragment.
package io.rong.imkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private Fragment mFragment;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private final List<IPluginModule> mPlugins = new ArrayList<>();

    public RongExtension(Context context) {
        super(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called by the conversation fragment: collects the plugins of every registered module.
     */
    public void setConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        mFragment = fragment;
        mConversationType = type;
        mTargetId = targetId;
        mPlugins.clear();
        removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> plugins = module.getPluginModules(type);
            if (plugins != null) mPlugins.addAll(plugins);
        }
        for (final IPluginModule plugin : mPlugins) {
            Button button = new Button(getContext());
            button.setText(plugin.obtainTitle(getContext()));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    plugin.onClick(mFragment, RongExtension.this);
                }
            });
            addView(button);
        }
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    // The fragment sees ((plugin index + 1) << 8) + the plugin's own code (its low 8 bits).
    private int encode(int requestCode, IPluginModule plugin) {
        return ((mPlugins.indexOf(plugin) + 1) << 8) + (requestCode & 0xff);
    }

    private IPluginModule decode(int requestCode) {
        int index = (requestCode >> 8) - 1;
        return index >= 0 && index < mPlugins.size() ? mPlugins.get(index) : null;
    }

    /**
     * A requestCode above 255 has its high bits masked away by encode, so the plugin later sees a
     * different code; IMKit's RongExtension throws IllegalArgumentException for such a code
     * instead.
     */
    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        mFragment.requestPermissions(permissions, encode(requestCode, plugin));
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        mFragment.startActivityForResult(intent, encode(requestCode, plugin));
    }

    public void showRequestPermissionFailedAlter(String content) {
        new AlertDialog.Builder(getContext())
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        IPluginModule plugin = decode(requestCode);
        if (plugin instanceof IPluginRequestPermissionResultCallback) {
            return ((IPluginRequestPermissionResultCallback) plugin).onRequestPermissionResult(mFragment, this,
                    requestCode & 0xff, permissions, grantResults);
        }
        return false;
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule plugin = decode(requestCode);
        if (plugin == null) return;
        if (plugin instanceof DefaultLocationPlugin) {
            ((DefaultLocationPlugin) plugin).setRongExtension(this);
        }
        plugin.onActivityResult(requestCode & 0xff, resultCode, data);
    }
}
