// Stand-in for a component framework's handler of a deferred dependency, built with a kind as
// diagnostics.config.ConfigHolder builds it: kind 23 makes the component the holder's delegate.
package handlers;

import diagnostics.config.ConfigHolder;

public final class DeferredHandler {

    private final Object target;
    private final int kind;

    public DeferredHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void handle(Object component) {
        if (kind == 23) {
            ((ConfigHolder) target).delegate.set(component);
        }
    }
}
