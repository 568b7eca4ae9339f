package network;

import com.android.volley.Response;

/**
 * Receives a request's failure, on the main thread.
 */
public interface ErrorListener extends Response.ErrorListener {
}
