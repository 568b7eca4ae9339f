// Stand-in for a data transport library's clock provider: INSTANCE is the one instance, get gives its
// clock.
package transport;

import inject.Provider;

public final class ClockProvider implements Provider {

    public static final ClockProvider INSTANCE = new ClockProvider();

    private final Clock clock = new Clock();

    @Override
    public Object get() {
        return clock;
    }
}
