// Stand-in for Play Core's ReviewManager (the form built on a review service, kept in j_2) and for
// its connection manager's completion listener (kind 23: a finished request task leaves the pending
// list of the connection manager in j_2).
package l1;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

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

    @Override
    public void onComplete(Task task) {
        M3.g_2 connectionManager = (M3.g_2) j_2;
        synchronized (connectionManager.f) {
            connectionManager.e.remove(source);
        }
    }
}
