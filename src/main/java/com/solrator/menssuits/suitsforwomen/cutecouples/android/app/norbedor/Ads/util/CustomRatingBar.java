/*
 * A rating bar that redraws its star images as tiled bitmaps. The constructor passes the inherited
 * progress drawable through tileDrawable. That method walks wrappers and layers recursively, turns
 * vector drawables into bitmaps with toBitmapDrawable, and replaces each bitmap with a rounded
 * shape painted by a horizontally repeating shader; the progress and secondary progress layers are
 * clipped from the start edge. The first bitmap seen is kept, and onMeasure asks for its width
 * times the star count.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.util;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;


public class CustomRatingBar extends AppCompatRatingBar {
    /**
     * The single star image used by onMeasure. It is set from the first BitmapDrawable found
     * during tiling and is not overwritten after that.
     */
    public Bitmap sourceBitmap;

    public CustomRatingBar(Context context, AttributeSet attr) {
        super(context, attr);
        // Requires the current progress drawable to be a LayerDrawable, since only that branch of
        // tileDrawable returns a new LayerDrawable that fits the cast.
        setProgressDrawable((LayerDrawable) tileDrawable(getProgressDrawable(), false));
    }

    private Shape getDrawableShape() {
        // Radius 5 px for each corner as x/y pairs; with no inset and no inner radii the shape is
        // a filled rounded rectangle.
        final float[] arr = new float[] { 5, 5, 5, 5, 5, 5, 5, 5 };
        RoundRectShape roundRectShape = new RoundRectShape(arr, null, null);
        return roundRectShape;
    }

    public final Drawable tileDrawable(Drawable drawable, boolean isPlatform) {
        if (drawable instanceof DrawableWrapper) {
            DrawableWrapper stateDrawable = (DrawableWrapper) drawable;
            Drawable inner = stateDrawable.getDrawable();
            if (inner != null) {
                // A wrapper is updated in place and returned as the same object, unlike layers,
                // which are rebuilt.
                stateDrawable.setDrawable(tileDrawable(inner, isPlatform));
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            final int N = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];

            for (int i = 0; i < N; i++) {
                int id = background.getId(i);
                // A layer is clipped only when its id is progress or secondaryProgress. The
                // background layer keeps the full row of stars, while the progress layer shows
                // only part of it.
                outDrawables[i] = tileDrawable(background.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            LayerDrawable newBg = new LayerDrawable(outDrawables);

            // Ids are copied so the bar can still find its progress layers by id in the new
            // LayerDrawable.
            for (int i = 0; i < N; i++) {
                newBg.setId(i, background.getId(i));
            }

            return newBg;

        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            if(sourceBitmap == null) {
                sourceBitmap = bitmap;
            }

            final ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());

            // REPEAT on x draws one star per bitmap width across the bar, and CLAMP on y extends
            // the edge pixels if the bar is taller. For example, a 48 px bitmap on a 240 px wide
            // bar shows 5 stars.
            final BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Keeps any color filter the original bitmap had.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // The bar's level reveals the clipped stars from the leading edge.
            return (isPlatform ? new ClipDrawable(shapeDrawable, Gravity.START, ClipDrawable.HORIZONTAL) : shapeDrawable);
        } else if (drawable instanceof VectorDrawable) {
            return tileDrawable(toBitmapDrawable(drawable), isPlatform);
        } else if (drawable instanceof VectorDrawableCompat) {
            // A VectorDrawableCompat is rasterized and tiled like a platform vector, then returned
            // below.
            drawable = tileDrawable(toBitmapDrawable(drawable), isPlatform);
        }

        return drawable;
    }

    public final BitmapDrawable toBitmapDrawable(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size, so the drawable must report positive
        // width and height.
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(sourceBitmap != null) {
            // The requested width is one star width per star, for example 48 px × 5 stars = 240
            // px, limited by the parent's spec; the height stays as super measured it.
            setMeasuredDimension(resolveSizeAndState(sourceBitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }

}
