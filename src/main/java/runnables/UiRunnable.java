/*
 * Runnable that does one of several follow-up jobs chosen by kind, casting target to what that
 * kind needs. The sticker kinds dig the editor out of the download task's holder chain and add the
 * editor's backgroundBitmap as a sticker. Kind 8 opens the save screen from the filter screen with
 * a transition. The category kinds call their fragment's static requestCategories.
 */
package runnables;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.FilterActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.SaveImageActivity;

import app.norbedor.categories.CategoryGridFragment;
import app.norbedor.categories.CategoryGridFragmentFive;
import app.norbedor.categories.CategoryGridFragmentFour;
import app.norbedor.categories.CategoryGridFragmentThree;
import app.norbedor.categories.CategoryGridFragmentTwo;
import callbacks.ActivityHolder;
import melmemex.ScanCompletedListener;
import melmemex.StickerJsonCallback;
import melmemex.UrlBitmapLoadTask;
import sticker.DrawableSticker;

/**
 * What target holds depends on kind: 6 and 7 an UrlBitmapLoadTask whose sticker has downloaded
 * (6 when its holder wraps the callback in an ActivityHolder), 8 a ScanCompletedListener whose
 * saved picture is scanned, 22 to 26 CategoryGridFragment to CategoryGridFragmentFive starting
 * their load.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    /**
     * Its real type is fixed by kind; a mismatch fails with ClassCastException in run.
     */
    public final Object target;

    public UiRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                UrlBitmapLoadTask task = (UrlBitmapLoadTask) this.target;
                // Path for kind 6 goes from the task to its holder, then to the holder's
                // ActivityHolder target, then to the StickerJsonCallback inside it, whose editor
                // field is the EditActivity.
                addSticker(((StickerJsonCallback) ((ActivityHolder) task.holder.target).target).editor);
                return;
            case 7:
                // Same as kind 6 minus the ActivityHolder layer: the holder's target is the
                // StickerJsonCallback itself.
                addSticker(((StickerJsonCallback) ((UrlBitmapLoadTask) this.target).holder.target).editor);
                return;
            case 8:
                FilterActivity filterActivity = ((ScanCompletedListener) this.target).activity;
                filterActivity.startActivity(new Intent(filterActivity, SaveImageActivity.class));
                filterActivity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            case 22:
                CategoryGridFragment.requestCategories((CategoryGridFragment) this.target);
                return;
            case 23:
                CategoryGridFragmentTwo.requestCategories((CategoryGridFragmentTwo) this.target);
                return;
            case 24:
                CategoryGridFragmentThree.requestCategories((CategoryGridFragmentThree) this.target);
                return;
            case 25:
                CategoryGridFragmentFour.requestCategories((CategoryGridFragmentFour) this.target);
                return;
            // Kind 26 and any kind not listed above land here and treat target as
            // CategoryGridFragmentFive.
            default:
                CategoryGridFragmentFive.requestCategories((CategoryGridFragmentFive) this.target);
                return;
        }
    }

    /**
     * The downloaded sticker goes onto the editor's main StickerView. A failed download left no
     * bitmap, and nothing is added.
     */
    public static void addSticker(EditActivity editActivity) {
        // Reads the editor's backgroundBitmap when the runnable runs, so whatever that field holds
        // then is what gets added.
        Bitmap bitmap = editActivity.backgroundBitmap;
        if (bitmap == null) {
            return;
        }
        // The bitmap is wrapped in a BitmapDrawable with the editor's resources, then added
        // through the static stickerViewMain.
        EditActivity.stickerViewMain.addSticker(new DrawableSticker(new BitmapDrawable(editActivity.getResources(), bitmap)));
    }
}
