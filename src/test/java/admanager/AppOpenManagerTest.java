/*
 * Robolectric tests of two ad paths when no ad fills. In the first, going to the background and
 * back shows no app-open ad and leaves the screen running. In the second, the editor hides its
 * banner area and shimmer once a configured banner unit loads nothing. Both tests start from
 * Screens.goOnline and change static ad fields.
 */
package admanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.interstitial.AdHelper;
import adconfig.AdConfigManager;
import bytestring.AppSettings;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.SettingActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void backInTheForegroundWithoutAnAdTheScreenGoesOn() {
        Screens.goOnline();
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        // The ad stand-in never fills: the box stays empty and a later step may ask again.
        AdHelper.loadRequested = true;
        // loadRequested was set first because the wait below ends only when the load clears it;
        // once nothing fills, the returned holder keeps a null target.
        AdHelper.adHolder = AdConfigManager.loadInterstitial(screen.get(), "unit-id");
        Screens.waitFor(() -> !AdHelper.loadRequested);
        assertNull(AdHelper.adHolder.target);

        // The screen is stopped and the main looper's clock moves on a second before the restart,
        // so the resume below returns from time spent in the background.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().start().resume();
        // Runs whatever resume posted before the checks read the manager's state.
        shadowOf(Looper.getMainLooper()).idle();

        // The manager must track the resumed screen as its current activity, show no ad, start no
        // other screen and leave this one running.
        AppOpenManager appOpen = AppOpenManager.getInstance();
        assertSame(screen.get(), appOpen.currentActivity);
        assertFalse(appOpen.isShowingAd);
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        assertFalse(screen.get().isFinishing());
    }

    @Test
    public void withABannerUnitTheEditorHidesItsAdAreaWhenNoBannerFills() {
        Screens.goOnline();
        AdHelper.bannerAdUnitId = "banner-unit";
        try {
            // The editor opens with this bitmap, so it is set before the editor is built.
            AppSettings.downloadedBitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
            EditActivity editor = Robolectric.buildActivity(EditActivity.class).setup().get();
            // waitFor reports whether the condition came true, so the assert fails if the area
            // never hides.
            assertTrue(Screens.waitFor(() -> editor.findViewById(R.id.ad_view_container).getVisibility() == View.GONE));
            assertEquals(View.GONE, editor.findViewById(R.id.parentShimmer).getVisibility());
        } finally {
            // Cleared in finally so later tests in the same process don't see a banner unit.
            AdHelper.bannerAdUnitId = "";
        }
    }
}
