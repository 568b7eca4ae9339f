// Stand-in for a remote-config library's rollouts state: the set of assignments.
package rollouts;

import java.util.Set;

public final class RolloutsState {

    public final Set<RolloutAssignment> rolloutAssignments;

    public RolloutsState(Set<RolloutAssignment> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
