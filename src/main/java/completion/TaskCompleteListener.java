/*
 * Receives the end of the review-info request and logs whether it succeeded. Only a successful
 * task's result is passed, together with the host activity, to ReviewManager.launchReviewFlow.
 * manager and context are loosely typed and cast when used, so manager must be a
 * review.ReviewManager and context an Activity.
 */
package completion;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the in-app review request (kind 7). When the request has succeeded, the review
 * flow is launched through the review manager for the host activity; the review card itself
 * belongs to the Play Store. After a failed request the flow ends here.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final Object manager;
    public final Context context;

    /**
     * kind is accepted but not kept.
     */
    public TaskCompleteListener(int kind, Object manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onComplete(Task task) {
        Log.d("Review", "review request finished, successful: " + task.isSuccessful());
        if (task.isSuccessful()) {
            ((review.ReviewManager) manager).launchReviewFlow((Activity) context, task.getResult());
        }
    }
}
