// Stand-in for RongCloud IMKit's io.rong.imkit.RongExtensionManager: the registered extension
// modules, whose plugins fill the extension area of the conversation screen.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> mModules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public List<IExtensionModule> getExtensionModules() {
        return mModules;
    }

    public void registerExtensionModule(IExtensionModule module) {
        if (module != null && !mModules.contains(module)) mModules.add(module);
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        mModules.remove(module);
    }
}
