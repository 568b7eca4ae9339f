/*
 * Narrows Lifecycle's MethodCallsLogger to a single-name check with the call type fixed, so
 * adapter code asks once per method name whether to call it.
 */
package logging;

import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle's call logger for lifecycle adapters: approveCall is true the first time a no-argument
 * method is named for an event, so it is not called twice.
 */
public class MethodCallLogger extends MethodCallsLogger {
    public boolean approveCall(String name) {
        // 1 is the no-argument call type.
        return approveCall(name, 1);
    }
}
