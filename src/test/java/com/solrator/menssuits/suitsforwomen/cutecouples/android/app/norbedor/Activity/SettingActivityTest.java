/*
 * Opens SettingActivity, clicks each row and reads the intent it starts through
 * Screens.nextStarted. The language name comes from "language_change" in the "Couple Photo Suit
 * Editor" preferences, so the code is written before the activity is built; "de" is shown as
 * "German". The language screen opened from here shows a back button, and back finishes only that
 * screen. AppSettings.languageOpenedFrom is static, so @After puts it back to 0.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;

import bytestring.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void notOpenedFromSettings() {
        // A static value set while the language screen is open from settings would otherwise carry
        // into later tests.
        AppSettings.languageOpenedFrom = 0;
    }

    @Test
    public void languageRowOpensTheLanguageScreenAndBackReturns() {
        // commit writes synchronously, so the value is already stored when setup runs onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("Couple Photo Suit Editor", Context.MODE_PRIVATE)
                .edit().putString("language_change", "de").commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("German", ((TextView) settings.findViewById(R.id.languageNameText)).getText().toString());
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.versionText)).getText().toString());

        settings.findViewById(R.id.languageLayout).performClick();
        Intent next = Screens.nextStarted(settings);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        View back = language.findViewById(R.id.iv_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(language.isFinishing());
        // Back finishes only the language screen, leaves settings running and returns
        // languageOpenedFrom to 0.
        assertFalse(settings.isFinishing());
        assertEquals(0, AppSettings.languageOpenedFrom);
    }

    @Test
    public void theOtherRowsOpenTheStorePageTheShareSheetTheFeedbackFormAndThePrivacyPage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rateLayout).performClick();
        Intent rate = Screens.nextStarted(settings);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate row opens the store page over http, with the app's package as the id.
        assertEquals("http://play.google.com/store/apps/details?id=" + settings.getPackageName(), rate.getDataString());

        settings.findViewById(R.id.shareLayout).performClick();
        Intent share = Screens.nextStarted(settings);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is app_details, then app_name, then fixed wording and the https store
        // link with the package id.
        assertEquals(settings.getString(R.string.app_details) + settings.getString(R.string.app_name)
                + " App, Download it with using given link \nhttps://play.google.com/store/apps/details?id="
                + settings.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        // The privacyLayout row starts FeedBackActivity.
        settings.findViewById(R.id.privacyLayout).performClick();
        assertEquals(FeedBackActivity.class.getName(), Screens.nextStarted(settings).getComponent().getClassName());

        // The moreLayout row opens the privacy page with ACTION_VIEW.
        settings.findViewById(R.id.moreLayout).performClick();
        Intent privacy = Screens.nextStarted(settings);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://developer.example/privacy-policy", privacy.getDataString());
    }
}
