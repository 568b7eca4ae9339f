/*
 * Volley StringRequest subclass that adds nothing; its constructor passes the method, URL and
 * listeners straight through.
 */
package requests;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A request whose response is read as text. With method 1 (POST) the map a subclass returns from
 * getParams() is sent as the form body.
 */
public class BaseRequest extends StringRequest {
    /**
     * method uses Volley's Request.Method numbers, such as 0 for GET.
     */
    public BaseRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
