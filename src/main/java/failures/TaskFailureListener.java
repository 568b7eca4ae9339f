/*
 * Writes the exception's message to the log as a warning and does nothing else.
 */
package failures;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure of the in-app review request (kind 11): only logged, the user sees nothing.
 */
public final class TaskFailureListener implements OnFailureListener {
    /**
     * kind is accepted but not kept.
     */
    public TaskFailureListener(int kind) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("Review", "review request failed: " + e.getMessage());
    }
}
