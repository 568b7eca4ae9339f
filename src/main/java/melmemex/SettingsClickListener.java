/*
 * Dialog button handler that closes the dialog and then opens this app's detail page in the system
 * settings.
 */
package melmemex;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Positive button of the permission dialogs (kind 0 the editor's, 1 the home screen's): opens this
 * app's page in the system settings, where the denied permissions can be granted.
 */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    /**
     * kind is not stored, so both kinds behave alike.
     */
    public SettingsClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings screen reads the target app from a package: Uri built from this app's
        // package name.
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
    }
}
