/*
 * Checks that tapping a frame in ViewAllActivity never opens the editor when offline, when an
 * interstitial is showing or when the frame's download fails. grid builds the screen from one
 * catArray, sent as the "catMail" list with the category under "key", and waits until the first
 * cell is bound. progress finds that cell's pb_frame bar. The test asserts on the toast, the bar's
 * visibility and the next started activity.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import ads.interstitial.AdHelper;
import bytestring.AppSettings;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;

@RunWith(RobolectricTestRunner.class)
public class ViewAllActivityTest {

    private static ViewAllActivity grid() {
        // Uses a frame path the server serves; the failing case passes its own path.
        return grid("/frames/frame3.png");
    }

    private static ViewAllActivity grid(String framePath) {
        // Only thumb and frame are set on the one item.
        LoadData.Datum.catArray frame = new LoadData.Datum.catArray();
        frame.thumb = "/thumbs/thumb3.png";
        frame.frame = framePath;
        ArrayList<LoadData.Datum.catArray> frames = new ArrayList<>();
        frames.add(frame);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAllActivity.class)
                .putExtra("catMail", frames).putExtra("key", "Kids Suit");
        ViewAllActivity grid = Robolectric.buildActivity(ViewAllActivity.class, intent).setup().get();
        // Waits until position 0 has a view holder, so the following clicks have a cell to land
        // on.
        assertTrue(Screens.waitFor(() -> grid.recyclerView.findViewHolderForAdapterPosition(0) != null));
        return grid;
    }

    private static View progress(RecyclerView list) {
        // Assumes position 0 is bound, which grid has already waited for.
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pb_frame);
    }

    @Test
    public void aFrameTapOfflineUnderAnInterstitialOrFailingEndsInAToastNotTheEditor() {
        // Offline: nothing downloads.
        ViewAllActivity offline = grid();
        offline.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(offline.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(offline).getNextStartedActivity());

        // Online, but an interstitial is on screen: the frame downloads, the bar goes, the editor
        // does not open.
        Screens.goOnline();
        ViewAllActivity grid = grid();
        // Set after the grid is built and put back in finally, because AdHelper.adShown is static
        // and shared with other tests.
        AdHelper.adShown = Boolean.TRUE;
        try {
            grid.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The download runs in the background, so the test waits for the try_again_later
            // toast.
            assertTrue(Screens.waitFor(() -> grid.getString(R.string.try_again_later).equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(View.GONE, progress(grid.recyclerView).getVisibility());
            assertNull(shadowOf(grid).getNextStartedActivity());
        } finally {
            AdHelper.adShown = Boolean.FALSE;
        }

        // A frame the server does not have: the bar goes and the editor stays shut, whatever
        // picture an earlier frame left.
        AppSettings.downloadedBitmap = Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888);
        // Clears the earlier try_again_later toast, so the next wait can only match a toast raised
        // by the missing frame.
        ShadowToast.reset();
        ViewAllActivity missing = grid("/frames/no-such-frame.png");
        missing.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Screens.waitFor(() -> missing.getString(R.string.try_again_later).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, progress(missing.recyclerView).getVisibility());
        // A bitmap left in AppSettings.downloadedBitmap by an earlier frame does not open the
        // editor.
        assertNull(shadowOf(missing).getNextStartedActivity());
    }
}
