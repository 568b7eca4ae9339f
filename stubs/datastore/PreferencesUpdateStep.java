// Stand-in for a preferences data store's update step: it wraps the caller's transform for the store.
package datastore;

import kotlinruntime.Continuation;
import kotlinruntime.Function2;

public final class PreferencesUpdateStep implements Function2 {

    public final Function2 transform;
    public final Continuation continuation;

    public PreferencesUpdateStep(Function2 transform, Continuation continuation) {
        this.transform = transform;
        this.continuation = continuation;
    }
}
