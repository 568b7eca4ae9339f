// Stand-in for Play Core app-update's internal logger (tag "PlayCore", messages with a prefix).
package logging;

import F0.a_2;

// Play Core's one internal logger, which the review stand-in names F0.a_2.
public class UpdateLogger extends a_2 {
    public final String prefix;

    public UpdateLogger(String tag) {
        super(tag);
        this.prefix = tag;
    }

    /** The message as the logger prints it: prefix, then the formatted text. */
    public static String format(String prefix, String message, Object[] args) {
        return g(prefix, message, args);
    }

    /** Logs at info level when "PlayCore" is loggable there. */
    public void log(String message, Object... args) {
        e(message, args);
    }
}
