/*
 * Checks the share screen against one real picture written to Pictures/<app name> and named
 * through AppSettings.savedImagePath. The picture is shared as a FileProvider content URI under
 * the authority package name plus ".provider". The test therefore points external storage at the
 * public directory's root first and derives the expected URI the same way. Only the messaging
 * package is installed, so that app's row sends the picture, and the other app's row ends in a
 * not-installed toast. The same screen also opens the system chooser, the full-size preview dialog
 * and the main screen.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import bytestring.AppSettings;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

/** The saved picture shared to an app, the chooser, the full preview and home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveImageActivityTest {

    /**
     * Used for strings and for the shadow package manager that decides which apps count as
     * installed.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sharesToAnInstalledAppThroughTheProviderAndToastsForAMissingOne() throws IOException {
        // As on a device, the public Pictures folder lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name));
        folder.mkdirs();
        File saved = new File(folder, "Image-42.jpg");
        Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(saved)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the activity is built, so the screen reads this path when it is created.
        AppSettings.savedImagePath = saved.getPath();
        // A PackageInfo with only a package name is enough for the shadow package manager to
        // report the app as installed.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        SaveImageActivity screen = Robolectric.buildActivity(SaveImageActivity.class).setup().get();
        // The expected URI is derived with the same authority the screen uses, so the two URIs
        // compare equal.
        Uri shared = FileProvider.getUriForFile(screen, screen.getPackageName() + ".provider", saved);

        screen.findViewById(R.id.ll_whatsapp).performClick();
        // The send intent is addressed to the installed package, carries the content URI as its
        // stream and includes the app's own package name in its text.
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(shared, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(screen.getPackageName()));
        screen.findViewById(R.id.ll_facebook).performClick();
        assertEquals(screen.getString(R.string.facebook_not_installed), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.ll_more).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an inner send intent, and that inner intent carries the same content
        // URI.
        assertEquals(shared, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        screen.findViewById(R.id.image_preview).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A width of 60 matches the source bitmap, so the dialog shows the saved picture itself at
        // its intrinsic size.
        assertEquals(60, ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_full_preview)).getDrawable().getIntrinsicWidth());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close_preview).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The download icon leads back to MainActivity.
        screen.findViewById(R.id.iv_download).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
