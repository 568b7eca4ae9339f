/*
 * Pairs a single-thread executor with a callback. Work submitted to the executor runs one task at
 * a time, in the order it was submitted.
 */
package windowinsets;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The splash's start-up runner: its executor runs the background check, and callback is the step
 * run on the main thread once that check is done (see tasks.InitTask kind 3).
 */
public final class TaskRunner {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * InitTask kind 3 casts this to ActivityHolder, so any other Runnable type fails there.
     */
    public final Runnable callback;

    public TaskRunner(Runnable callback) {
        this.callback = callback;
    }
}
