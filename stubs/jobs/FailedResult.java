// Stand-in for a coroutine library's completed-with-failure state: the cause, and whether it was
// handled.
package jobs;

public final class FailedResult {

    public final Throwable cause;
    public final boolean handled;

    public FailedResult(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
