// Stand-in for Play Core app-update's service client. The store can't be reached here, so it has no
// connection and every request fails with -9 (API_NOT_AVAILABLE).
package updater;

import android.content.Context;

import binding.ServiceBinder;
import logging.UpdateLogger;

public class UpdateService {
    public static final UpdateLogger logger = new UpdateLogger("AppUpdateService");
    public final Context context;
    /** Connection to the store's update service; none on this host. */
    public final ServiceBinder connection;

    public UpdateService(Context context) {
        this.context = context;
        this.connection = null;
    }
}
