/*
 * Controller for five simple constraints chosen by kind: 0 battery not low, 1 charging, 2 and 3
 * network type codes, and any other value storage not low. matchesWorkSpec picks the specs that
 * carry that requirement, and isConstrained decides whether the tracked value blocks them.
 */
package constraints;

import model.WorkSpec;
import trackers.ConstraintTrackerHub;
import tracking.NetworkState;

import android.os.Build;

public final class ConstraintGate extends ConstraintController {

    public final int kind;

    public ConstraintGate(ConstraintTrackerHub tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        switch (kind) {
            case 0:
                return workSpec.constraints.requiresBatteryNotLow;
            case 1:
                return workSpec.constraints.requiresCharging;
            case 2:
                // Kind 2 accepts network type code 2 only; kind 3 accepts code 3, or code 6 from
                // API 30 on.
                return workSpec.constraints.networkType == 2;
            case 3:
                int networkType = workSpec.constraints.networkType;
                if (networkType == 3 || Build.VERSION.SDK_INT >= 30 && networkType == 6) {
                    return true;
                }
                return false;
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean isConstrained(Object value) {
        boolean constrained = true;
        switch (kind) {
            case 0:
                // Boolean kinds are constrained while their value is false.
                return !((Boolean) value).booleanValue();
            case 1:
                return !((Boolean) value).booleanValue();
            case 2:
                NetworkState state = (NetworkState) value;
                // Below API 26 a connection is enough; from 26 on it must also be validated.
                if (Build.VERSION.SDK_INT < 26) {
                    if (state.isConnected) {
                        constrained = false;
                    }
                    return constrained;
                }
                if (state.isConnected && state.isValidated) {
                    constrained = false;
                }
                return constrained;
            case 3:
                NetworkState netState = (NetworkState) value;
                // Constrained when disconnected or metered.
                return !netState.isConnected || netState.isMetered;
            default:
                return !((Boolean) value).booleanValue();
        }
    }
}
