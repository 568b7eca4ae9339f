/*
 * Sizes a sticker's bounds from the drawable it shows, so the base class draws the drawable at
 * that size and tests touches against the same area.
 */
package sticker;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** A sticker showing a drawable (a cropped photo or a downloaded sticker) at its pixel size. */
public class DrawableSticker extends StickerOperation {

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // A BitmapDrawable made without resources reports a density-scaled size, so bitmaps
        // keep their pixel size here.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bounds.set(0, 0, ((BitmapDrawable) drawable).getBitmap().getWidth(), ((BitmapDrawable) drawable).getBitmap().getHeight());
        } else {
            // A drawable with no intrinsic size reports -1, and Math.max keeps the box at least 1
            // by 1, so a drawable with no size of its own still gets a 1 by 1 area.
            bounds.set(0, 0, Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()));
        }
    }
}
