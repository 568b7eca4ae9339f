/*
 * Click handler for the filter screen that does one of two jobs, chosen by action. Action 0
 * animates the back button and goes back. Any other value throttles repeated taps and captures the
 * filter preview's drawing cache. It then writes that capture as a PNG with an unused random name,
 * in an app-named folder under the public Pictures directory. Finally it asks the media scanner to
 * index the file, and ScanCompletedListener handles the scan's completion.
 */
package melmemex;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.FilterActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Action 0 is the back button. Any other value saves the filtered preview to shared storage.
 */
public final class FilterSaveClickListener implements View.OnClickListener {

    public final FilterActivity activity;

    /**
     * 0 selects back; every other value, positive or negative, selects save.
     */
    public final int action;


    public FilterSaveClickListener(FilterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // action is fixed at construction, so one listener instance always takes the same branch.
        switch (action) {
            case 0:
                FilterActivity activity = this.activity;
                // The animation starts and onBackPressed follows at once, without waiting for the
                // animation to end.
                activity.findViewById(R.id.btnBack).startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.view_anim));
                activity.onBackPressed();
                break;
            default:
                // Taps within 800 ms of the last accepted tap are ignored, and lastClickTime only
                // moves on an accepted tap. elapsedRealtime is monotonic, so clock changes don't
                // affect this.
                if (SystemClock.elapsedRealtime() - this.activity.lastClickTime < 800) {
                    return;
                } else {
                    // Example: an accepted tap at 10 000 ms blocks taps until 10 800 ms; a tap at
                    // 10 500 ms is dropped and leaves 10 000 as the mark.
                    this.activity.lastClickTime = SystemClock.elapsedRealtime();
                    FilterActivity activity1 = this.activity;
                    activity1.applyButton.startAnimation(AnimationUtils.loadAnimation(activity1, R.anim.view_anim));
                    // The drawing cache must be on for getDrawingCache to return the rendered
                    // preview. ScanCompletedListener destroys it once the scan finishes.
                    FilterActivity.filterPreview.setDrawingCacheEnabled(true);
                    // The captured bitmap is also kept on the activity as filteredBitmap.
                    activity1.filteredBitmap = FilterActivity.filterPreview.getDrawingCache();
                    Bitmap myBitmap = activity1.filteredBitmap;
                    FilterActivity activity2 = this.activity;
                    String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                    // Example: files land in Pictures/<app name>/Image-1234.png, with the folder
                    // named by the app_name string.
                    File myDir = new File(root + "/" + activity2.getResources().getString(R.string.app_name));
                    // mkdirs returns false when the folder already exists, and that result is not
                    // needed here.
                    myDir.mkdirs();
                    Random generator = new Random();
                    int n = 10000;
                    // n ranges over 0..9999, giving names Image-0.png through Image-9999.png. When
                    // a name is taken, another is drawn, so no saved picture is replaced.
                    n = generator.nextInt(n);
                    String fname = "Image-" + n + ".png";
                    File file = new File(myDir, fname);
                    while (file.exists()) {
                        file = new File(myDir, "Image-" + generator.nextInt(10000) + ".png");
                    }
                    // try-with-resources closes the stream whether or not compress or flush
                    // throws.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG ignores the quality value of 100.
                        myBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                    } catch (Exception e) {
                        e.getMessage();
                        // On any write failure the user sees the try-again message, and the rest
                        // of the method still runs.
                        Toast.makeText(activity2, activity2.getResources().getString(R.string.try_again_later), Toast.LENGTH_SHORT).show();
                    }
                    // The scan runs even when the write failed. Its completion goes to
                    // ScanCompletedListener.
                    MediaScannerConnection.scanFile(activity2, new String[]{file.toString()},
                            null, new ScanCompletedListener(activity2));
                    break;
                }
        }

    }

}
