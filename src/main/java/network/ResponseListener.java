package network;

import com.android.volley.Response;

/**
 * Receives a request's response body as text, on the main thread.
 */
public interface ResponseListener extends Response.Listener<String> {
}
