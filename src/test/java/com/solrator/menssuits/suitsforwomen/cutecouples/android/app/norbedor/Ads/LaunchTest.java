/*
 * Launches SplashActivity under different network and remote-config conditions and checks which
 * screen it starts next. @Before puts the device online, and @After clears the
 * stub.remoteconfig.file property that launchWithConfig sets to a temporary JSON file. A first
 * launch goes to LanguageActivity, and a stored "checkkk" flag sends later launches to
 * MainActivity. An Ads_Redirect value opens that package's store page and finishes the splash.
 * Ads_click sets AdHelper's counters, and an empty value leaves them as they were.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.interstitial.AdHelper;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.LanguageActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void online() {
        Screens.goOnline();
    }

    @After
    public void serverFileBack() {
        System.clearProperty("stub.remoteconfig.file");
    }

    @Test
    public void firstLaunchOpensTheLanguageScreenAfterTheRemoteConfigFetch() {
        // Both counters start at zero, so the values asserted afterwards can only come from the
        // served config.
        AdHelper.showThreshold = 0;
        AdHelper.showCount = 0;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Screens.nextStarted(splash);
        assertNotNull(next);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // Ads_click 3 less Ads_first_click_inter 1 of the served config
        assertEquals(3, AdHelper.showThreshold);
        // showCount ends at 2.
        assertEquals(2, AdHelper.showCount);
    }

    @Test
    public void laterLaunchesOpenTheMainScreen() {
        // Marks an earlier launch, and commit makes the flag readable by the time the splash is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("Couple Photo Suit Editor", Context.MODE_PRIVATE)
                .edit().putBoolean("checkkk", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Screens.nextStarted(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineTheNextScreenOpensAtOnce() {
        // Overrides the online state from @Before. The next screen starts during setup, so it is
        // read at once without waiting.
        Screens.goOffline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The splash, started while the config server serves json. */
    private static SplashActivity launchWithConfig(String json) throws IOException {
        // The file is written and the property set before the activity is built, so the fetch
        // during setup reads this JSON.
        File config = File.createTempFile("remote", ".json");
        Files.write(config.toPath(), json.getBytes());
        System.setProperty("stub.remoteconfig.file", config.getPath());
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void aRedirectValueOpensItsStorePageInstead() throws IOException {
        SplashActivity splash = launchWithConfig("{\"Ads_Redirect\": \"com.example.other\"}");
        Intent next = Screens.nextStarted(splash);
        assertNotNull(next);
        assertEquals(next.toString(), Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other", next.getDataString());
        // Besides opening the store page, the splash finishes itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutClickSettingsTheCountersStayAndTheNextScreenOpens() throws IOException {
        AdHelper.showThreshold = 3;
        // Empty Ads_Redirect and Ads_click values leave showThreshold at the 3 set before the
        // launch.
        Intent next = Screens.nextStarted(launchWithConfig("{\"Ads_Redirect\": \"\", \"Ads_click\": \"\"}"));
        assertNotNull(next);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, AdHelper.showThreshold);
    }

    @Test
    public void whenTheFetchFailsTheSplashTimerOpensTheNextScreen() {
        // Pointing the property at a nonexistent path makes the fetch fail.
        System.setProperty("stub.remoteconfig.file", "no/such/file.json");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits up to one second for the splash timer to start the next screen.
        Intent next = Screens.nextStarted(splash, Duration.ofSeconds(1));
        assertNotNull(next);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }
}
