// Stand-in for a remote-config library's rollout assignment value, as diagnostics.config.RolloutsLogger
// reads it.
package rollouts;

/**
 * Holds five assignment values; without equals, instances compare by identity.
 */
public final class RolloutAssignmentValue implements RolloutAssignment {

    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public RolloutAssignmentValue(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}
