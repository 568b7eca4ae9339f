/*
 * Hides a BitmapLoadTask's progress bar; the task posts type 0 after a failed download and type 1
 * before opening the editor, and both types set the bar to GONE.
 */
package melmemex;

import android.view.View;

public final class ProgressHideRunnable implements Runnable {
    public final BitmapLoadTask task;
    public final int type;

    public ProgressHideRunnable(BitmapLoadTask bitmapLoadTask, int i) {
        this.type = i;
        this.task = bitmapLoadTask;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                this.task.progressBar.setVisibility(View.GONE);
                return;
            default:
                this.task.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
