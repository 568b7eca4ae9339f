/*
 * Checks the star rating bar on the feedback screen. Its background layer repeats the star bitmap,
 * it measures to five star widths, and a touch on the track sets a whole-star rating.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapShader;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.FeedBackActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

@RunWith(RobolectricTestRunner.class)
public class CustomRatingBarTest {

    @Test
    public void starsAreTiledTheBarMeasuresToThemAndATouchRates() {
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        CustomRatingBar bar = form.findViewById(R.id.rb_design);
        // This is the star's width in pixels. The bar is expected to be exactly five of them wide.
        int star = form.getDrawable(R.drawable.star_filled).getIntrinsicWidth();

        // The empty stars behind are repeated from the star bitmap, not stretched.
        LayerDrawable layers = (LayerDrawable) bar.getProgressDrawable();
        assertTrue(((ShapeDrawable) layers.findDrawableByLayerId(android.R.id.background)).getPaint().getShader() instanceof BitmapShader);

        // AT_MOST 1000 lets the bar pick its own width up to 1000 px, while the height is fixed at
        // 36.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(36, View.MeasureSpec.EXACTLY));
        assertEquals(star * 5, bar.getMeasuredWidth());
        bar.layout(0, 0, bar.getMeasuredWidth(), 36);
        // A touch at 55% of the track, on the third star, rates 3.
        float x = bar.getPaddingLeft() + 0.55f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // y is 18, the middle of the 36 px height. Down and up land at the same x, so the touch is
        // a tap with no drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 18, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, 18, 0));
        assertEquals(3f, bar.getRating(), 0f);
    }
}
