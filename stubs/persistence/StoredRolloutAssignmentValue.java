// Stand-in for a crash-report library's stored rollout assignment value.
package persistence;

import java.util.Objects;

/**
 * Holds one stored rollout assignment's five values; equals compares all five and hashCode hashes
 * the same five, so the two agree.
 */
public final class StoredRolloutAssignmentValue extends StoredRolloutAssignment {

    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public StoredRolloutAssignmentValue(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StoredRolloutAssignmentValue)) {
            return false;
        }
        StoredRolloutAssignmentValue other = (StoredRolloutAssignmentValue) o;
        return rolloutId.equals(other.rolloutId) && parameterKey.equals(other.parameterKey)
                && parameterValue.equals(other.parameterValue) && variantId.equals(other.variantId)
                && templateVersion == other.templateVersion;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }
}
