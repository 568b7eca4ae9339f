/*
 * Click handler that ends the in-app update when tapped, by telling the main screen's
 * appUpdateManager to complete it.
 */
package listeners;

import android.view.View;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;

/**
 * Install action of the home screen's "New app is ready!" bar (kind 3): asks the store to install
 * the downloaded update.
 */
public final class InstallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * kind is not kept; only the activity is needed.
     */
    public InstallClickListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appUpdateManager.completeUpdate();
    }
}
