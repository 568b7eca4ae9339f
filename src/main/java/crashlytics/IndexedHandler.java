/*
 * Called by StickerView after each touch move and before it redraws. For kind 10 it maps the
 * sticker's centre through its matrix into view coordinates, clamps it to the view's rectangle and
 * shifts the matrix by the difference. Any other kind does nothing.
 */
package crashlytics;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Stickerview.StickerView;

import sticker.StickerOperation;

/**
 * The action handler EditLayoutListener gives a photo slot's StickerView. Kind 10 keeps a moved
 * sticker's centre inside its view, so a placed photo can't be dragged out of sight.
 */
public class IndexedHandler implements StickerView.ActionHandler {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStickerMoved(StickerView view, StickerOperation sticker) {
        if (kind != 10) {
            return;
        }
        float[] center = {sticker.bounds.exactCenterX(), sticker.bounds.exactCenterY()};
        sticker.matrix.mapPoints(center);
        // In a view 1000 px wide, a centre at x 1100 is clamped to 1000, so the sticker shifts 100
        // px left.
        float x = Math.max(0, Math.min(view.getWidth(), center[0]));
        float y = Math.max(0, Math.min(view.getHeight(), center[1]));
        sticker.matrix.postTranslate(x - center[0], y - center[1]);
    }
}
