// Stand-in for a coroutine runtime's marker returned by a call that suspended.
package suspension;

public final class SuspendMarker {

    public static final Object COROUTINE_SUSPENDED = new Object();
}
