// Stand-in for a crash-report library's uncaught-exception task: records the crash (time, thread,
// throwable) in the controller's log; its task is done once that is written.
package crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class UncaughtExceptionTask implements Callable<Task> {

    private final CrashlyticsController controller;
    private final long time;
    private final Throwable throwable;
    private final Thread thread;

    public UncaughtExceptionTask(CrashlyticsController controller, long time, Throwable throwable, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.time = time;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public Task call() {
        controller.write(time, "Uncaught exception in thread " + thread.getName() + ": " + throwable);
        return Tasks.forResult(null);
    }
}
