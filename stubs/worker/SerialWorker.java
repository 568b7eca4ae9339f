// Stand-in for a crash-report library's serial worker: runs the submitted tasks one after another on
// one background thread.
package worker;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SerialWorker {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        executor.execute(task);
    }

    // Runs the job in turn; the task returned completes as the job's own task does.
    public Task submitTask(Callable<Task> job) {
        return Tasks.call(executor, job).continueWithTask(executor, done -> (Task) done.getResult());
    }
}
