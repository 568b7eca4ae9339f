/*
 * Tests LanguageActivity's language list, moving the tick, the stored choice and that choice's
 * effect on the next SplashActivity launch, plus what back does on first run. ticked() reads which
 * drawable a row's check image was inflated from. The static AdHelper.nativeLanguageAdUnitId is
 * cleared after each test so a configured unit does not carry over.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.SplashActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;

import ads.interstitial.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @After
    public void noAdUnit() {
        // A static field, so it would otherwise stay set for later tests in the same process.
        AdHelper.nativeLanguageAdUnitId = "";
    }

    private static boolean ticked(RecyclerView list, int row) {
        ImageView check = list.getChildAt(row).findViewById(R.id.iv_language_check);
        // getCreatedFromResId gives the resource the drawable came from; ic_radio_on marks the
        // chosen row.
        return shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.ic_radio_on;
    }

    @Test
    public void aChoiceIsStoredAndTheNextLaunchUsesItsLocale() {
        // An ad unit is configured, so the native ad is requested; the ad stand-in never fills.
        AdHelper.nativeLanguageAdUnitId = "native-unit";
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = language.findViewById(R.id.rv_lang);
        // Waits until more than three rows are attached and ll_language has been hidden, which the
        // comment above ties to the ad never filling.
        assertTrue(Screens.waitFor(() -> list.getChildCount() > 3
                && language.findViewById(R.id.ll_language).getVisibility() == View.GONE));
        // Nine languages; row 0 is ticked by default.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("French", ((TextView) list.getChildAt(3).findViewById(R.id.tv_language_name)).getText().toString());
        assertTrue(ticked(list, 0));
        assertFalse(ticked(list, 3));

        list.getChildAt(3).performClick();
        // The tick moves to row 3 asynchronously, and row 0 loses it.
        assertTrue(Screens.waitFor(() -> ticked(list, 3)));
        assertFalse(ticked(list, 0));

        language.findViewById(R.id.tv_apply).performClick();
        Intent next = Screens.nextStarted(language);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Couple Photo Suit Editor", Context.MODE_PRIVATE);
        // Apply stores the language code and sets "checkkk" in the "Couple Photo Suit Editor"
        // preferences before opening MainActivity.
        assertEquals("fr", prefs.getString("language_change", ""));
        assertTrue(prefs.getBoolean("checkkk", false));

        // A fresh splash screen applies the stored locale and goes straight on to MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("fr", splash.getResources().getConfiguration().locale.getLanguage());
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void openedAtFirstRunBackLeavesTheApp() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // On first run there is no back arrow, and system back finishes the screen.
        assertEquals(View.GONE, language.findViewById(R.id.iv_back).getVisibility());
        language.onBackPressed();
        assertTrue(language.isFinishing());
    }
}
