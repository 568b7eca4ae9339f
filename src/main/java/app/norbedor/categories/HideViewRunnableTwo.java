package app.norbedor.categories;

import melmemex.BitmapLoadTask;

/**
 * Hides the task's progress bar whatever the mode; it touches a view, so run it on the UI thread.
 */
public final class HideViewRunnableTwo implements Runnable {
    public final int mode;
    public final BitmapLoadTask bitmapLoadTask;

    public HideViewRunnableTwo(BitmapLoadTask task, int mode) {
        this.mode = mode;
        this.bitmapLoadTask = task;
    }

    @Override
    public final void run() {
        // 8 is View.GONE
        switch (mode) {
            case 0:
                this.bitmapLoadTask.progressBar.setVisibility(8);
                return;
            default:
                this.bitmapLoadTask.progressBar.setVisibility(8);
                return;
        }
    }
}
