package completion;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the in-app review request (kind 7). The review card itself belongs to the Play
 * Store, so the flow ends here without the app showing anything, whether the request succeeded or
 * not.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final Object manager;
    public final Context context;

    public TaskCompleteListener(int kind, Object manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onComplete(Task task) {
        Log.d("Review", "review flow finished, successful: " + task.isSuccessful());
    }
}
