// Stand-in for a crash-report library's stored rollout assignment, with its shared encoder holder
// (unset here: nothing encodes through it).
package persistence;

import app.dispatch.TaggedHolder;

public abstract class StoredRolloutAssignment {

    public static TaggedHolder holder;
}
