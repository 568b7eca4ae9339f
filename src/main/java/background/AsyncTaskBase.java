/*
 * Base for a minimal background task: execute starts a new thread for runInBackground and then
 * posts onTaskFinished to the activity's UI thread. Each call to execute starts another thread. An
 * exception thrown in runInBackground ends that thread before onTaskFinished is posted.
 */
package background;

import android.app.Activity;

/**
 * Runs runInBackground on a new thread, then onTaskFinished on the activity's main thread.
 * Every subclass passes 2 as the second argument; it doesn't change how the task runs.
 */
public abstract class AsyncTaskBase {
    public final Activity activity;

    public AsyncTaskBase(Activity activity, int i) {
        this.activity = activity;
    }

    public abstract void runInBackground();

    public abstract void onTaskFinished();

    public final void execute() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runInBackground();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onTaskFinished();
                    }
                });
            }
        }).start();
    }
}
