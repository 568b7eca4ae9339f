// Stand-in for a crash-report library's list of rollout assignments: update replaces the list and
// tells whether it changed.
package assignments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutAssignmentList {

    private List assignments = new ArrayList();

    public synchronized boolean update(List newAssignments) {
        if (assignments.equals(newAssignments)) {
            return false;
        }
        assignments = new ArrayList(newAssignments);
        return true;
    }

    public synchronized List getAssignments() {
        return Collections.unmodifiableList(new ArrayList(assignments));
    }
}
