/*
 * Shows two anchored tip dialogs in a row on the crop screen. Type 0 opens a ContentDialog on
 * rotateButton with the rotate warning title and message, and gives that dialog a type 1 listener
 * of this same class. Closing it runs the default branch, which opens the flip warning on
 * flipButton and hands its own dismissal to ActivityHolder with 21. So a type 0 dismissal leads
 * first to the rotate tip and then to the flip tip.
 */
package melmemex;

import android.widget.LinearLayout;

import cropping.DialogStyle;
import showcase.ContentDialog;
import callbacks.ActivityHolder;
import listeners.DismissListener;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.CropActivity;

public final class CropDismissListener implements DismissListener {
    public final CropActivity activity;
    public final int type;

    public CropDismissListener(CropActivity cropActivity, int i) {
        this.type = i;
        this.activity = cropActivity;
    }

    public final void onDismiss() {
        CropActivity cropActivity = this.activity;
        switch (this.type) {
            case 0: {
                DialogStyle dialogStyle = CropActivity.cropView;
                String title = cropActivity.getResources().getString(R.string.rotate_warning);
                String string = cropActivity.getResources().getString(R.string.rotate_warning_message);
                LinearLayout linearLayout = cropActivity.rotateButton;
                // The follow-up is built now but runs only when this dialog is dismissed, which is
                // what puts the two tips in order.
                CropDismissListener dismissListener = new CropDismissListener(cropActivity, 1);
                ContentDialog dialog = new ContentDialog(cropActivity, linearLayout);
                // Both dialogs get the same gravity, dismissType and pointerType values, so they
                // are placed and closed the same way.
                dialog.gravity = 1;
                dialog.dismissType = 2;
                dialog.pointerType = 1;
                float density = cropActivity.getResources().getDisplayMetrics().density;
                dialog.setTitle(title);
                if (string != null) {
                    dialog.setContentText(string);
                }
                dialog.dismissListener = dismissListener;
                dialog.show();
                return;
            }
            default: {
                DialogStyle dialogStyle = CropActivity.cropView;
                String title = cropActivity.getResources().getString(R.string.flip_warning);
                String string = cropActivity.getResources().getString(R.string.flip_warning_message);
                LinearLayout linearLayout = cropActivity.flipButton;
                // The chain ends here: ActivityHolder with 21 takes the listener slot instead of
                // this class, so no third tip comes from this file.
                ActivityHolder listener = new ActivityHolder(cropActivity, 21);
                ContentDialog dialog = new ContentDialog(cropActivity, linearLayout);
                dialog.gravity = 1;
                dialog.dismissType = 2;
                dialog.pointerType = 1;
                float density = cropActivity.getResources().getDisplayMetrics().density;
                dialog.setTitle(title);
                if (string != null) {
                    dialog.setContentText(string);
                }
                dialog.dismissListener = listener;
                dialog.show();
                return;
            }
        }
    }
}
