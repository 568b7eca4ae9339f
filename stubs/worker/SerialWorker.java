// Stand-in for a crash-report library's serial worker: runs the submitted tasks one after another on
// one background thread.
package worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SerialWorker {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
