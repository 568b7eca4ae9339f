/*
 * Drives EditActivity under Robolectric with native graphics, starting every test from a fresh
 * editor that was built online with a 300×400 template in AppSettings.downloadedBitmap. Tests work
 * through the editor's views and its static sticker views. Screens the editor starts
 * (CropActivity, AddTextActivity) are built from the recorded intent. Assertions then check the
 * static state those screens write back into the editor's sticker views. The helpers pickPhoto,
 * tip, trace and touch wrap the dialog, picker and result round trip, the crop screen's tip
 * overlays and synthetic touch gestures.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.gallery.ui.ThumbnailAdapter;
import bytestring.AppSettings;
import showcase.ContentDialog;
import sticker.DrawableSticker;
import sticker.StickerOperation;
import sticker.TextSticker;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Stickerview.StickerView;

/** The editor: template, photos through the lasso crop, stickers, text, lock and leaving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {

    /**
     * Rebuilt before every test by openEditor, so no test sees another's stickers or menu state on
     * this instance.
     */
    private EditActivity editor;

    @Before
    public void openEditor() {
        // Must run before the activity is built: the editor fetches sticker categories during
        // startup, and the first test waits for that reply.
        Screens.goOnline();
        // Set before setup() because the editor shows this bitmap while it is created; the first
        // test checks it is the very same object.
        AppSettings.downloadedBitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out and measurable.
        editor = Robolectric.buildActivity(EditActivity.class).setup().get();
    }

    @Test
    public void opensWithTheTemplateAndTheServersStickerCategories() {
        assertSame(AppSettings.downloadedBitmap, ((BitmapDrawable) EditActivity.previewImage.getDrawable()).getBitmap());
        // The first sticker layer's height is sized to the shown template, so photos placed in
        // slot one line up with it.
        assertEquals(EditActivity.previewImage.getHeight(), EditActivity.stickerViewFirst.getLayoutParams().height);
        // Category loading is asynchronous; frameList only gets an adapter once the server's reply
        // has been handled.
        assertTrue(Screens.waitFor(() -> editor.frameList.getAdapter() != null));
        // Three categories in the strip. The frame list holds the four thumbnails of the category
        // shown first.
        assertEquals(3, editor.stickerList.getAdapter().getItemCount());
        assertEquals("https://media.example/photo_blender/cat_thumb/love.png", editor.stickers.get(0).catthumb);
        assertEquals(4, editor.frameList.getAdapter().getItemCount());
    }

    @Test
    public void pickedPhotosAreLassoCroppedIntoSlotOneAndTwo() throws Exception {
        // With both permissions granted, a slot tap goes straight to the picker instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS);
        // A real 200×160 solid blue PNG in the cache dir, so the crop screen decodes an actual
        // file through a file Uri.
        File photo = new File(editor.getCacheDir(), "photo.png");
        Bitmap blue = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // dialogDiscardLayout is the first photo slot in the dialog opened by topLayout.
        CropActivity crop = pickPhoto(R.id.dialogDiscardLayout, photo);
        // First run: three tips, one after the other; the toolbar waits for them.
        assertFalse(crop.nextButton.isEnabled());
        // The tips appear one at a time; tip() returns whichever is attached, so three dismissals
        // clear them all.
        for (int i = 0; i < 3; i++) {
            tip(crop).dismiss();
        }
        assertNull(tip(crop));
        assertTrue(crop.nextButton.isEnabled());
        crop.rotateButton.performClick();
        // Traces a closed triangle: down at (20,20), moves to (120,20) and (20,100), then up back
        // at (20,20).
        trace(CropActivity.cropView, 20, 20, 120, 20, 20, 100);
        // cancelText acts as Done here: it finishes the crop and hands the cut bitmap to slot one.
        crop.cancelText.performClick();
        assertTrue(crop.isFinishing());
        assertEquals(1, EditActivity.stickerViewFirst.stickers.size());
        assertSame(CropActivity.previewBitmap, ((BitmapDrawable) EditActivity.stickerViewFirst.stickers.get(0).drawable).getBitmap());
        // Cut to the triangle's bounds: inside keeps the photo, outside is clear.
        assertEquals(101, CropActivity.previewBitmap.getWidth(), 2);
        // (5,5) maps to about (25,25) in the traced frame, inside the triangle. (90,70) maps to
        // (110,90), while the hypotenuse at x=110 is at y=28, so that point is outside and
        // transparent.
        assertEquals(Color.BLUE, CropActivity.previewBitmap.getPixel(5, 5));
        assertEquals(0, Color.alpha(CropActivity.previewBitmap.getPixel(90, 70)));

        // Slot two: no tips again; Done without a path takes the whole photo.
        CropActivity second = pickPhoto(R.id.dialogExitLayout, photo);
        // The tips are a first-run feature, so the second crop screen shows none.
        assertNull(tip(second));
        second.cancelText.performClick();
        // No path was traced, so the full 200 px wide photo comes back, unrotated.
        assertEquals(200, CropActivity.resultBitmap.getWidth());
        assertSame(CropActivity.resultBitmap, ((BitmapDrawable) EditActivity.stickerViewSecond.stickers.get(0).drawable).getBitmap());
        // Filling slot two leaves slot one's single sticker untouched.
        assertEquals(1, EditActivity.stickerViewFirst.stickers.size());
    }

    @Test
    public void aDownloadPickedThroughTheDocumentsProviderOpensInTheCrop() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File photo = new File(editor.getCacheDir(), "download.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers a documents provider for the downloads authority, so the editor's lookup
        // treats the picked Uri as a documents Uri.
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = "com.android.providers.downloads.documents";
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);

        // The download's id names its file.
        CropActivity crop = pickPhoto(R.id.dialogDiscardLayout, DocumentsContract.buildDocumentUri(
                "com.android.providers.downloads.documents", "raw:" + photo.getPath()));
        // A width of 50 proves the file named by the "raw:" document id was read.
        assertEquals(50, crop.sourceBitmap.getWidth());
    }

    @Test
    public void withoutPermissionItIsAskedForADenialOffersTheSettingsAndNoPickStartsNothing() {
        // No permissions are granted in this test, so choosing slot one requests them with
        // STORAGE_REQUEST_CODE.
        editor.topLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogDiscardLayout).performClick();
        String[] asked = shadowOf(editor).getLastRequestedPermission().requestedPermissions;
        assertEquals(editor.STORAGE_REQUEST_CODE, shadowOf(editor).getLastRequestedPermission().requestCode);
        // Drops the permission prompt that was recorded as a started activity, so the next started
        // intent is the settings one.
        shadowOf(editor).clearNextStartedActivities();
        // The first permission is denied (-1), which brings up the settings alert.
        editor.onRequestPermissionsResult(editor.STORAGE_REQUEST_CODE, asked, new int[]{-1, 0});
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(editor.getString(R.string.storage_permission_title), shadowOf(denied).getTitle());
        denied.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The settings intent is started through the main looper, so it has to run before the
        // intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(editor).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + editor.getPackageName(), settings.getDataString());

        // An all-granted result under CAMERA_REQUEST_CODE opens the gallery picker (ACTION_PICK)
        // for a result.
        editor.onRequestPermissionsResult(editor.CAMERA_REQUEST_CODE, asked, new int[]{0, 0});
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(editor).clearNextStartedActivities();
        // A cancelled pick must not open the crop screen or anything else.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void aStickerThumbnailOfTheChosenCategoryAddsTheStickerToTheMainView() {
        assertTrue(Screens.waitFor(() -> editor.frameList.getAdapter() != null));
        // bottomLeftLayout opens the sticker menu; idling lets the category strip lay out its rows
        // before one is tapped.
        editor.bottomLeftLayout.performClick();
        assertEquals(View.VISIBLE, editor.menuLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        editor.stickerList.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping category 1 swaps the frame list to that category's own sticker list (the same
        // list object).
        assertSame(editor.stickers.get(1).stickers, ((ThumbnailAdapter) editor.frameList.getAdapter()).items);
        editor.frameList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The sticker image loads asynchronously, so the sticker shows up in the main view only
        // later.
        assertTrue(Screens.waitFor(() -> EditActivity.stickerViewMain.stickers.size() == 1));
        assertTrue(EditActivity.stickerViewMain.stickers.get(0) instanceof DrawableSticker);

        // A finger on the sticker drags it along.
        StickerView main = EditActivity.stickerViewMain;
        StickerOperation sticker = main.stickers.get(0);
        // The bounds centre is in the sticker's own coordinates; the matrix maps it to view
        // coordinates, where the touch must land.
        float[] centre = {sticker.bounds.exactCenterX(), sticker.bounds.exactCenterY()};
        sticker.matrix.mapPoints(centre);
        // The up event returns to the start point, yet the asserts expect the sticker at the last
        // move position, so only move events translate it.
        trace(main, centre[0], centre[1], centre[0] + 20, centre[1] + 15);
        float[] moved = {sticker.bounds.exactCenterX(), sticker.bounds.exactCenterY()};
        sticker.matrix.mapPoints(moved);
        assertEquals(centre[0] + 20, moved[0], 0.5f);
        assertEquals(centre[1] + 15, moved[1], 0.5f);
    }

    @Test
    public void offlineTheStickerMenuStaysShutWithAToastAndTheStickersLoadWhenTheNetworkReturns() {
        Screens.goOffline();
        // A separate activity is built while offline; the test's own editor was built online.
        EditActivity offline = Robolectric.buildActivity(EditActivity.class).setup().get();
        offline.bottomLeftLayout.performClick();
        // Offline, the menu stays GONE and a no-internet toast is shown instead.
        assertEquals(View.GONE, offline.menuLayout.getVisibility());
        assertEquals(offline.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        Screens.goOnline();
        // Going online alone is not enough: the connectivity broadcast is what makes the screen
        // load its stickers.
        offline.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(Screens.waitFor(() -> offline.frameList.getAdapter() != null));
        assertEquals(3, offline.stickers.size());
    }

    @Test
    public void addTextRefusesEmptyTextThenAddsTheTypedTextInTheChosenColourAndFont() {
        // The text tool takes a tap only 800 ms after the last one (at first, after clock time 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editor.bottomRightLayout.performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        // AddTextActivity is built from the intent the editor started, so it gets whatever extras
        // the editor put in it.
        AddTextActivity addText = Robolectric.buildActivity(AddTextActivity.class, next).setup().get();

        // Confirming with an empty field only shows a toast and keeps the screen open.
        addText.confirmButton.performClick();
        assertEquals(addText.getString(R.string.enter_text_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(addText.isFinishing());

        addText.editText.setText("Happy day");
        // Tapping sizePanel brings up the list of fonts; the idle lets it lay out before row 3 is
        // tapped.
        addText.sizePanel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        addText.fontList.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Tapping fontPanel brings up the colour list, whose row 0 the assertion below ties to
        // COLOR_IDS[3].
        addText.fontPanel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        addText.colorList.findViewHolderForAdapterPosition(0).itemView.performClick();
        addText.confirmButton.performClick();
        assertTrue(addText.isFinishing());
        // Index 0 is the only sticker, since this test's editor started empty.
        TextSticker text = (TextSticker) EditActivity.stickerViewMain.stickers.get(0);
        assertEquals("Happy day", text.text);
        assertEquals(addText.getColor(AddTextActivity.COLOR_IDS[3]), text.textPaint.getColor());
        // The first font, from the assets.
        assertNotEquals(Typeface.DEFAULT, addText.selectedTypeface);
        assertSame(addText.selectedTypeface, text.textPaint.getTypeface());
    }

    @Test
    public void aTapOnTheContainerUnlocksTheStickersTheSaveLocked() {
        StickerView view = EditActivity.stickerViewMain;
        view.addSticker(new DrawableSticker(new BitmapDrawable(editor.getResources(), Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))));
        view.setLocked(true);
        // A locked sticker view refuses the touch.
        assertFalse(touch(view));
        // A tap on the edit container unlocks the view again.
        EditActivity.editContainer.performClick();
        assertTrue(touch(view));
    }

    @Test
    public void backAsksCancelStaysYesLeaves() {
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel only closes the confirm dialog.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        // The toolbar back arrow opens the same confirm dialog; yes ends the editor.
        editor.findViewById(R.id.iv_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertTrue(editor.isFinishing());
    }

    // Taps a photo slot in the filter_save dialog, answers the picker with the file, opens the crop screen.
    private CropActivity pickPhoto(int slot, File photo) {
        // Wraps the file as a file Uri, the form a gallery pick returns.
        return pickPhoto(slot, Uri.fromFile(photo));
    }

    private CropActivity pickPhoto(int slot, Uri photo) {
        // topLayout opens the photo slot dialog; slot is the id of the slot row to tap in it.
        editor.topLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(slot).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The picked photo comes back as the result data; the editor answers by starting
        // CropActivity with it.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        Intent next = shadowOf(editor).getNextStartedActivity();
        // Fails here if the editor started anything other than the crop screen.
        assertEquals(CropActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CropActivity.class, next).setup().get();
    }

    /**
     * Looks for a ContentDialog among the decor view's direct children. Returns the first one
     * found, or null when no tip is attached.
     */
    private static ContentDialog tip(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof ContentDialog) {
                return (ContentDialog) decor.getChildAt(i);
            }
        }
        return null;
    }

    // Down at the first point, moves through the others, up back at the first.
    private static void trace(View view, float... xy) {
        // All events share one down time, so the view treats them as one gesture. Event times step
        // by index, for example down at t, moves at t+2 and t+4, up at t+6.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + xy.length, MotionEvent.ACTION_UP, xy[0], xy[1], 0));
    }

    // Whether the view takes a touch at its centre.
    private static boolean touch(View view) {
        // Sends only a down event; the result is whether any handler consumed it.
        long t = SystemClock.uptimeMillis();
        return view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }
}
