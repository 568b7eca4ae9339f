/*
 * Exercises NetworkNotRoamingConstraint and ConstraintGate against a hand-made
 * ConstraintTrackerHub, whose state is fixed for each test and whose startTracking does nothing.
 * The controller is wired to a WorkConstraintTracker built with listener. Every report reaching
 * listener lands in reports as "met [ids]" or "unmet [ids]", and the tests read only the last one.
 * specs gives two pieces of work, a with networkType 4 and b with networkType 1, and only a is
 * expected in any report.
 */
package constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import model.WorkSpec;
import trackers.ConstraintTrackerHub;
import tracking.ConstraintsListener;
import tracking.NetworkState;
import tracking.WorkConstraintTracker;

public class ConstraintControllerTest {

    /**
     * Reports are kept in arrival order, so the last entry is the newest.
     */
    private final List<String> reports = new ArrayList<>();

    private final ConstraintsListener listener = new ConstraintsListener() {
        @Override
        public void onConstraintsMet(List<String> ids) {
            reports.add("met " + ids);
        }

        @Override
        public void onConstraintsUnmet(List<String> ids) {
            reports.add("unmet " + ids);
        }
    };

    private static ConstraintTrackerHub hub(NetworkState current) {
        // The same state object comes back on every read, and with startTracking empty nothing
        // changes it mid-test.
        return new ConstraintTrackerHub() {
            @Override
            public Object readState() {
                return current;
            }

            @Override
            public void startTracking() {
            }
        };
    }

    private static List<WorkSpec> specs() {
        WorkSpec notRoaming = new WorkSpec("a");
        notRoaming.constraints.networkType = 4;
        WorkSpec any = new WorkSpec("b");
        any.constraints.networkType = 1;
        return Arrays.asList(notRoaming, any);
    }

    @Test
    public void reportsOnlyTheMatchingWorkAsMetWhenTheNetworkIsNotRoaming() {
        // The two controller tests differ only in the last flag: true here is expected to give
        // met, and false in the next test to give unmet.
        ConstraintTrackerHub hub = hub(new NetworkState(true, true, false, true));
        NetworkNotRoamingConstraint controller = new NetworkNotRoamingConstraint(hub);
        // The tracker is not kept. The test relies on its constructor hooking it to the
        // controller, since reports only arrive through it.
        new WorkConstraintTracker(listener, controller);
        controller.track(specs());
        // Tracking a list that holds matching work adds the controller to the hub's controllers.
        assertTrue(hub.controllers.contains(controller));
        assertEquals("met [a]", reports.get(reports.size() - 1));
    }

    @Test
    public void reportsTheWorkAsUnmetWhileRoamingAndUntracksWhenNothingMatches() {
        ConstraintTrackerHub hub = hub(new NetworkState(true, true, false, false));
        NetworkNotRoamingConstraint controller = new NetworkNotRoamingConstraint(hub);
        new WorkConstraintTracker(listener, controller);
        controller.track(specs());
        assertEquals("unmet [a]", reports.get(reports.size() - 1));
        // An empty list leaves nothing matching, so the controller is expected to drop out of the
        // hub.
        controller.track(new ArrayList<>());
        assertTrue(hub.controllers.isEmpty());
    }

    @Test
    public void gateKindsMatchTheirConstraint() {
        WorkSpec spec = new WorkSpec("c");
        // The spec sets two constraints so that gates of both kind 1 and kind 3 are expected to
        // match it.
        spec.constraints.networkType = 3;
        spec.constraints.requiresCharging = true;
        // A null state is enough here, since these calls receive their states as arguments and do
        // not read the hub.
        ConstraintTrackerHub hub = hub(null);
        assertTrue(new ConstraintGate(hub, 1).matchesWorkSpec(spec));
        assertTrue(new ConstraintGate(hub, 3).matchesWorkSpec(spec));
        // isConstrained takes the state as an Object: a NetworkState for kind 3 and a Boolean for
        // kind 0. Both cases here are expected to count as constrained.
        assertTrue(new ConstraintGate(hub, 3).isConstrained(new NetworkState(true, true, true, true)));
        assertTrue(new ConstraintGate(hub, 0).isConstrained(Boolean.FALSE));
    }
}
