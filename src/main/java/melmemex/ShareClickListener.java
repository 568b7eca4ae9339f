/*
 * Shares the saved image to one of three apps chosen by action: 0, 1, or any other value, each
 * with its own fixed package name. The installed flag, set at construction, decides between
 * calling shareImage with that package and imagePath, or showing the matching not-installed
 * message.
 */
package melmemex;

import android.view.View;
import android.widget.Toast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.SaveImageActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final SaveImageActivity activity;
    /**
     * Never checked again on click, so an app installed or removed after construction is not
     * noticed.
     */
    public final boolean installed;

    public ShareClickListener(SaveImageActivity activity, boolean installed, int action) {
        this.action = action;
        this.activity = activity;
        this.installed = installed;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Every branch returns right after acting, so nothing runs after the switch.
                if (this.installed) {
                    SaveImageActivity activity = this.activity;
                    activity.shareImage("com.whatsapp", activity.imagePath);
                    return;
                } else {
                    SaveImageActivity activity = this.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                if (this.installed) {
                    SaveImageActivity activity = this.activity;
                    activity.shareImage("com.facebook.katana", activity.imagePath);
                    return;
                } else {
                    SaveImageActivity activity = this.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.facebook_not_installed), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                if (this.installed) {
                    SaveImageActivity activity = this.activity;
                    activity.shareImage("com.instagram.android", activity.imagePath);
                    return;
                } else {
                    SaveImageActivity activity = this.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.instagram_not_installed), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
