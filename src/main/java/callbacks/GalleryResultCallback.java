/*
 * Reacts to any return from the gallery screen, whatever its result code, by rebuilding
 * CreationActivity's photo list. The list is cleared, loadPhotos fills it again from the folder,
 * the adapter redraws, and the empty placeholder follows whether anything was found. kind is
 * stored, but the callback never reads it.
 */
package callbacks;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.CreationActivity;

/**
 * Kind 7: the screen CreationActivity's gallery launcher started has returned, so the saved
 * pictures are listed again from the folder.
 */
public final class GalleryResultCallback implements ActivityResultCallback<ActivityResult> {

    public final CreationActivity activity;
    public final int kind;

    public GalleryResultCallback(CreationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        CreationActivity creationActivity = this.activity;
        // The list is emptied first so it ends up holding only what loadPhotos returns now.
        creationActivity.photoFiles.clear();
        creationActivity.loadPhotos();
        // The adapter exists only when the list had pictures at start.
        if (creationActivity.photoAdapter != null) {
            creationActivity.photoAdapter.notifyDataSetChanged();
        }
        // The visibility is set in both directions, so the placeholder appears when the folder has
        // emptied and hides when pictures come back.
        creationActivity.emptyView.setVisibility(creationActivity.photoFiles.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
