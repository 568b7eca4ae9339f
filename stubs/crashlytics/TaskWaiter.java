// Stand-in for a crash-report library's task wait, usable on the main thread too: await waits for
// the task and gives its result, or throws its failure, or a timeout.
package crashlytics;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskWaiter {

    // Bounded, so a crash on the worker's own thread cannot wait forever for the worker.
    private static final long WAIT_SECONDS = 4;

    public static Object await(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, t -> done.countDown());
        if (!done.await(WAIT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        return task.getResult();
    }
}
