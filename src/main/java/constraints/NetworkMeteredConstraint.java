/*
 * Controller for work specs with network type code 5, which holds them back until a connected,
 * metered network is reported.
 */
package constraints;

import model.WorkSpec;
import trackers.ConstraintTrackerHub;
import tracking.NetworkState;

import android.os.Build;

import androidx.work.Logger;

public final class NetworkMeteredConstraint extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.networkType == 5;
    }

    @Override
    public final boolean isConstrained(Object value) {
        boolean constrained = true;
        NetworkState state = (NetworkState) value;
        // Below API 26 only the connection is checked, so any connected network satisfies it.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug();
            if (state.isConnected) {
                constrained = false;
            }
            return constrained;
        }
        if (state.isConnected && state.isMetered) {
            constrained = false;
        }
        return constrained;
    }

    public NetworkMeteredConstraint(ConstraintTrackerHub tracker) {
        super(tracker);
    }
}
