// Stand-in for a coroutine library's scoped coroutine, as melmemex.AppHelper.runWithContinuation
// completes it: the state it reaches with the given result.
package scope;

public interface ScopedTask {

    Object completeWith(Object result);
}
