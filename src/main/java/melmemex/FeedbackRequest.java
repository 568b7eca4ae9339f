package melmemex;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.FeedBackActivity;

import java.util.HashMap;

import callbacks.TaskHolder;
import errors.RequestErrorListener;
import s1.f_2;

public final class FeedbackRequest extends f_2 {
    public final FeedBackActivity activity;

    public FeedbackRequest(FeedBackActivity activity, TaskHolder taskHolder, RequestErrorListener responseListener) {
        this.activity = activity;
        super(1, "http://www.feedback-server.example/Wedding/index.php", taskHolder, responseListener);
    }

    @Override
    public final HashMap f() {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", this.activity.feedbackInput.getText().toString());
        params.put("package_name", this.activity.getPackageName());
        params.put("summary", this.activity.emailInput.getText().toString());
        return params;
    }

}
