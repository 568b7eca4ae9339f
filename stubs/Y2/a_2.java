// Stand-in for a data transport library's scheduler configuration: a clock and the value for each
// priority.
package Y2;

import java.util.Map;

import b3.b_2;

public final class a_2 {

    public final b_2 clock;
    public final Map values;

    public a_2(b_2 clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
