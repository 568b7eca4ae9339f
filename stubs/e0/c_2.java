// Stand-in for a preferences data store's update step: it wraps the caller's transform for the store.
package e0;

public final class c_2 implements z5.p_2 {

    public final z5.p_2 transform;
    public final r5.f_2 continuation;

    public c_2(z5.p_2 transform, r5.f_2 continuation) {
        this.transform = transform;
        this.continuation = continuation;
    }
}
