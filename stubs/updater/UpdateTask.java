// Stand-in for Play Core app-update's service-request runnables: the connect step (binder form) runs
// the request; the request (service form) fails its task with -9 since no store service answers.
package updater;

import com.google.android.gms.tasks.TaskCompletionSource;

import binding.ServiceBinder;
import updateerrors.UpdateException;

public class UpdateTask implements Runnable {
    final TaskCompletionSource source;
    final Runnable request;

    /** Connect step: once connected through binder, runs request; kind has no effect here. */
    public UpdateTask(ServiceBinder binder, TaskCompletionSource source, TaskCompletionSource failureTarget, UpdateTask request, int kind) {
        this.source = source;
        this.request = request;
    }

    /** The update-info request for packageName; its result goes to resultTarget. */
    public UpdateTask(UpdateService service, TaskCompletionSource source, String packageName, TaskCompletionSource resultTarget) {
        this.source = resultTarget;
        this.request = null;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
        } else {
            source.trySetException(new UpdateException(-9));
        }
    }
}
