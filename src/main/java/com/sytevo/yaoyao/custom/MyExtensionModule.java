package com.sytevo.yaoyao.custom;

import com.sytevo.yaoyao.ui.activity.chat.MyLocaionPlugin;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * Default Rong extension module with the stock location plugin swapped for MyLocaionPlugin, which
 * checks the location permissions first and opens the app's own map picker. Every other plugin
 * is kept in its place.
 */
public class MyExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        List<IPluginModule> defaults = super.getPluginModules(conversationType);
        if (defaults != null) {
            for (IPluginModule plugin : defaults) {
                // MyLocaionPlugin is itself a DefaultLocationPlugin, so the exact class is matched.
                if (plugin != null && plugin.getClass() == DefaultLocationPlugin.class) {
                    plugins.add(new MyLocaionPlugin());
                } else {
                    plugins.add(plugin);
                }
            }
        }
        return plugins;
    }
}
