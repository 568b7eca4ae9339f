/*
 * Drives two buttons of the feedback screen: action 0 animates the back icon and goes back, and
 * any other action validates the form and sends it. Validation stops at the first failing check,
 * in this order: non-empty text, trimmed text matching emailPattern, then the design, ease and
 * support ratings, each with its own toast. A valid form is queued as a FeedbackRequest only while
 * the first-feedback preference is still true; otherwise the screen just closes.
 */
package melmemex;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.FeedBackActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import callbacks.TaskHolder;
import errors.RequestErrorListener;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedBackActivity activity;

    public FeedbackClickListener(FeedBackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch(action){
            case 0:
                FeedBackActivity activity = this.activity;
                activity.backIcon.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.view_anim));
                activity.onBackPressed();
                break;
            default:
                FeedBackActivity activity1 = this.activity;
                activity1.submitButton.startAnimation(AnimationUtils.loadAnimation(activity1.getApplicationContext(), R.anim.view_anim));
                // The empty test uses the untrimmed text, so input made only of spaces passes here
                // and is judged by the trimmed pattern match next.
                if (!activity1.feedbackInput.getText().toString().equals("")) {
                    if (activity1.feedbackInput.getText().toString().trim().matches(activity1.emailPattern)) {
                        // A rating of 0 means no star was chosen.
                        if (activity1.ratingDesign.getRating() != 0) {
                            if (activity1.ratingUi.getRating() != 0) {
                                if (activity1.ratingSupport.getRating() != 0) {
                                    // Mode 0 is MODE_PRIVATE; the preferences and editor are
                                    // stored on the activity, so later code there can use them.
                                    activity1.preferences = activity1.getApplicationContext().getSharedPreferences("MyPref", 0);
                                    activity1.preferencesEditor = activity1.preferences.edit();
                                    // The key defaults to true when it was never written, so a
                                    // first submission always goes to the server.
                                    boolean isfirstfeedback = activity1.preferences.getBoolean("isfirsttimefeedback", true);
                                    if (isfirstfeedback) {
                                        FeedbackRequest feedback_request = new FeedbackRequest(activity1, new TaskHolder(activity1, 27), new RequestErrorListener(10));

                                        // The request goes through the shared RequestQueueHolder
                                        // instance; TaskHolder with mode 27 receives the response
                                        // and RequestErrorListener with mode 10 receives the
                                        // error.
                                        RequestQueueHolder.getInstance(activity1).addToRequestQueue(feedback_request);
                                    } else {
                                        Toast.makeText(activity1, activity1.getResources().getString(R.string.tw__app_name), Toast.LENGTH_SHORT).show();
                                        // Calling overridePendingTransition right after finish
                                        // sets the animations used for this closing transition.
                                        activity1.finish();
                                        activity1.overridePendingTransition(R.anim.activity_open_translate, R.anim.no_anim);
                                    }
                                } else {
                                    Toast.makeText(activity1.getApplicationContext(),
                                            activity1.getResources().getString(R.string.rate_support_missing), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(activity1.getApplicationContext(),
                                        activity1.getResources().getString(R.string.rate_ease_missing), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity1.getApplicationContext(),
                                    activity1.getResources().getString(R.string.rate_design_missing), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity1.getApplicationContext(),
                                activity1.getResources().getString(R.string.valid_mail), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity1.getApplicationContext(),
                            activity1.getResources().getString(R.string.enter_your_email), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
