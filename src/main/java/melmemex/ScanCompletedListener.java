/*
 * Receives the media scanner's completion callback for a saved image, records its path in
 * AppSettings and moves the follow-up work onto FilterActivity's UI thread.
 */
package melmemex;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.FilterActivity;

import java.util.Objects;

import bytestring.AppSettings;
import runnables.UiRunnable;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final FilterActivity activity;

    public ScanCompletedListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Objects.toString(uri);
        // The path is stored before either UI task is posted, so both run after it is set.
        AppSettings.savedImagePath = path;
        UiRunnable runnableUi = new UiRunnable(this,8);
        activity.runOnUiThread(runnableUi);
        // This releases, on the UI thread, the cache that FilterSaveClickListener enabled before
        // saving.
        activity.runOnUiThread(FilterActivity.filterPreview::destroyDrawingCache);
    }

}
