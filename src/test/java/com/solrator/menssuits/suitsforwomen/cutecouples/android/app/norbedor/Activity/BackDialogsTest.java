/*
 * Robolectric tests of what back does on the home screen. Until Rate is stored in preferences,
 * back shows a six-star rating dialog. Once Rate is stored, or after No has dismissed the star
 * dialog, back shows an exit dialog. Each dialog is taken as the latest one ShadowDialog recorded.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

@RunWith(RobolectricTestRunner.class)
public class BackDialogsTest {

    /**
     * The preferences file the app keeps Rate in, so tests can set it beforehand and check it
     * afterwards.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("Couple Photo Suit Editor", Context.MODE_PRIVATE);

    /** Presses back on the home screen and returns the dialog it shows. */
    private static Dialog back(MainActivity main) {
        // Compared by identity, so a dialog left open from an earlier press can't pass as the new
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        main.onBackPressed();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown != before && shown.isShowing());
        return shown;
    }

    private static int image(Dialog dialog, int id) {
        // Reads the resource id the ImageView's drawable was created from, so star faces can be
        // compared by id.
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstBackShowsTheStarDialogWhoseYesRatesOnceAStarIsChosen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog stars = back(main);
        assertNotNull(stars.findViewById(R.id.star6));

        // Yes with no star chosen only shows a toast: the dialog stays open and Rate is not
        // stored.
        stars.findViewById(R.id.yes).performClick();
        assertEquals(main.getString(R.string.rate_after_ad_load), ShadowToast.getTextOfLatestToast());
        assertTrue(stars.isShowing());
        assertFalse(prefs.getBoolean("Rate", false));

        // Star 3 (case 2): its face, stars 2-3 chosen, 4-6 not; star 6 (case 0): the tick, all chosen.
        stars.findViewById(R.id.star3).performClick();
        assertEquals(R.drawable.ic_color_tick, image(stars, R.id.star1));
        assertEquals(R.drawable.ic_unselected_circle, image(stars, R.id.star3));
        assertEquals(R.drawable.ic_circle, image(stars, R.id.star4));
        stars.findViewById(R.id.star6).performClick();
        assertEquals(R.drawable.ic_tick, image(stars, R.id.star1));
        assertEquals(R.drawable.ic_unselected_circle, image(stars, R.id.star6));

        // The review runs through the stand-in, which fails without a store and shows nothing.
        stars.findViewById(R.id.yes).performClick();
        // Idling lets the rating flow's callbacks finish before the checks that the dialog closed,
        // Rate was stored, and no other screen or dialog appeared.
        ShadowLooper.idleMainLooper();
        assertFalse(stars.isShowing());
        assertTrue(prefs.getBoolean("Rate", false));
        assertSame(stars, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void noDismissesThenBackShowsTheExitDialogWhoseLaterDismissesAndConfirmLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog stars = back(main);
        // No only dismisses the dialog; the screen stays.
        stars.findViewById(R.id.no).performClick();
        assertFalse(stars.isShowing());

        Dialog exit = back(main);
        // Having no star views shows that this is the exit dialog.
        assertNull(exit.findViewById(R.id.star1));
        // Later dismisses without leaving, so the next back can show the dialog again.
        exit.findViewById(R.id.later).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        exit = back(main);
        // Confirm closes the task's activities, then ends the process: the exit is stopped here.
        SecurityManager previous = System.getSecurityManager();
        // A manager that allows everything but exit turns System.exit into a SecurityException
        // that carries the status, so the test keeps running and can check for 0.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.findViewById(R.id.tv_rate_now).performClick();
            fail("confirm did not end the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally so other tests run under the previous manager.
            System.setSecurityManager(previous);
        }
        // The activities are finished before the exit call, so main is already finishing.
        assertTrue(main.isFinishing());
    }

    @Test
    public void storedRateGoesStraightToTheExitDialog() {
        // commit writes synchronously, so the activity built next already reads Rate as true.
        prefs.edit().putBoolean("Rate", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog exit = back(main);
        // The first back goes straight to the dialog with the confirm button, with no star dialog
        // before it.
        assertNotNull(exit.findViewById(R.id.tv_rate_now));
    }
}
