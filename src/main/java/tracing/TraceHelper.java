package tracing;

/** State of the app's trace sections, read around EditRunnable's section; 0 while tracing is off. */
public final class TraceHelper {
    public static int state;

    private TraceHelper() {
    }
}
