// Stand-in for Play Core review's internal logger (tag "PlayCore", messages with a prefix).
package review;

import android.util.Log;

import java.util.Locale;

public class PlayCoreLogger {
    /** Prefix put before every message. */
    public final String messagePrefix;

    public PlayCoreLogger(String tag) {
        this.messagePrefix = tag;
    }

    /** The message as the logger prints it: prefix, then the formatted text. */
    public static String formatMessage(String prefix, String message, Object[] args) {
        if (args != null && args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return prefix + " : " + message;
    }

    /** Logs at info level when "PlayCore" is loggable there. */
    public void info(String message, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage(messagePrefix, message, args));
        }
    }
}
