/*
 * Subclass of Volley's BasicNetwork that only passes the given HTTP stack to it and adds no
 * behaviour.
 */
package viewsupport;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

/**
 * The network of the app's request queue: Volley's BasicNetwork over the given stack.
 */
public class HttpNetwork extends BasicNetwork {
    public HttpNetwork(BaseHttpStack stack) {
        super(stack);
    }
}
