package melmemex;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * One request queue for the whole app, made on first use from the application context: a disk
 * cache under the cache directory and an HttpURLConnection network, started at once.
 */
public final class RequestQueueHolder {
    private static RequestQueueHolder instance;
    public final RequestQueue requestQueue;

    private RequestQueueHolder(Context context) {
        Context appContext = context.getApplicationContext();
        this.requestQueue = new RequestQueue(new DiskBasedCache(new File(appContext.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        this.requestQueue.start();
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
