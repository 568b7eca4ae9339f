/*
 * Downloads an image from url on a background run, stores the decoded Bitmap in the editor's
 * backgroundBitmap, and when finished posts a UiRunnable to the editor's UI thread. actionId sets
 * how the editor is reached from holder: 0 goes through an ActivityHolder held in the TaskHolder,
 * and any other value treats holder.target as the StickerJsonCallback itself. The bitmap is
 * written in runInBackground and read by the runnable that onTaskFinished posts, so onTaskFinished
 * has to run after the download.
 */
package melmemex;

import android.app.Activity;
import android.graphics.BitmapFactory;

import background.AsyncTaskBase;
import callbacks.TaskHolder;
import callbacks.ActivityHolder;
import runnables.UiRunnable;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class UrlBitmapLoadTask extends AsyncTaskBase {
    public final int actionId;
    /**
     * Its target must match actionId's expected shape, or the casts below throw
     * ClassCastException.
     */
    public final TaskHolder holder;
    public final String url;

    public UrlBitmapLoadTask(TaskHolder taskHolder, Activity activity, String str, int i) {
        super(activity, 2);
        this.actionId = i;
        this.holder = taskHolder;
        this.url = str;
    }

    @Override // background.AsyncTaskBase
    public final void runInBackground() {
        switch (this.actionId) {
            case 0:
                // try-with-resources closes the stream on success and on error.
                // BitmapFactory.decodeStream returns null for data it cannot decode, so
                // backgroundBitmap can be null even when no exception is thrown.
                try (InputStream in = new URL(this.url).openConnection().getInputStream()) {
                    ((StickerJsonCallback) ((ActivityHolder) this.holder.target).target).editor.backgroundBitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    // No sticker is added for a failed download.
                    ((StickerJsonCallback) ((ActivityHolder) this.holder.target).target).editor.backgroundBitmap = null;
                    // An IOException also leaves backgroundBitmap null before the error is
                    // printed.
                    System.out.println(e);
                }
                break;
            // Same download as case 0, but the editor is reached directly through holder.target.
            default:
                try (InputStream in = new URL(this.url).openConnection().getInputStream()) {
                    ((StickerJsonCallback) this.holder.target).editor.backgroundBitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e2) {
                    ((StickerJsonCallback) this.holder.target).editor.backgroundBitmap = null;
                    System.out.println(e2);
                }
                break;
        }
    }

    @Override // background.AsyncTaskBase
    public final void onTaskFinished() {
        // Each branch posts a UiRunnable built from this task, with 6 for action 0 and 7 for any
        // other action, to the same editor its download wrote to.
        switch (this.actionId) {
            case 0:
                ((StickerJsonCallback) ((ActivityHolder) this.holder.target).target).editor.runOnUiThread(new UiRunnable(this, 6));
                break;
            default:
                ((StickerJsonCallback) this.holder.target).editor.runOnUiThread(new UiRunnable(this, 7));
                break;
        }
    }
}
