// Stand-in for a data transport library's scheduler configuration: a clock and the value for each
// priority.
package transport;

import java.util.Map;

public final class SchedulerConfig {

    public final Clock clock;
    public final Map values;

    public SchedulerConfig(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
