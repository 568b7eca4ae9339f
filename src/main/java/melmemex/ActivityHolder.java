package melmemex;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;

import updater.InstallStateListener;

/**
 * MainActivity's in-app update listener: a downloaded update shows the install bar.
 */
public final class ActivityHolder implements InstallStateListener {

    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    @Override // updater.InstallStateListener
    public final void onStateUpdate(int installStatus) {
        if (installStatus == DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
