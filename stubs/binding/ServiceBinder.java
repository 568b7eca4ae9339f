// Stand-in for Play Core's store-service connection. This host has no store, so no update service
// ever holds one (UpdateService.connection stays null); it exists for the caller's bound branch.
package binding;

import android.os.Handler;
import android.os.Looper;

public class ServiceBinder {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Handler on which requests to the bound service are run. */
    public Handler getHandler() {
        return handler;
    }
}
