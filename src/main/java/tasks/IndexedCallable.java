package tasks;

import java.util.concurrent.Callable;

import remoteconfig.FetchSettings;
import remoteconfig.RemoteConfig;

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

    @Override
    public final Object call() {
        ((RemoteConfig) this.config).setConfigSettings((FetchSettings) this.settings);
        return null;
    }
}
