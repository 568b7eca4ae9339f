/*
 * Keeps a list of stickers, each with its own Matrix, and draws them in list order. A touch picks
 * one sticker, moves it to the end of the list and edits its matrix. A gesture remembers the
 * matrix and finger positions when it starts, in startGesture. Each move then rebuilds the matrix
 * from that snapshot plus the total change since, rather than adding small steps. A finger landing
 * or lifting mid-gesture takes a new snapshot, and the optional ActionHandler may adjust the
 * matrix after each move, before the view redraws.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sticker.StickerOperation;

/**
 * Draws its stickers in list order (the last on top). While unlocked, a touch picks the topmost
 * sticker under the finger, brings it to the top and drags it; a second finger scales and turns it
 * about the fingers' midpoint. A touch that hits no sticker is not taken, so it reaches the views
 * below. The picked sticker is outlined while unlocked; locking (before the editor captures the
 * picture) hides the outline and stops the touches.
 */
public class StickerView extends View {

    /** Told after a touch has moved a sticker of the view (EditLayoutListener sets one per photo slot). */
    public interface ActionHandler {
        void onStickerMoved(StickerView view, StickerOperation sticker);
    }

    /**
     * Index size-1 is drawn last and is hit-tested first.
     */
    public final List<StickerOperation> stickers = new ArrayList<>();
    /**
     * May be null, and stays set after the finger lifts.
     */
    public StickerOperation currentSticker;
    /**
     * Optional; when it is null, moves are not reported.
     */
    public ActionHandler actionHandler;

