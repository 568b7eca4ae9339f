// Stand-in for Play Core's AppUpdateManager: its context, store service client and listener registry.
package updater;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import updateerrors.UpdateException;

public class UpdateManager {
    public final Context context;
    public final UpdateService service;
    public final ListenerRegistry listenerRegistry;

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
        this.listenerRegistry = new ListenerRegistry(context);
    }

    public synchronized void unregisterListener(InstallStateListener listener) {
        listenerRegistry.unregister(listener);
    }

    /** Asks the store to install a downloaded update; with no store connection it fails with -9. */
    public Task<Void> completeUpdate() {
        UpdateService.logger.log("completeUpdate(%s)", context.getPackageName());
        return Tasks.forException(new UpdateException(-9));
    }

    /** Would show the store's update confirmation; with no store connection nothing starts. */
    public boolean startUpdateFlowForResult(UpdateInfo info, int type, android.app.Activity activity, int requestCode) {
        UpdateService.logger.log("startUpdateFlowForResult(%s)", context.getPackageName());
        // Info, type, activity and requestCode are ignored and no activity is ever launched; Play
        // Core starts the confirmation through the activity when the update allows that type.
        return service.connection != null;
    }
}
