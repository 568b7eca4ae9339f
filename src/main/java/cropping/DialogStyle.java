/*
 * Shows a bitmap at its own size and collects a finger-traced outline as a list of integer points,
 * which the crop screen reads through getPoints. ready and confirmEnabled are static, so every
 * lasso shares them. Touches are taken only when both allow it and the outline is not locked. Each
 * redraw rebuilds the path from the whole point list, drawn open while tracing and closed once the
 * finger lifts.
 */
package cropping;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The crop screen's lasso: shows the picture at its pixel size and records the points the finger
 * traces over it (view coordinates = picture coordinates). Tracing needs ready and confirmEnabled
 * (the toolbar's draw tool); lifting the finger closes the outline and locks it until a reset.
 */
public class DialogStyle extends View {
    /**
     * Static and false until something sets it, so no lasso takes touches before then.
     */
    public static boolean ready;
    public static Boolean confirmEnabled = Boolean.TRUE;

    public List<Point> points = new ArrayList<>();
    public Paint paint;
    /** The outline is finished; touches are ignored until the toolbar resets it. */
    public boolean locked;
    /** The outline is still being traced, so it is drawn open. */
    public boolean active = true;

    private final Bitmap bitmap;

    public DialogStyle(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        // The same red dashed outline as the toolbar's reset makes.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 20.0f}, 0.0f));
        paint.setStrokeWidth(5.0f);
        paint.setColor(0xFFFF0000);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A new lasso starts with the draw tool on, as the crop screen's tool tints show.
        confirmEnabled = Boolean.TRUE;
    }

    /**
     * Returns the live list itself, so the caller sees later points and can change it.
     */
    public List<Point> getPoints() {
        return points;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so the view always has the bitmap's exact size and touch
        // coordinates match its pixels.
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        if (points.isEmpty()) {
            return;
        }
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).x, points.get(i).y);
        }
        if (!active) {
            // Closing adds the segment from the last point back to the first.
            path.close();
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready || !Boolean.TRUE.equals(confirmEnabled) || locked) {
            // Returning false while tracing is not allowed lets the parent handle the touch.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                active = true;
                // Coordinates are truncated to whole pixels.
                points.add(new Point((int) event.getX(), (int) event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                // Samples batched between two move events are added too, so a fast stroke keeps
                // its shape instead of turning into long straight segments.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    points.add(new Point((int) event.getHistoricalX(i), (int) event.getHistoricalY(i)));
                }
                points.add(new Point((int) event.getX(), (int) event.getY()));
                break;
            case MotionEvent.ACTION_UP:
                points.add(new Point((int) event.getX(), (int) event.getY()));
                active = false;
                // From here on no touch is taken, so a second stroke cannot add to a finished
                // outline.
                locked = true;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
