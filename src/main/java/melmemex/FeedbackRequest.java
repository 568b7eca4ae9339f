/*
 * Describes the feedback submission, sent with method code 1 to a fixed URL and carrying the
 * feedback form's text and the app's package name.
 */
package melmemex;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.FeedBackActivity;

import java.util.HashMap;

import callbacks.TaskHolder;
import errors.RequestErrorListener;
import requests.BaseRequest;

public final class FeedbackRequest extends BaseRequest {
    public final FeedBackActivity activity;

    public FeedbackRequest(FeedBackActivity activity, TaskHolder taskHolder, RequestErrorListener responseListener) {
        super(1, "http://www.feedback-server.example/Wedding/index.php", taskHolder, responseListener);
        this.activity = activity;
    }

    @Override
    public final HashMap getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", this.activity.feedbackInput.getText().toString());
        params.put("package_name", this.activity.getPackageName());
        params.put("summary", this.activity.emailInput.getText().toString());
        return params;
    }

}
