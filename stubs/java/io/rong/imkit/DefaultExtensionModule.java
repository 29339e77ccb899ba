// Stand-in for RongCloud IMKit's io.rong.imkit.DefaultExtensionModule: the module RongIM.init
// registers; its one plugin is the location plugin.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class DefaultExtensionModule implements IExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new DefaultLocationPlugin());
        return plugins;
    }
}
