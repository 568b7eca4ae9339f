/*
 * Draws a full-window overlay that dims everything but a hole around a target view, and shows a
 * white card with a title and optional text. show adds it to the activity's decor view. onLayout
 * measures the target's window position to place the hole and the card, onDraw paints the dim
 * layer, and onTouchEvent decides when to dismiss. The public fields are read at layout, draw and
 * touch time, so they should be set before show.
 */
package showcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import listeners.DismissListener;

/**
 * A first-run tip over a target view: the window is dimmed but for a hole around the target, and a
 * card with the title and text sits beside it. Dismissing it removes it and runs dismissListener,
 * which shows the next tip or ends the sequence.
 * gravity: 1 puts the card on the side of the target with more room, any other value centres it.
 * dismissType: 2 dismisses on a tap anywhere, any other value only on a tap on the target.
 * pointerType: 1 makes the hole a circle, any other value a rounded rectangle.
 */
public class ContentDialog extends FrameLayout {
    public int gravity;
    public int dismissType;
    public int pointerType;
    public DismissListener dismissListener;

    private final Activity activity;
    private final View target;
    private final LinearLayout card;
    private final TextView titleView;
    private final TextView contentView;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();
    private final float density;

    public ContentDialog(Activity activity, View target) {
        super(activity);
        this.activity = activity;
        this.target = target;
        density = activity.getResources().getDisplayMetrics().density;
        // A FrameLayout skips onDraw by default; this turns drawing on so the dim layer appears.
        setWillNotDraw(false);
        // Taps never reach the screen below while the tip shows.
        setClickable(true);
        // Black with alpha 0xB3, so the screen stays visible but darkened.
        dimPaint.setColor(0xB3000000);
        // Sizes are dp times density; at density 2.0 the padding is 32 px.
        int padding = (int) (16 * density);
        card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        card.setBackground(background);
        titleView = new TextView(activity);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        contentView = new TextView(activity);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(15);
        // Hidden until setContentText is called, so a tip with only a title shows no empty line.
        contentView.setVisibility(GONE);
        card.addView(titleView);
        card.addView(contentView);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = padding;
        params.rightMargin = padding;
        addView(card, params);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContentText(String text) {
        contentView.setText(text);
        contentView.setVisibility(VISIBLE);
    }

    /** Shows the tip over the whole window. */
    public void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        // The parent check makes a second dismiss do nothing, so the listener runs once per show.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] own = new int[2];
        int[] at = new int[2];
        getLocationInWindow(own);
        // Both positions are in window coordinates; subtracting this view's own position turns the
        // target's into the coordinates that onDraw and touch events use.
        target.getLocationInWindow(at);
        float margin = 8 * density;
        // Example: at density 2 the margin is 16; a target at 100,400 sized 200x80, with the
        // overlay at 0,0, gives a hole from 84,384 to 316,496.
        hole.set(at[0] - own[0] - margin, at[1] - own[1] - margin,
                at[0] - own[0] + target.getWidth() + margin, at[1] - own[1] + target.getHeight() + margin);
        if (pointerType == 1) {
            // From the example, 232 wide and 112 high gives a radius of 116 around the centre
            // 200,440: a circle from 84,324 to 316,556.
            float radius = Math.max(hole.width(), hole.height()) / 2.0f;
            hole.set(hole.centerX() - radius, hole.centerY() - radius, hole.centerX() + radius, hole.centerY() + radius);
        }
        int height = getHeight();
        int cardHeight = card.getHeight();
        // By default the card is centred vertically.
        int cardTop = (height - cardHeight) / 2;
        if (gravity == 1) {
            // Below the target when there is more room under it, otherwise above.
            cardTop = height - hole.bottom > hole.top
                    ? (int) (hole.bottom + margin)
                    : (int) (hole.top - margin - cardHeight);
            // Example: with a height of 1920 and a hole from 324 to 556, the 1364 px below beat
            // the 324 above, so cardTop is 572; the clamp keeps the whole card on screen.
            cardTop = Math.max(0, Math.min(height - cardHeight, cardTop));
        }
        // The horizontal position from super.onLayout stays; only the top changes.
        card.layout(card.getLeft(), cardTop, card.getRight(), cardTop + cardHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new path is built on each draw from the hole last set in onLayout.
        Path dim = new Path();
        if (pointerType == 1) {
            dim.addOval(hole, Path.Direction.CW);
        } else {
            dim.addRoundRect(hole, 8 * density, 8 * density, Path.Direction.CW);
        }
        // Everything outside the hole is dimmed.
        dim.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(dim, dimPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && (dismissType == 2 || hole.contains(event.getX(), event.getY()))) {
            dismiss();
        }
        // Returning true consumes every touch, including the down event that must be taken for the
        // up to arrive.
        return true;
    }
}
