// Stand-in for Play Core's ReviewManager (the form built on a review service, kept in service) and
// for its connection manager's completion listener (kind 23: a finished request task leaves the
// pending list of the connection manager in service). With no store, launchReviewFlow completes at
// once and shows nothing.
package review;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager implements OnCompleteListener {
    public final Object service;
    final TaskCompletionSource source;

    public ReviewManager(ReviewService service) {
        this.service = service;
        this.source = null;
    }

    public ReviewManager(int kind, ServiceConnectionManager connectionManager, TaskCompletionSource source) {
        this.service = connectionManager;
        this.source = source;
    }

    /** Launches the review flow for the review info a request gave; no store shows a card here. */
    public Task<Void> launchReviewFlow(Activity activity, Object reviewInfo) {
        return Tasks.forResult(null);
    }

    @Override
    public void onComplete(Task task) {
        ServiceConnectionManager connectionManager = (ServiceConnectionManager) service;
        synchronized (connectionManager.lock) {
            connectionManager.pendingTasks.remove(source);
        }
    }
}
