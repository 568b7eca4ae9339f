// Stand-in for a background-work library's tracker of all constraints of the work: the listener the
// constraint controllers report to, which tells whether every constraint of a work spec is met.
package tracking;

import constraints.ConstraintController;
import constraints.ConstraintListener;

public final class WorkConstraintTracker implements ConstraintListener {

    public final Object lock = new Object();
    public final ConstraintsListener listener;
    private final ConstraintController[] controllers;

    public WorkConstraintTracker(ConstraintsListener listener, ConstraintController... controllers) {
        this.listener = listener;
        this.controllers = controllers;
        for (ConstraintController controller : controllers) {
            controller.listener = this;
        }
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object state = controller.state;
                if (state != null && controller.isConstrained(state) && controller.trackedIds.contains(workSpecId)) {
                    return false;
                }
            }
            return true;
        }
    }
}
