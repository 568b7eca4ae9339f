// Stand-in for a crash-report library's stored rollout assignment.
package persistence;

public abstract class StoredRolloutAssignment {
}
