// Stand-in for Play Core app-update's internal logger (tag "PlayCore", messages with a prefix).
package logging;

import review.PlayCoreLogger;

// Play Core's one internal logger, which the review stand-in names review.PlayCoreLogger.
public class UpdateLogger extends PlayCoreLogger {
    public final String prefix;

    public UpdateLogger(String tag) {
        super(tag);
        this.prefix = tag;
    }

    /** The message as the logger prints it: prefix, then the formatted text. */
    public static String format(String prefix, String message, Object[] args) {
        return formatMessage(prefix, message, args);
    }

    /** Logs at info level when "PlayCore" is loggable there. */
    public void log(String message, Object... args) {
        info(message, args);
    }
}
