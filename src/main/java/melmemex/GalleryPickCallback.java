/*
 * Receives the result of an image pick for the editor. When a Uri comes back, it resolves the Uri
 * to a file path, stores it in EditActivity.selectedImagePath and opens CropActivity with a slide
 * transition. actionId 0 sets AppSettings.pickMode to 1 and any other value sets it to 2;
 * CropToolbarListener later reads this mode to choose which sticker view gets the cropped image.
 */
package melmemex;

import android.content.Intent;
import android.net.Uri;

import admanager.AppOpenManager;
import ads.interstitial.AdHelper;
import bytestring.AppSettings;
import results.Callback;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.CropActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;

public final class GalleryPickCallback implements Callback {
    /**
     * Chosen at construction; it decides only which pickMode value is written before the crop
     * screen opens.
     */
    public final int actionId;
    public final EditActivity activity;

    public GalleryPickCallback(EditActivity editActivity, int i) {
        this.actionId = i;
        this.activity = editActivity;
    }

    @Override // results.Callback
    public final void onImagePicked(Object obj) {
        int i = this.actionId;
        EditActivity editActivity = this.activity;
        // The result object must be a Uri or null; any other type throws ClassCastException here,
        // before either branch runs.
        Uri uri = (Uri) obj;
        switch (i) {
            case 0:
                // A null uri opens nothing. showAdOnResume is still set to true on both branches.
                if (uri != null) {
                    AppSettings.pickMode = 1;
                    // The mode and the path are both stored in statics before CropActivity starts,
                    // so the crop screen is launched with no extras on its Intent.
                    EditActivity.selectedImagePath = AdHelper.getFilePathFromUri(editActivity, uri);
                    editActivity.startActivity(new Intent(editActivity, CropActivity.class));
                    editActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    AppOpenManager.getInstance().showAdOnResume = true;
                } else {
                    AppOpenManager.getInstance().showAdOnResume = true;
                }
                break;
            default:
                // Same as case 0 except that the mode is set to 2.
                if (uri != null) {
                    AppSettings.pickMode = 2;
                    EditActivity.selectedImagePath = AdHelper.getFilePathFromUri(editActivity, uri);
                    editActivity.startActivity(new Intent(editActivity, CropActivity.class));
                    editActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    AppOpenManager.getInstance().showAdOnResume = true;
                } else {
                    AppOpenManager.getInstance().showAdOnResume = true;
                }
                break;
        }
    }
}
