/*
 * Checks the in-app update bar on MainActivity. storeSends delivers an install status as a
 * broadcast with ListenerRegistry's action and extra, then idles the main looper so receivers run
 * before the assertions. bar looks through the decor view for a SnackbarContentLayout. The bar
 * appears only for the downloaded status while the activity is started, and stopping the activity
 * empties the registry's listeners. UpdateManagerFactory.component is static, so it is cleared
 * before each test.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;

import updater.ListenerRegistry;
import updater.UpdateManagerFactory;

@RunWith(RobolectricTestRunner.class)
public class UpdateBarTest {

    @Before
    public void newProcess() {
        // The update component lives as long as the process; each test is a new one.
        UpdateManagerFactory.component = null;
    }

    /** The store reports an install state the way it does on a device: a broadcast. */
    private static void storeSends(int installStatus) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ListenerRegistry.ACTION_INSTALL_STATUS)
                .putExtra(ListenerRegistry.EXTRA_INSTALL_STATUS, installStatus));
        // Without idling, the broadcast would still be queued when the test checks for the bar.
        ShadowLooper.idleMainLooper();
    }

    private static SnackbarContentLayout bar(View root) {
        // Any snackbar layout matches, so this returns the first one found, or null when none is
        // on screen.
        return Screens.find(root, SnackbarContentLayout.class, any -> true);
    }

    @Test
    public void downloadedUpdateShowsTheInstallBarOnlyWhileTheScreenIsStarted() {
        Screens.goOnline();
        // setup runs create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        // The update-info request fails (-9, no store) and nothing shows; the holder listens.
        ShadowLooper.idleMainLooper();
        // After the failed info request, the activity's holder is still registered as a listener,
        // which is how later broadcasts reach it.
        assertTrue(main.appUpdateManager.listenerRegistry.listeners.contains(main.activityHolder));
        assertNull(bar(root));

        storeSends(2); // downloading
        assertNull(bar(root));

        storeSends(11); // downloaded
        SnackbarContentLayout bar = bar(root);
        assertNotNull(bar);
        assertEquals("New app is ready!", bar.getMessageView().getText().toString());
        assertEquals("Install", bar.getActionView().getText().toString());
        assertEquals(View.VISIBLE, bar.getActionView().getVisibility());

        // Install asks the store stand-in to complete the update (it fails quietly), the bar goes.
        bar.getActionView().performClick();
        ShadowLooper.idleMainLooper();
        // After Install is clicked and the looper idles, the bar is gone.
        assertNull(bar(root));

        // Pausing and stopping removes every listener, so status 11 sent afterwards shows no bar.
        controller.pause().stop();
        assertTrue(main.appUpdateManager.listenerRegistry.listeners.isEmpty());
        storeSends(11);
        assertNull(bar(root));
    }
}
