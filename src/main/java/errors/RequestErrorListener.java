/*
 * Handles a request failure by writing a warning with the request's kind and the VolleyError,
 * including its stack trace, to the log.
 */
package errors;

import android.util.Log;

import com.android.volley.VolleyError;

import network.ErrorListener;

/**
 * The error listener of the app's requests. It holds nothing but the request's kind, so a failure
 * is only logged; the screen keeps what it shows.
 */
public final class RequestErrorListener implements ErrorListener {
    public final int kind;

    public RequestErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.w("RequestErrorListener", "request " + this.kind + " failed", error);
    }
}
