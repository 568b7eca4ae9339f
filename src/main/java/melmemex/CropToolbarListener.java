/*
 * Handles taps on the crop screen's toolbar, with actionId picking the action: 0 goes back, 1
 * clears the traced outline so tracing can start again, 2 enables the crop container and
 * highlights iconOne, 3 turns the container a quarter turn, and any other value finishes the crop.
 * State is shared through static fields rather than passed in. The finish action reads
 * CropActivity.cropView and scaledBitmap, writes maskBitmap, and hands the result as a sticker to
 * one of EditActivity's two sticker views, chosen by AppSettings.pickMode. Actions 1 and 3 set
 * DialogStyle.confirmEnabled to false and action 2 sets it to true.
 */
package melmemex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;

import bytestring.AppSettings;
import androidx.core.content.ContextCompat;
import cropping.DialogStyle;
import sticker.DrawableSticker;
import sticker.StickerOperation;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.CropActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Stickerview.StickerView;

import java.util.ArrayList;
import java.util.List;

public final class CropToolbarListener implements View.OnClickListener {
    /**
     * Fixed at construction and used only to pick the branch in onClick; any value outside 0 to 3
     * runs the finish-crop branch.
     */
    public final int actionId;
    public final CropActivity activity;

    public CropToolbarListener(CropActivity cropActivity, int i) {
        this.actionId = i;
        this.activity = cropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.actionId;
        CropActivity cropActivity = this.activity;
        switch (i) {
            case 0:
                // The click animation starts before onBackPressed, so it plays on the icon while
                // the activity begins to close.
                cropActivity.backIcon.startAnimation(AnimationUtils.loadAnimation(cropActivity.getApplicationContext(), R.anim.button_click));
                cropActivity.onBackPressed();
                break;
            case 1:
                DialogStyle dialogStyle = CropActivity.cropView;
                dialogStyle.points.clear();
                // Flag 1 is Paint.ANTI_ALIAS_FLAG. A fresh paint is built on each reset and gives
                // a dashed stroke 5 pixels wide, with dashes 10 pixels long, gaps of 20 and
                // rounded joins and caps.
                Paint paint = new Paint(1);
                dialogStyle.paint = paint;
                paint.setStyle(Paint.Style.STROKE);
                dialogStyle.paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 20.0f}, 0.0f));
                dialogStyle.paint.setStrokeWidth(5.0f);
                dialogStyle.paint.setColor(-65536);
                dialogStyle.paint.setStrokeJoin(Paint.Join.ROUND);
                dialogStyle.paint.setStrokeCap(Paint.Cap.ROUND);
                // The cleared list is then replaced by a new empty one, so any code still holding
                // the old list reference no longer sees the view's points.
                dialogStyle.points = new ArrayList();
                // Resets the two flags DialogStyle reads, then invalidate asks the view to redraw
                // with no points.
                dialogStyle.locked = false;
                dialogStyle.active = true;
                dialogStyle.invalidate();
                DialogStyle.confirmEnabled = Boolean.FALSE;
                // A reset leaves no tool highlighted, so all three icons go back to the normal
                // tint.
                cropActivity.iconOne.setColorFilter(ContextCompat.getColor(cropActivity, R.color.tool_icon_normal), PorterDuff.Mode.SRC_IN);
                cropActivity.leftIcon.setColorFilter(ContextCompat.getColor(cropActivity, R.color.tool_icon_normal), PorterDuff.Mode.SRC_IN);
                cropActivity.iconTwo.setColorFilter(ContextCompat.getColor(cropActivity, R.color.tool_icon_normal), PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                // Only this action re-enables taps on the container and marks iconOne as the
                // selected tool.
                cropActivity.cropContainer.setClickable(true);
                cropActivity.cropContainer.setEnabled(true);
                DialogStyle.confirmEnabled = Boolean.TRUE;
                cropActivity.iconOne.setColorFilter(ContextCompat.getColor(cropActivity, R.color.tool_icon_selected), PorterDuff.Mode.SRC_IN);
                cropActivity.leftIcon.setColorFilter(ContextCompat.getColor(cropActivity, R.color.tool_icon_normal), PorterDuff.Mode.SRC_IN);
                cropActivity.iconTwo.setColorFilter(ContextCompat.getColor(cropActivity, R.color.tool_icon_normal), PorterDuff.Mode.SRC_IN);
                break;
            case 3:
                // Rotation is added to and never wrapped, so repeated taps give 90, 180, 270, 360,
                // 450 and so on; 360 looks the same as 0.
                cropActivity.cropContainer.setRotation(cropActivity.cropContainer.getRotation() + 90.0f);
                DialogStyle.confirmEnabled = Boolean.FALSE;
                cropActivity.leftIcon.setColorFilter(ContextCompat.getColor(cropActivity, R.color.tool_icon_normal), PorterDuff.Mode.SRC_IN);
                cropActivity.iconOne.setColorFilter(ContextCompat.getColor(cropActivity, R.color.tool_icon_normal), PorterDuff.Mode.SRC_IN);
                cropActivity.iconTwo.setColorFilter(ContextCompat.getColor(cropActivity, R.color.tool_icon_normal), PorterDuff.Mode.SRC_IN);
                break;
            default:
                cropActivity.cancelText.startAnimation(AnimationUtils.loadAnimation(cropActivity.getApplicationContext(), R.anim.button_click));
                // If either static is null, no mask or sticker is made, but the activity still
                // finishes with an OK result below.
                if (CropActivity.scaledBitmap != null && CropActivity.cropView != null) {
                    // With no traced points, the uncropped source bitmap is passed on as the mask.
                    if (CropActivity.cropView.getPoints().size() <= 0) {
                        CropActivity.maskBitmap = cropActivity.sourceBitmap;
                    } else {
                        Bitmap.Config config = Bitmap.Config.ARGB_8888;
                        // The canvas matches the crop view's size, so the traced points, which are
                        // in view coordinates, map one to one onto its pixels; ARGB_8888 starts
                        // fully transparent.
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(CropActivity.cropView.getWidth(), CropActivity.cropView.getHeight(), config);
                        Canvas canvas = new Canvas(bitmapCreateBitmap);
                        Path path = new Path();
                        List<Point> points = CropActivity.cropView.getPoints();
                        // The path starts at the first point and joins every point in order; the
                        // fill below closes it back to the start.
                        path.moveTo(points.get(0).x, points.get(0).y);
                        for (int i2 = 0; i2 < points.size(); i2++) {
                            path.lineTo(points.get(i2).x, points.get(i2).y);
                        }
                        Paint paint2 = new Paint();
                        // The default paint fills the polygon in opaque black as a mask. With
                        // SRC_IN, scaledBitmap is then kept only where that mask is opaque. The
                        // bitmap is drawn unscaled at the origin, so it has to line up with the
                        // view's coordinates.
                        canvas.drawPath(path, paint2);
                        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        canvas.drawBitmap(CropActivity.scaledBitmap, 0.0f, 0.0f, paint2);
                        // The same path is then stroked with SRC_IN still set, so the outline
                        // shows only where pixels already exist inside the cut-out.
                        paint2.setColor(-1);
                        paint2.setStyle(Paint.Style.STROKE);
                        canvas.drawPath(path, paint2);
                        Region region = new Region();
                        // The region is clipped to the bitmap's area, and its bounds give the
                        // tight box around the traced shape. For example, points (10,20), (110,20)
                        // and (60,120) give a box about 100 by 100 starting at (10,20), and that
                        // box is cut from the canvas.
                        region.setPath(path, new Region(0, 0, bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight()));
                        Rect bounds = region.getBounds();
                        // A shape with no area, such as points all on one line or all outside the
                        // view, gives zero width or height; Bitmap.createBitmap would throw for
                        // that, so the source bitmap is used instead.
                        if (bounds.width() > 0 && bounds.height() > 0) {
                            CropActivity.maskBitmap = Bitmap.createBitmap(bitmapCreateBitmap, bounds.left, bounds.top, bounds.width(), bounds.height());
                        } else {
                            CropActivity.maskBitmap = cropActivity.sourceBitmap;
                        }
                    }
                    Bitmap bitmap = CropActivity.maskBitmap;
                    // pickMode 1 sends the mask to the first sticker view and stores it as
                    // previewBitmap. Any other mode uses the second view and resultBitmap.
                    if (AppSettings.pickMode == 1) {
                        DrawableSticker drawableSticker = new DrawableSticker(new BitmapDrawable(bitmap));
                        StickerView stickerView = EditActivity.stickerViewFirst;
                        // Existing stickers are cleared and the current one is released first, so
                        // the new cut-out is the only sticker left in that view.
                        stickerView.stickers.clear();
                        StickerOperation stickerOperation = stickerView.currentSticker;
                        if (stickerOperation != null) {
                            stickerOperation.release();
                            stickerView.currentSticker = null;
                        }
                        stickerView.invalidate();
                        EditActivity.stickerViewFirst.addSticker(drawableSticker);
                        CropActivity.previewBitmap = CropActivity.maskBitmap;
                        // Both branches dim the editor's preview image to 40 percent opacity.
                        EditActivity.previewImage.setAlpha(0.4f);
                    } else {
                        DrawableSticker drawableSticker2 = new DrawableSticker(new BitmapDrawable(bitmap));
                        StickerView stickerView2 = EditActivity.stickerViewSecond;
                        stickerView2.stickers.clear();
                        StickerOperation stickerOperation2 = stickerView2.currentSticker;
                        if (stickerOperation2 != null) {
                            stickerOperation2.release();
                            stickerView2.currentSticker = null;
                        }
                        stickerView2.invalidate();
                        EditActivity.stickerViewSecond.addSticker(drawableSticker2);
                        CropActivity.resultBitmap = CropActivity.maskBitmap;
                        EditActivity.previewImage.setAlpha(0.4f);
                    }
                }
                // -1 is Activity.RESULT_OK, and it is returned even when no mask was built.
                cropActivity.setResult(-1);
                cropActivity.finish();
                // The slide transition is set right after finish so it applies to this exit.
                cropActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
        }
    }
}
