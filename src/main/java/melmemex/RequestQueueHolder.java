/*
 * Lazily created singleton around the app's one RequestQueue; callers get it with getInstance and
 * hand requests to addToRequestQueue.
 */
package melmemex;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * One request queue for the whole app, made on first use: the started queue that
 * AppHelper.createWorkerPool builds on the application context.
 */
public final class RequestQueueHolder {
    private static RequestQueueHolder instance;
    public final RequestQueue requestQueue;

    private RequestQueueHolder(Context context) {
        this.requestQueue = AppHelper.createWorkerPool(context);
    }

    /**
     * synchronized keeps two first callers from building two queues. Only the first caller's
     * context is used; later contexts are ignored.
     */
    public static synchronized RequestQueueHolder getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueHolder(context);
        }
        return instance;
    }

    public final void addToRequestQueue(Request request) {
        this.requestQueue.add(request);
    }
}
