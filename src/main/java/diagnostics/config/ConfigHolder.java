/*
 * Forwards configuration queries to a delegate ConfigHolder held in an AtomicReference, and
 * answers with defaults until one is present: the shared noopDelegate for lookups and false for
 * both checks. The constructor registers a DeferredHandler with the deferred component to run when
 * it becomes available.
 */
package diagnostics.config;

import handlers.DeferredHandler;

import deferred.DeferredComponent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder {
    public static final ProcessInfoHelper noopDelegate = new ProcessInfoHelper();
    public final AtomicReference delegate = new AtomicReference(null);
    public final DeferredComponent remoteConfig;

    public ConfigHolder(DeferredComponent component) {
        this.remoteConfig = component;
        component.whenAvailable(new DeferredHandler(this, 23));
    }

    /**
     * Reads the reference once per call, so a delegate set concurrently is seen by the next call.
     */
    public final ProcessInfoHelper getDelegateFor(String str) {
        ConfigHolder configHolder = (ConfigHolder) this.delegate.get();
        return configHolder == null ? noopDelegate : configHolder.getDelegateFor(str);
    }

    public final boolean isEnabled() {
        ConfigHolder configHolder = (ConfigHolder) this.delegate.get();
        return configHolder != null && configHolder.isEnabled();
    }

    public final boolean isEnabledFor(String str) {
        ConfigHolder configHolder = (ConfigHolder) this.delegate.get();
        return configHolder != null && configHolder.isEnabledFor(str);
    }
}
