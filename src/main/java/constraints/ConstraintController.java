/*
 * Base for controllers that watch one shared constraint value from a ConstraintTrackerHub for a
 * set of work specs. track picks the ids whose specs this constraint applies to, then registers or
 * unregisters the controller with the hub under the hub's lock. The hub is started when the first
 * controller joins. reportState turns the current value into a met or unmet report to the
 * listener, which must be a WorkConstraintTracker.
 */
package constraints;

import model.WorkSpec;
import trackers.ConstraintTrackerHub;
import tracking.ConstraintsListener;
import tracking.WorkConstraintTracker;

import androidx.work.Logger;

import java.util.ArrayList;

public abstract class ConstraintController {

    public final ConstraintTrackerHub tracker;
    /**
     * Ids of the work specs from the latest track call; each call replaces them rather than
     * merging.
     */
    public final ArrayList trackedIds;
    public ConstraintListener listener;
    /**
     * Last value copied from the hub when this controller was added.
     */
    public Object state;

    public ConstraintController(ConstraintTrackerHub tracker) {
        this.trackedIds = new ArrayList();
        this.tracker = tracker;
    }

    public abstract boolean matchesWorkSpec(WorkSpec workSpec);

    public abstract boolean isConstrained(Object state);

    public final void track(Iterable workSpecs) {
        trackedIds.clear();
        for (Object spec : workSpecs) {
            WorkSpec workSpec = (WorkSpec) spec;
            if (matchesWorkSpec(workSpec)) {
                trackedIds.add(workSpec.id);
            }
        }
        if (trackedIds.isEmpty()) {
            tracker.untrack(this);
        } else {
            ConstraintTrackerHub hub = tracker;
            synchronized (hub.lock) {
                // add returns true only when this controller was not already registered, so repeat
                // calls skip the start-up and the first report.
                if (hub.controllers.add(this)) {
                    if (hub.controllers.size() == 1) {
                        hub.state = hub.readState();
                        Logger logger = Logger.get();
                        logger.debug();
                        hub.startTracking();
                    }
                    Object readState = hub.state;
                    state = readState;
                    reportState(listener, readState);
                }
            }
        }
        // Reports the cached value again, so a newly added controller notifies twice. An untracked
        // controller reaches this with an empty id list, which reportState ignores.
        Object obj = state;
        reportState(listener, obj);
    }

    public final void reportState(ConstraintListener listener, Object value) {
        if (!trackedIds.isEmpty()) {
            if (listener != null) {
                // A null value counts as unmet. Only a non-null, unconstrained value leads to
                // onConstraintsMet, and only with the ids whose constraints all pass.
                if (value != null && !isConstrained(value)) {
                    ArrayList tracked = trackedIds;
                    WorkConstraintTracker wct = (WorkConstraintTracker) listener;
                    synchronized (wct.lock) {
                        ArrayList matched = new ArrayList();
                        for (String id : (ArrayList<String>) tracked) {
                            if (wct.areAllConstraintsMet(id)) {
                                Logger logger = Logger.get();
                                logger.debug();
                                matched.add(id);
                            }
                        }
                        ConstraintsListener constraintsListener = wct.listener;
                        if (constraintsListener != null) {
                            constraintsListener.onConstraintsMet(matched);
                        }
                    }
                    return;
                }
                ArrayList tracked = trackedIds;
                WorkConstraintTracker wct = (WorkConstraintTracker) listener;
                synchronized (wct.lock) {
                    ConstraintsListener constraintsListener = wct.listener;
                    if (constraintsListener != null) {
                        // Passes the tracked id list itself, not a copy.
                        constraintsListener.onConstraintsUnmet(tracked);
                    }
                }
            }
        }
    }
}
