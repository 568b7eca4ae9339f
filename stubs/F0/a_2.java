// Stand-in for Play Core review's internal logger (tag "PlayCore", messages with a prefix).
package F0;

import android.util.Log;

import java.util.Locale;

public class a_2 {
    /** Prefix put before every message. */
    public final String j_2;

    public a_2(String tag) {
        this.j_2 = tag;
    }

    /** The message as the logger prints it: prefix, then the formatted text. */
    public static String g(String prefix, String message, Object[] args) {
        if (args != null && args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return prefix + " : " + message;
    }

    /** Logs at info level when "PlayCore" is loggable there. */
    public void e(String message, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", g(j_2, message, args));
        }
    }
}
