/*
 * Hides the progress bar of a BitmapLoadTask when run.
 */
package app.norbedor.categories;

import android.view.View;

import melmemex.BitmapLoadTask;

public final class HideViewRunnableThree implements Runnable {
    public final int mode;
    /**
     * Its progressBar is read only when run is called, so it must be set by then.
     */
    public final BitmapLoadTask bitmapLoadTask;

    public HideViewRunnableThree(BitmapLoadTask task, int mode) {
        this.mode = mode;
        this.bitmapLoadTask = task;
    }

    @Override
    public final void run() {
        // Both branches set GONE, so mode does not change the result. GONE also frees the bar's
        // layout space, unlike INVISIBLE.
        switch (mode) {
            case 0:
                this.bitmapLoadTask.progressBar.setVisibility(View.GONE);
                return;
            default:
                this.bitmapLoadTask.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