    private boolean locked;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix startMatrix = new Matrix();
    /**
     * These are pointer ids, not indexes, so the fingers are found again even after others change
     * the index order; -1 means no such finger.
     */
    private int firstId = -1;
    private int secondId = -1;
    /**
     * The gesture's reference point, which is the single finger or the midpoint of two, plus the
     * two fingers' distance and angle in degrees.
     */
    private float startX, startY, startDistance, startAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // The outline is 2 dp wide, for example 6 px at density 3.
        outlinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        outlinePaint.setColor(Color.WHITE);
    }

    /** Adds the sticker on top, centred and shrunk to fit the view, and makes it the current one. */
    public void addSticker(StickerOperation sticker) {
        stickers.add(sticker);
        currentSticker = sticker;
        // An unmeasured view has no size to fit into, so onSizeChanged places the sticker later.
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        }
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    private void place(StickerOperation sticker) {
        // The max with 1 keeps empty bounds from dividing by zero.
        float width = Math.max(1, sticker.bounds.width());
        float height = Math.max(1, sticker.bounds.height());
        // The sticker is fitted without ever being enlarged. For example, 2000×1000 bounds in a
        // 1000×1000 view give min(0.5, 1) = 0.5, while 400×200 in 1080×800 gives 1.
        float scale = Math.min(1.0f, Math.min(getWidth() / width, getHeight() / height));
        sticker.matrix.setScale(scale, scale);
        // setScale has already replaced any earlier transform, and this centres the scaled size.
        // In the first example above the offsets are (1000-1000)/2 = 0 and (1000-500)/2 = 250.
        sticker.matrix.postTranslate((getWidth() - width * scale) / 2.0f, (getHeight() - height * scale) / 2.0f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stickers added before the view had a size are placed once it has one.
        if (oldw == 0 || oldh == 0) {
            for (StickerOperation sticker : stickers) {
                // Only stickers still at the identity matrix are placed, so one that has already
                // been positioned is not moved back.
                if (sticker.matrix.isIdentity()) {
                    place(sticker);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerOperation sticker : stickers) {
            // save and restore keep one sticker's matrix from carrying over to the next sticker or
            // to the outline.
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (!locked && currentSticker != null && stickers.contains(currentSticker)) {
            float[] c = {currentSticker.bounds.left, currentSticker.bounds.top, currentSticker.bounds.right, currentSticker.bounds.top,
                    currentSticker.bounds.right, currentSticker.bounds.bottom, currentSticker.bounds.left, currentSticker.bounds.bottom};
            currentSticker.matrix.mapPoints(c);
            // drawLines takes separate four-float segments, so each mapped corner is repeated to
            // join the four edges into a closed frame that follows rotation and scale.
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[4], c[5], c[4], c[5], c[6], c[7], c[6], c[7], c[0], c[1]}, outlinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // Returning false lets the touch reach the views below while the view is locked.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        // Removing and re-adding the sticker draws it on top from now on.
                        currentSticker = stickers.remove(i);
                        stickers.add(currentSticker);
                        break;
                    }
                }
                invalidate();
                if (currentSticker == null) {
                    // When ACTION_DOWN is not taken, no further events of this gesture are
                    // delivered to the view.
                    return false;
                }
                startGesture(event, -1);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A new finger restarts the snapshot so scale and angle are measured from the
                // fingers' current positions; any finger beyond the first two is ignored.
                startGesture(event, -1);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The gesture starts again from the fingers that stay down.
                startGesture(event, event.getActionIndex());
                return true;
            case MotionEvent.ACTION_MOVE:
                int first = event.findPointerIndex(firstId);
                // findPointerIndex returns -1 once the tracked finger is no longer in the event.
                if (currentSticker == null || first < 0) {
                    return true;
                }
                float x = event.getX(first);
                float y = event.getY(first);
                Matrix matrix = currentSticker.matrix;
                // Starting from the snapshot each time means the matrix holds the whole change
                // since the gesture began.
                matrix.set(startMatrix);
                int second = secondId < 0 ? -1 : event.findPointerIndex(secondId);
                if (second >= 0) {
                    float x2 = event.getX(second);
                    float y2 = event.getY(second);
                    float distance = (float) Math.hypot(x2 - x, y2 - y);
                    // Scaling is skipped when either distance is 0. Two fingers that started 100
                    // px apart and are now 150 px apart scale the sticker by 1.5.
                    if (startDistance > 0 && distance > 0) {
                        matrix.postScale(distance / startDistance, distance / startDistance, startX, startY);
                    }
                    // The sticker turns by the change in the angle of the line between the
                    // fingers; going from 0° to 90° rotates it 90° about the start point.
                    matrix.postRotate((float) Math.toDegrees(Math.atan2(y2 - y, x2 - x)) - startAngle, startX, startY);
                    x = (x + x2) / 2.0f;
                    y = (y + y2) / 2.0f;
                }
                // Translation is applied last, so the pivot stays put for the scale and rotation
                // and then follows the fingers.
                matrix.postTranslate(x - startX, y - startY);
                if (actionHandler != null) {
                    // Called after the matrix is set and before invalidate, so any change the
                    // handler makes is what gets drawn.
                    actionHandler.onStickerMoved(this, currentSticker);
                }
                invalidate();
                return true;
            default:
                // ACTION_UP and ACTION_CANCEL land here, and the selection and matrix stay as they
                // are.
                return true;
        }
    }

    // Remembers the sticker's matrix and the first two fingers other than skip (their midpoint,
    // distance and angle); moves are applied from there.
    private void startGesture(MotionEvent event, int skip) {
        if (currentSticker == null) {
            return;
        }
        startMatrix.set(currentSticker.matrix);
        firstId = -1;
        secondId = -1;
        int first = -1;
        int second = -1;
        for (int i = 0; i < event.getPointerCount(); i++) {
            // skip is the lifting finger's index, which is still present in a POINTER_UP event; -1
            // skips nothing.
            if (i == skip) {
                continue;
            }
            if (first < 0) {
                first = i;
            } else if (second < 0) {
                second = i;
            }
        }
        if (first < 0) {
            return;
        }
        firstId = event.getPointerId(first);
        startX = event.getX(first);
        startY = event.getY(first);
        if (second >= 0) {
            secondId = event.getPointerId(second);
            float x2 = event.getX(second);
            float y2 = event.getY(second);
            // Distance and angle are measured from the first finger before startX and startY are
            // moved to the midpoint, so this order must be kept.
            startDistance = (float) Math.hypot(x2 - startX, y2 - startY);
            startAngle = (float) Math.toDegrees(Math.atan2(y2 - startY, x2 - startX));
            startX = (startX + x2) / 2.0f;
            startY = (startY + y2) / 2.0f;
        }
    }
}
