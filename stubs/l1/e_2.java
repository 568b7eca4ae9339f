// Stand-in for Play Core's ReviewManager (the form built on a review service, kept in j_2) and for
// its connection manager's completion listener (kind 23: a finished request task leaves the pending
// list of the connection manager in j_2). With no store, launchReviewFlow completes at once and
// shows nothing.
package l1;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public class e_2 implements OnCompleteListener {
    public final Object j_2;
    final TaskCompletionSource source;

    public e_2(L3.f_2 service) {
        this.j_2 = service;
        this.source = null;
    }

    public e_2(int kind, M3.g_2 connectionManager, TaskCompletionSource source) {
        this.j_2 = connectionManager;
        this.source = source;
    }

    /** Launches the review flow for the review info a request gave; no store shows a card here. */
    public Task<Void> launchReviewFlow(Activity activity, Object reviewInfo) {
        return Tasks.forResult(null);
    }

    @Override
    public void onComplete(Task task) {
        M3.g_2 connectionManager = (M3.g_2) j_2;
        synchronized (connectionManager.f) {
            connectionManager.e.remove(source);
        }
    }
}
