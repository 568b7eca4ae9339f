/*
 * Checks FeedBackActivity's field-by-field validation, the real send and the repeat visit. A
 * rejected submit is observed through its toast, and queued() confirms that nothing was sent. A
 * successful send is confirmed by reading the log the stub feedback server writes under target/.
 * The "isfirsttimefeedback" flag in the "MyPref" preferences decides whether a valid submit sends
 * or only thanks and closes.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;

import melmemex.RequestQueueHolder;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /**
     * Returns an empty string while the log does not exist yet, so waitFor polls keep getting
     * false instead of an exception.
     */
    private static String log() {
        try {
            return new String(Files.readAllBytes(Paths.get("target/stub-server/feedback.log")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Feedback requests waiting in the app's queue (none is left in it by a form never sent). */
    private static int queued(Context context) {
        // A one-element array, because the lambda cannot assign a local variable.
        int[] count = new int[1];
        // The filter always returns false, so cancelAll cancels nothing and only counts queued
        // requests whose URL contains "feedback-server".
        RequestQueueHolder.getInstance(context).requestQueue.cancelAll(request -> {
            if (request.getUrl().contains("feedback-server")) {
                count[0]++;
            }
            return false;
        });
        return count[0];
    }

    private static String submit(FeedBackActivity form) {
        // Returns the latest toast. If a click shows none, an earlier toast's text comes back.
        form.findViewById(R.id.tv_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachMissingOrBadFieldShowsItsToastAndNothingIsSent() {
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Each submit stops at the first failing check, so each fill reveals the next one: empty
        // email, then bad format, then the design, ease and support ratings.
        assertEquals(form.getString(R.string.enter_your_email), submit(form));
        form.feedbackInput.setText("not an address");
        assertEquals(form.getString(R.string.valid_mail), submit(form));
        form.feedbackInput.setText("someone@example.com");
        assertEquals(form.getString(R.string.rate_design_missing), submit(form));
        form.ratingDesign.setRating(4);
        assertEquals(form.getString(R.string.rate_ease_missing), submit(form));
        form.ratingUi.setRating(2);
        assertEquals(form.getString(R.string.rate_support_missing), submit(form));
        assertEquals(0, queued(form));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aValidFormReachesTheServerAndTheScreenCloses() {
        // nanoTime makes the address and message unique, so the lookup in the shared log finds
        // this run's form even if earlier runs appended to it.
        String address = "feedback" + System.nanoTime() + "@example.com";
        String message = "feedback test message " + System.nanoTime();
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        form.feedbackInput.setText(address);
        form.emailInput.setText(message);
        form.ratingDesign.setRating(5);
        form.ratingUi.setRating(4);
        form.ratingSupport.setRating(3);
        form.findViewById(R.id.tv_submit).performClick();

        // The send is asynchronous; the screen finishing and the log line landing can come in
        // either order.
        assertTrue(Screens.waitFor(() -> form.isFinishing() && log().contains("email=" + address + "\n")));
        // The log holds one key=value line per field and an empty line after each form.
        String sent = "\n" + Arrays.stream(log().split("\n\n")).filter(f -> f.contains(address)).findFirst().get() + "\n";
        assertTrue(sent, sent.contains("\nemail=" + address + "\n"));
        assertTrue(sent, sent.contains("\npackage_name=" + form.getPackageName() + "\n"));
        assertTrue(sent, sent.contains("\nsummary=" + message + "\n"));
        assertEquals(form.getString(R.string.tw__app_name), ShadowToast.getTextOfLatestToast());
        // A successful send clears the first-time flag, so later visits go through the thank-only
        // path.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .getBoolean("isfirsttimefeedback", true));
    }

    @Test
    public void feedbackAlreadySentOnlyThanksAndCloses() {
        // commit() writes synchronously, so the flag is already stored when the activity reads it
        // at creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .edit().putBoolean("isfirsttimefeedback", false).commit();
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        form.feedbackInput.setText("someone@example.com");
        form.ratingDesign.setRating(1);
        form.ratingUi.setRating(1);
        form.ratingSupport.setRating(1);
        assertEquals(form.getString(R.string.tw__app_name), submit(form));
        assertTrue(form.isFinishing());
        assertEquals(0, queued(form));
    }
}
