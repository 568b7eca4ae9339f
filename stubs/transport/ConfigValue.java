// Stand-in for a data transport library's per-priority scheduling value: the delay and the longest
// allowed delay in milliseconds, and the flags the job needs.
package transport;

import java.util.Set;

public final class ConfigValue {

    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
