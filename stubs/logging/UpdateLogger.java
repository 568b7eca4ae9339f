// Stand-in for Play Core app-update's internal logger (tag "PlayCore", messages with a prefix).
package logging;

import android.util.Log;

import java.util.Locale;

public class UpdateLogger {
    public final String prefix;

    public UpdateLogger(String tag) {
        this.prefix = tag;
    }

    /** The message as the logger prints it: prefix, then the formatted text. */
    public static String format(String prefix, String message, Object[] args) {
        if (args != null && args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return prefix + " : " + message;
    }

    /** Logs at info level when "PlayCore" is loggable there. */
    public void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, message, args));
        }
    }
}
