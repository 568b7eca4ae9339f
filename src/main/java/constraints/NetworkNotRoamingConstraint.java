/*
 * Controller for work specs with network type code 4, satisfied only while the network is
 * connected and not roaming.
 */
package constraints;

import model.WorkSpec;
import trackers.ConstraintTrackerHub;
import tracking.NetworkState;

import androidx.work.Logger;

public final class NetworkNotRoamingConstraint extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.networkType == 4;
    }

    @Override
    public final boolean isConstrained(Object value) {
        boolean constrained = true;
        NetworkState state = (NetworkState) value;
        // Both flags must hold; either one being false keeps the work constrained.
        if (state.isConnected && state.isNotRoaming) {
            constrained = false;
        }
        return constrained;
    }

    public NetworkNotRoamingConstraint(ConstraintTrackerHub tracker) {
        super(tracker);
    }
}
