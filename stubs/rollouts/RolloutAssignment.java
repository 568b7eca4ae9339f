// Stand-in for a remote-config library's rollout assignment type.
package rollouts;

public interface RolloutAssignment {
}
