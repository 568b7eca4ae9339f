/*
 * Handles three kinds of clicks, chosen by action. Action 0 dismisses the rating dialog, stores a
 * Rate preference and starts an in-app review request, but only once the activity's adLoaded flag
 * is set. That request either fails at once when the review service has no connection manager or
 * is queued on the manager's handler; either way the resulting Task gets the same completion and
 * failure listeners. Action 1 animates the exit button and shuts down the app, and any other
 * action closes a preview dialog.
 */
package melmemex;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;

import completion.TaskCompleteListener;
import failures.TaskFailureListener;

/**
 * The meaning of host and target depends on action. For 0, host is a MainActivity and target a
 * CustomDialog. For 1, host is a MainActivity and target a TextView. For anything else, host is a
 * SaveImageClickListener and target a Dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object host;
    public final KeyEvent.Callback target;
    /**
     * Fixed at construction; values other than 0 and 1, including negatives, all take the default
     * branch.
     */
    public final int action;

    public ActionClickListener(Object host, KeyEvent.Callback target, int action) {
        this.action = action;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                MainActivity activity = (MainActivity) host;
                // adLoaded is set to true by every click that ThemeClickListener handles; while it
                // is false, only a toast is shown and nothing is stored or requested.
                if (activity.adLoaded) {
                    ((dialogs.CustomDialog) this.target).dismiss();
                    // The preference is written before the request is built, so it stays true even
                    // when the review task fails.
                    activity.prefsEditor.putBoolean("Rate", true);
                    activity.prefsEditor.apply();
                    activity.prefsEditor.commit();
                    final Context hostContext = (MainActivity) this.host;
                    Context applicationContext = hostContext.getApplicationContext();
                    // Falls back to the activity itself when getApplicationContext returns null,
                    // so ReviewService always gets a non-null context.
                    Context context = applicationContext == null ? hostContext : applicationContext;

                    // Requests the in-app review flow from the Play Store service
                    Object[] logArgs = new Object[1];
                    review.ReviewService reviewService = new review.ReviewService(context);
                    review.ReviewManager reviewManager = new review.ReviewManager(reviewService);
                    review.ReviewService service = (review.ReviewService) reviewManager.service;
                    review.PlayCoreLogger logger = review.ReviewService.logger;
                    logArgs[0] = service.packageName;
                    logger.info("requestInAppReview (%s)", logArgs);
                    Task task;
                    // With no connection manager, no service call is attempted; a Task that has
                    // already failed with a ReviewException is built instead.
                    if (service.connectionManager == null) {
                        Object[] noArgs = new Object[0];
                        if (Log.isLoggable("PlayCore", 6)) {
                            review.PlayCoreLogger.formatMessage(logger.messagePrefix, "Play Store app is either not installed or not the official version",
                                    noArgs);
                        }
                        Locale locale = Locale.getDefault();
                        Integer errorCode = -1;
                        HashMap errorMessages = review.ReviewErrorCodes.messages;
                        Integer errorKey = -1;
                        // The detail text comes from the messages map under key -1; when that key
                        // is absent the detail is empty, giving for example "Review Error(-1): "
                        // followed by nothing.
                        String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                !errorMessages.containsKey(errorKey) ? ""
                                : (String) errorMessages.get(errorKey)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + (String) review.ReviewErrorCodes.names.get(errorKey) + ")");
                        Status status = new Status(-1, message);
                        task = Tasks.forException(new review.ReviewException(status));
                    } else {
                        // One completion source backs the whole request: the queued runnables
                        // complete it, and its Task is what the listeners below observe.
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        review.ServiceConnectionManager connectionManager = service.connectionManager;
                        review.ServiceRequest requestRunnable = new review.ServiceRequest(service, source, source, 0);
                        // Adding the source to pendingTasks and hooking its completion listener
                        // both happen under the manager's lock, so other holders of that lock see
                        // both or neither.
                        synchronized (connectionManager.lock) {
                            connectionManager.pendingTasks.add(source);
                            source.getTask().addOnCompleteListener(new review.ReviewManager(23, connectionManager, source));
                        }
                        synchronized (connectionManager.lock) {
                            // getAndIncrement returns the count before this call, so the first
                            // request sees 0 and logs nothing, while a second one sees 1 and is
                            // reported as already connected.
                            if (connectionManager.connectionCount.getAndIncrement() > 0) {
                                review.PlayCoreLogger connectionLogger = connectionManager.logger;
                                Object[] noArgs = new Object[0];
                                if (Log.isLoggable("PlayCore", 3)) {
                                    review.PlayCoreLogger.formatMessage(connectionLogger.messagePrefix, "Already connected to the service.", noArgs);
                                }
                            }
                        }
                        // The mode-1 request wraps requestRunnable and is posted to the manager's
                        // handler, so the work runs on that handler's thread and onClick returns
                        // without waiting.
                        review.ServiceRequest connectRunnable = new review.ServiceRequest(connectionManager, source, requestRunnable, 1);
                        connectionManager.getHandler().post(connectRunnable);
                        task = source.getTask();
                    }

                    // Both branches reach here holding a Task, so the listener setup is shared
                    // whether the task has already failed or is still pending.
                    task.addOnCompleteListener(new TaskCompleteListener(7, reviewManager, hostContext));
                    task.addOnFailureListener(new TaskFailureListener(11));
                } else {
                    Toast.makeText(activity.getApplicationContext(),
                            ((MainActivity) host).getResources().getString(R.string.rate_after_ad_load), Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                activity = (MainActivity) host;
                KeyEvent.Callback exitButton = this.target;
                Animation animation3 = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.view_anim);
                ((TextView) exitButton).startAnimation(animation3);
                // finishAffinity closes this activity and those beneath it in the task that share
                // its affinity, and System.exit then ends the process.
                activity.finishAffinity();
                System.exit(0);
                break;
            // Closes the dialog and shows the save screen's logo again, which the preview hid.
            default:
                ((Dialog) this.target).dismiss();
                ((SaveImageClickListener) this.host).activity.logoImage.setVisibility(View.VISIBLE);
        }

    }
}
