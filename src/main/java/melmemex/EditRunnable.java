/*
 * Runs one of four tasks chosen by index. Indexes 0, 1 and 2 read the width and height of the
 * first, second and main sticker views. Any other index loads the EmojiManager instance inside a
 * trace section, and only when one has been set.
 */
package melmemex;

import android.os.Trace;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;

import emoji.EmojiManager;

public final class EditRunnable implements Runnable {
    public final int index;

    public EditRunnable(int i) {
        this.index = i;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                EditActivity.stickerViewFirst.getWidth();
                EditActivity.stickerViewFirst.getHeight();
                break;
            case 1:
                EditActivity.stickerViewSecond.getWidth();
                EditActivity.stickerViewSecond.getHeight();
                break;
            case 2:
                EditActivity.stickerViewMain.getWidth();
                EditActivity.stickerViewMain.getHeight();
                break;
            default:
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiManager.instance != null) {
                        EmojiManager.get().load();
                        break;
                    }
                    break;
                } finally {
                    Trace.endSection();
                }
        }
    }
}
