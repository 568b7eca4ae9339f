/*
 * Base for stickers placed on a view. Each sticker keeps a rectangle in its own coordinates and a
 * matrix from those coordinates to the view's. It draws in its own coordinates and tests a touch
 * by mapping the view point back through the inverted matrix.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A sticker of a StickerView: an area (bounds, in the sticker's own coordinates) that its matrix
 * places, scales and turns on the view. The base draws its drawable over bounds.
 */
public abstract class StickerOperation {
    /**
     * Final, so callers change the placement in place rather than replacing the matrix.
     */
    public final Matrix matrix = new Matrix();
    public Rect bounds = new Rect();
    public Drawable drawable;

    /**
     * Draws in the sticker's own coordinates; matrix is not applied here.
     */
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
    }

    /** Whether the view point (x, y) falls on this sticker. */
    public boolean contains(float x, float y) {
        // A fresh inverse is made on every call.
        Matrix inverse = new Matrix();
        // A matrix that scales by zero has no inverse, and such a sticker has no area that a touch
        // could fall on.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Left and top edges count as inside and right and bottom do not, so bounds 0,0,100,50
        // accept x from 0 up to just under 100.
        return point[0] >= bounds.left && point[0] < bounds.right && point[1] >= bounds.top && point[1] < bounds.bottom;
    }

    /** Drops the drawable, so the picture it holds can be freed once the sticker is removed. */
    public void release() {
        drawable = null;
    }
}
