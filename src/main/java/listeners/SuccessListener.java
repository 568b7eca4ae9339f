/*
 * Handles a successful update-info query for the main screen. It checks two cases in order. An
 * update that has already downloaded shows the install bar. Otherwise, an available update that
 * allows the flexible type starts the store's confirmation flow.
 */
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;

import updater.InstallStateListener;
import updater.UpdateInfo;

/**
 * Receives the home screen's update info (kind 8). An update already downloaded is offered at
 * once with the "New app is ready!" bar; an available one that may download in the background
 * starts that download, whose end the registered install-state listener reports.
 */
public final class SuccessListener implements OnSuccessListener {
    // Request code of the store's update confirmation.
    public static final int UPDATE_REQUEST_CODE = 530;
    // Play Core's numbers: UpdateAvailability.UPDATE_AVAILABLE and AppUpdateType.FLEXIBLE.
    public static final int UPDATE_AVAILABLE = 2;
    public static final int FLEXIBLE = 0;

    public final MainActivity activity;

    public SuccessListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The task's result is expected to be UpdateInfo; any other object makes this cast throw
        // ClassCastException.
        UpdateInfo info = (UpdateInfo) result;
        // This is checked first, so a finished download is offered even when updateAvailability
        // also reports an update.
        if (info.installStatus() == InstallStateListener.DOWNLOADED) {
            this.activity.showUpdateSnackbar();
        } else if (info.updateAvailability() == UPDATE_AVAILABLE && info.isUpdateTypeAllowed(FLEXIBLE)) {
            try {
                // The activity passed here is the one that receives the confirmation's result,
                // tagged with UPDATE_REQUEST_CODE.
                this.activity.appUpdateManager.startUpdateFlowForResult(info, FLEXIBLE, this.activity, UPDATE_REQUEST_CODE);
            } catch (Exception e) {
                // The confirmation could not be started; the app goes on without the update.
                e.printStackTrace();
            }
        }
    }
}
