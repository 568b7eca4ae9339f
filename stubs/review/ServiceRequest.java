// Stand-in for Play Core review's service-request runnables: kind 1 is the connect step, which runs
// the request it was given; kind 0 is the review request, which no store service answers here, so it
// fails its task with -1.
package review;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceRequest implements Runnable {
    final Object owner;
    final TaskCompletionSource source;
    final Object next;
    final int kind;

    public ServiceRequest(Object owner, TaskCompletionSource source, Object next, int kind) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Runnable) next).run();
        } else {
            source.trySetException(new ReviewException(new Status(-1, "Review Error(-1)")));
        }
    }
}
