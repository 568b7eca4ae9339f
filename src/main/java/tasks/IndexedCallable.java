/*
 * Callable that applies stored ConfigSettings to a RemoteConfigManager and returns null, so the
 * work can be submitted to an executor and awaited through its Future.
 */
package tasks;

import java.util.concurrent.Callable;

import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfigManager;

/**
 * Kind 1, run on the remote config's executor: applies the fetch settings to the config.
 */
public final class IndexedCallable implements Callable {
    public final int kind;
    public final Object config;
    public final Object settings;

    public IndexedCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.config = obj;
        this.settings = obj2;
    }

    /**
     * kind is never read: every call casts both objects and applies the settings, throwing
     * ClassCastException if the constructor was given other types.
     */
    @Override
    public final Object call() {
        ((RemoteConfigManager) this.config).setConfigSettings((ConfigSettings) this.settings);
        return null;
    }
}
