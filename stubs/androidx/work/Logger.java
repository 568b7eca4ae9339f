// Stand-in for a background-work library's logger, as the constraint controllers call it; its debug
// call debug() comes with no message, so it logs nothing.
package androidx.work;

public class Logger {

    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        // WorkManager's Logger cuts the tag to 20 characters after the prefix; this stub keeps the
        // whole tag.
        return "WM-" + tag;
    }

    public void debug() {
    }
}
