/*
 * Runs once previewImage has a layout. It sizes the three sticker views to its width and height,
 * gives the first two a new action handler each, requests layout, and posts an EditRunnable with
 * index 0, 1 or 2 to each. It then removes itself, so each registration runs only once.
 */
package melmemex;

import android.view.ViewTreeObserver;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;

import crashlytics.IndexedHandler;
import handlers.IndexedCallback;

public final class EditLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public final void onGlobalLayout() {
        int height = EditActivity.previewImage.getHeight();
        int width = EditActivity.previewImage.getWidth();
        EditActivity.stickerViewFirst.actionHandler = new IndexedHandler(10);
        EditActivity.stickerViewSecond.actionHandler = new IndexedCallback(10);
        EditActivity.stickerViewFirst.getLayoutParams().height = height;
        EditActivity.stickerViewFirst.getLayoutParams().width = width;
        EditActivity.stickerViewSecond.getLayoutParams().height = height;
        EditActivity.stickerViewSecond.getLayoutParams().width = width;
        EditActivity.stickerViewMain.getLayoutParams().height = height;
        EditActivity.stickerViewMain.getLayoutParams().width = width;
        EditActivity.stickerViewFirst.requestLayout();
        EditActivity.stickerViewSecond.requestLayout();
        EditActivity.stickerViewMain.requestLayout();
        EditActivity.stickerViewFirst.post(new EditRunnable(0));
        EditActivity.stickerViewSecond.post(new EditRunnable(1));
        EditActivity.stickerViewMain.post(new EditRunnable(2));
        // Removing the listener inside the callback keeps later layout passes from resizing the
        // stickers or replacing their handlers again.
        EditActivity.previewImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
