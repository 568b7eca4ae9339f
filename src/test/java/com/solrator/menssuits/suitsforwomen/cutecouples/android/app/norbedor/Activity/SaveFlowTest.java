/*
 * Drives the editor's save path end to end under Robolectric with native graphics. Each test
 * builds a fresh EditActivity over a translucent blue template, puts solid-colour photos into the
 * two static sticker slots, records the same bitmaps in CropActivity's static fields and clicks
 * save. SystemScanner answers every media scan synchronously, and CachedAd plays an interstitial
 * that closes as soon as it is shown, so the flow goes straight on to FilterActivity and then
 * SaveImageActivity. Ad state lives in static fields of AdHelper that outlast a test, so the
 * @After step puts them back every time.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import ads.interstitial.AdHelper;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import bytestring.AppSettings;
import sticker.DrawableSticker;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Stickerview.StickerView;

/** The editor's save, the ad step, the filter screen and the written picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SaveFlowTest.SystemScanner.class)
public class SaveFlowTest {

    /** The system's media scanner: it answers each scanned path as a device does. */
    @Implements(MediaScannerConnection.class)
    public static class SystemScanner {
        /**
         * The shadow replaces the static scanFile, so the real scanner is never contacted. Each
         * path's completion callback runs inside this call, before scanFile returns, and every
         * path gets the same content URI.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                callback.onScanCompleted(path, Uri.parse("content://media/external/images/media/7"));
            }
        }
    }

    /**
     * Rebuilt before every test by openTheEditor, so no test sees clicks or stickers left by
     * another.
     */
    private EditActivity editor;

    @Before
    public void openTheEditor() {
        // The template is a 300 by 400 bitmap at alpha 120. It is stored in
        // AppSettings.downloadedBitmap before the activity is built, so it is already in place
        // when setup runs the editor's creation.
        Bitmap template = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        template.eraseColor(Color.argb(120, 0, 0, 255));
        AppSettings.downloadedBitmap = template;
        editor = Robolectric.buildActivity(EditActivity.class).setup().get();
    }

    /**
     * AdHelper's unit id, held ad and shown flag are static. Clearing them here stops one test's
     * ad from being used or counted by the next.
     */
    @After
    public void noInterstitialUnit() {
        AdHelper.interstitialAdUnitId = "";
        AdHelper.adHolder.target = null;
        AdHelper.adShown = Boolean.FALSE;
    }

    /** An interstitial the ad service handed out: shown, it is dismissed at once. */
    private static final class CachedAd extends InterstitialAd {
        /**
         * Set by setFullScreenContentCallback and used only by show, so a caller has to set it
         * before showing the ad.
         */
        private FullScreenContentCallback callback;

        @Override
        public String getAdUnitId() {
            // Matches the unit id the tests put in AdHelper.interstitialAdUnitId. The same string
            // is the preferences key that counts this unit's shows.
            return "interstitial-unit";
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Calls showed and then dismissed, both synchronously inside show, so whatever follows
            // the dismissal runs before performClick returns.
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    /** A photo in a slot, as the crop leaves it. */
    private static Bitmap place(StickerView slot, int color) {
        // Each photo is 120 by 160 in one colour and is wrapped in a BitmapDrawable sticker. The
        // test stores the returned bitmap in CropActivity.
        Bitmap photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        slot.addSticker(new DrawableSticker(new BitmapDrawable(photo)));
        return photo;
    }

    /**
     * Clicks save with no photo, with only the first and with only the second, and expects a
     * matching toast each time and no screen started.
     */
    @Test
    public void saveWithAPhotoMissingSaysWhichAndStays() {
        View save = editor.findViewById(R.id.tv_save);
        save.performClick();
        assertEquals(editor.getString(R.string.add_both_photos), ShadowToast.getTextOfLatestToast());
        CropActivity.previewBitmap = place(EditActivity.stickerViewFirst, Color.RED);
        save.performClick();
        assertEquals(editor.getString(R.string.add_second_photo), ShadowToast.getTextOfLatestToast());
        // The red sticker stays in the first slot, yet the next toast asks for the first photo.
        // The check therefore follows CropActivity.previewBitmap, not the slot's stickers.
        CropActivity.previewBitmap = null;
        CropActivity.resultBitmap = place(EditActivity.stickerViewSecond, Color.GREEN);
        save.performClick();
        assertEquals(editor.getString(R.string.add_first_photo), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void aCachedAdsUnitCappedForTheDayIsClearedADayAfterTheFirstSave() {
        Screens.goOnline();
        CropActivity.previewBitmap = place(EditActivity.stickerViewFirst, Color.RED);
        CropActivity.resultBitmap = place(EditActivity.stickerViewSecond, Color.GREEN);
        AdHelper.interstitialAdUnitId = "interstitial-unit";
        // The ad counters live in "setting_admod.pref": KEY_FIRST_TIME marks the first save, and
        // an int stored under the unit id counts shows.
        SharedPreferences counters = editor.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE);
        View save = editor.findViewById(R.id.tv_save);
        // A fresh ad is held before each save.
        AdHelper.adHolder.target = new CachedAd();
        save.performClick();
        assertEquals(FilterActivity.class.getName(), Screens.nextStarted(editor).getComponent().getClassName());
        assertTrue(editor.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).getBoolean("IS_FIRST_OPEN", false));
        assertTrue(counters.contains("KEY_FIRST_TIME"));

        // A day on, with the unit at its cap, the counters start again.
        counters.edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis() - 86400000L).putInt("interstitial-unit", 100).commit();
        // KEY_FIRST_TIME was moved back 86,400,000 ms, a day, with the unit's count at 100. The
        // second save still reaches FilterActivity, and the count drops below 100.
        AdHelper.adHolder.target = new CachedAd();
        save.performClick();
        assertEquals(FilterActivity.class.getName(), Screens.nextStarted(editor).getComponent().getClassName());
        assertTrue(counters.getInt("interstitial-unit", 0) < 100);
    }

    @Test
    public void saveFiltersWritesThePictureSeenAndOpensTheShareScreenOnIt() throws IOException {
        CropActivity.previewBitmap = place(EditActivity.stickerViewFirst, Color.RED);
        CropActivity.resultBitmap = place(EditActivity.stickerViewSecond, Color.GREEN);
        AdHelper.interstitialAdUnitId = "interstitial-unit";
        editor.findViewById(R.id.tv_save).performClick();
        View top = editor.findViewById(R.id.rl_top);
        // selectedBitmap is the composite the save produced. Its height equals rl_top's laid-out
        // height, so it is taken from that view.
        Bitmap composite = EditActivity.selectedBitmap;
        assertTrue(top.getHeight() > 0);
        assertEquals(top.getHeight(), composite.getHeight());
        Intent toFilter = Screens.nextStarted(editor);
        assertEquals(FilterActivity.class.getName(), toFilter.getComponent().getClassName());

        // FilterActivity is built with the exact intent the editor started, extras included.
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, toFilter).setup().get();
        ImageView preview = FilterActivity.filterPreview;
        assertEquals(composite, ((BitmapDrawable) preview.getDrawable()).getBitmap());
        RecyclerView effects = filter.findViewById(R.id.rv_filter);
        assertEquals(20, effects.getAdapter().getItemCount());
        // Waits because the RecyclerView may not have bound position 2 right after setup.
        assertTrue(Screens.waitFor(() -> effects.findViewHolderForAdapterPosition(2) != null));
        View sepia = effects.findViewHolderForAdapterPosition(2).itemView;
        assertNotNull(((ImageView) sepia.findViewById(R.id.iv_effect)).getColorFilter());
        // The preview starts with no colour filter, and tapping the item at position 2 gives it
        // one.
        assertNull(preview.getColorFilter());
        sepia.performClick();
        assertNotNull(preview.getColorFilter());
        // Captures the preview as drawn, filter included, for the pixel comparison with the saved
        // file.
        Bitmap seen = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(seen));

        // Earlier pictures hold every name but one; none of them is replaced.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The output folder is Pictures/<app name>. mkdirs must return true, so the folder did not
        // already exist.
        File folder = new File(pictures, editor.getString(R.string.app_name));
        assertTrue(folder.mkdirs());
        // Creates Image-0.png up to Image-9998.png, 9,999 files, and each createNewFile must
        // succeed. The only free name left is Image-9999.png.
        for (int i = 0; i < 9999; i++) {
            assertTrue(new File(folder, "Image-" + i + ".png").createNewFile());
        }

        // Apply writes the picture, stores its path in AppSettings.savedImagePath and starts the
        // share screen.
        filter.findViewById(R.id.tv_apply).performClick();
        Intent toShare = Screens.nextStarted(filter);
        assertEquals(SaveImageActivity.class.getName(), toShare.getComponent().getClassName());
        File saved = new File(AppSettings.savedImagePath);
        assertEquals(folder, saved.getParentFile());
        assertEquals("Image-9999.png", saved.getName());
        // The decoded file must match the captured preview pixel for pixel, so the saved picture
        // carries the chosen filter.
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).sameAs(seen));

        SaveImageActivity share = Robolectric.buildActivity(SaveImageActivity.class, toShare).setup().get();
        // The share screen shows the saved file's full path as its title.
        assertEquals(saved.getPath(), share.titleText.getText().toString());
    }
}
