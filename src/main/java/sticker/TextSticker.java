/*
 * Text sticker whose box and text sizes come from the display metrics. It lays the text out once
 * in a StaticLayout as wide as the box and draws the block centred vertically within the box. The
 * fitting of the text size happens outside this class; draw only makes a layout if none was set.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

/**
 * A sticker of text laid out in a fixed box (bounds). TextEditClickListener fits the text size
 * between textSize and minTextSize and sets layout; without a layout one is made at draw time.
 */
public class TextSticker extends StickerOperation {
    public String text;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public float textSize;
    public float minTextSize;
    public float lineSpacingMultiplier = 1.0f;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    /**
     * Cached after the first draw and only rebuilt when set back to null. Until then, changes to
     * text, paint, alignment or box width are not drawn.
     */
    public StaticLayout layout;

    public TextSticker(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Text sizes follow the user's font scale: at scaledDensity 2, 32 becomes 64 px and the
        // minimum becomes 24 px.
        textSize = 32 * metrics.scaledDensity;
        minTextSize = 12 * metrics.scaledDensity;
        textPaint.setTextSize(textSize);
        // The box uses density, not scaledDensity, so it keeps its size when fonts are enlarged:
        // at density 2 it is 560 by 240 px.
        bounds.set(0, 0, (int) (280 * metrics.density), (int) (120 * metrics.density));
    }

    @Override
    public void draw(Canvas canvas) {
        if (text == null) {
            return;
        }
        if (layout == null) {
            // Uses no extra line spacing and includes font padding; the wrap width is the box
            // width.
            layout = new StaticLayout(text, textPaint, bounds.width(), alignment, lineSpacingMultiplier, 0.0f, true);
        }
        canvas.save();
        // The text block is centred vertically in the box.
        canvas.translate(bounds.left, bounds.top + (bounds.height() - layout.getHeight()) / 2.0f);
        layout.draw(canvas);
        canvas.restore();
    }
}
