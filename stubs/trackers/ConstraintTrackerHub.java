// Stand-in for a background-work library's constraint tracker, as constraints.ConstraintController
// uses it: the controllers registered on one device state, that state, and reading and watching it.
package trackers;

import constraints.ConstraintController;

import java.util.LinkedHashSet;

public abstract class ConstraintTrackerHub {

    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintController> controllers = new LinkedHashSet<>();
    public Object state;

    public abstract Object readState();

    public abstract void startTracking();

    public void untrack(ConstraintController controller) {
        synchronized (lock) {
            controllers.remove(controller);
        }
    }
}
