package http;

import com.android.volley.toolbox.HurlStack;

/**
 * The HTTP stack of the app's request queue: Volley's HttpURLConnection stack.
 */
public class UrlConnectionStack extends HurlStack {
}
