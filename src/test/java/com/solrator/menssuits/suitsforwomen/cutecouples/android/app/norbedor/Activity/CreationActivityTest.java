/*
 * Robolectric tests, with native graphics so that PNGs really encode, of the creations screen. The
 * screen lists saved pictures from the app's Pictures folder, opens one in SaveImageActivity,
 * deletes one through the media store, and shows an empty state when the folder has none. A small
 * ContentProvider, registered under the media store authority, answers the app's lookups and
 * deletes by path.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import bytestring.AppSettings;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;

/** My creations, the pictures the save wrote, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationActivityTest {

    /**
     * The system's media store, as far as the app asks it: rows by path, and a delete by path
     * that removes the row and its file.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Absolute paths the store knows about; a row's id is the path's index plus one.
         */
        final List<String> paths = new ArrayList<>();

        /**
         * Answers only from the first selection argument, taken as a path. The projection,
         * selection text and sort order are ignored, and an unknown path gives an empty cursor.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(new String[]{"_id"});
            if (paths.contains(args[0])) {
                // Ids start at 1, so the first path listed gets "1".
                rows.addRow(new Object[]{String.valueOf(paths.indexOf(args[0]) + 1)});
            }
            return rows;
        }

        /**
         * Returns 1 only when the path was listed and its file was then deleted; the path leaves
         * the list even if the file delete fails.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return paths.remove(args[0]) && new File(args[0]).delete() ? 1 : 0;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final MediaStoreProvider mediaStore = new MediaStoreProvider();

    @Before
    public void useTheMediaStore() {
        // Registration under MediaStore.AUTHORITY routes the app's resolver calls for that
        // authority to this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, mediaStore);
    }

    /** A picture as the save leaves it: written in its folder, and put in the media store by the scan. */
    private File picture(String name) throws IOException {
        // The folder named after the app under public Pictures, where the save writes.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        folder.mkdirs();
        File file = new File(folder, name);
        // A diagonal of changing colours gives the PNG enough content to pass the size check
        // below.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            bitmap.setPixel(x, x, Color.rgb(x, 255 - x, x / 2));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(file.length() > 1024);
        mediaStore.paths.add(file.getAbsolutePath());
        return file;
    }

    private static TextView rowName(RecyclerView list, int position) {
        // Waits for the row to be bound before reading its name.
        assertTrue(Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_file_name);
    }

    @Test
    public void listsTheSavedPicturesOpensOneAndDeletesAnother() throws IOException {
        File first = picture("Image-1.jpg");
        File second = picture("Image-2.png");
        // A third, empty file sits in the same folder, yet the list below holds only two rows.
        new FileOutputStream(new File(first.getParentFile(), "Image-3.jpg")).close();
        CreationActivity screen = Robolectric.buildActivity(CreationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_creations);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_empty).getVisibility());

        // The test does not fix the row order, so the first picture's row is found by its name.
        int firstRow = rowName(list, 0).getText().toString().equals(first.getName()) ? 0 : 1;
        list.findViewHolderForAdapterPosition(firstRow).itemView.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(SaveImageActivity.class.getName(), open.getComponent().getClassName());
        // Opening a row stores the picture's path in AppSettings.savedImagePath.
        assertEquals(first.getPath(), AppSettings.savedImagePath);

        // The more button opens an options dialog. Delete must close it, remove the file and its
        // store row, and drop the row from the list.
        list.findViewHolderForAdapterPosition(firstRow).itemView.findViewById(R.id.iv_more).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.tv_option_delete).performClick();
        assertFalse(options.isShowing());
        assertFalse(first.exists());
        assertFalse(mediaStore.paths.contains(first.getAbsolutePath()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(second.getName(), rowName(list, 0).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        // Cancel only closes the dialog, and the second file stays.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_option_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(second.exists());
    }

    @Test
    public void anEmptyFolderShowsTheEmptyState() throws IOException {
        // The picture is written and added to the store, then its file is deleted, so the folder
        // exists but is empty while the store still lists the path.
        assertTrue(picture("Image-4.jpg").delete());
        CreationActivity screen = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // The empty state shows and the list is hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_creations).getVisibility());
    }
}
