package melmemex;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One request queue for the whole app, made on first use from the application context.
 */
public final class RequestQueueHolder {
    private static RequestQueueHolder instance;
    public final RequestQueue requestQueue;

    private RequestQueueHolder(Context context) {
        this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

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
