/*
 * Tests MainActivity's server category list, the offline view with recovery on a connectivity
 * broadcast, and the permission gates in front of its destinations, following started intents on
 * into ViewAllActivity and EditActivity. listed() builds an online MainActivity and waits for the
 * first row; tests then click and read the next started intent through Screens.nextStarted.
 * Request codes 100, 200 and 300 tag the requests for creations, all categories and a category
 * row. Feeding onRequestPermissionsResult a code resumes that code's destination.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import bytestring.AppSettings;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Results arrays follow this order: index 0 is photos, index 1 is notifications.
     */
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"};

    private final Application app = RuntimeEnvironment.getApplication();

    /** MainActivity once the server's categories are listed (progress layer gone, rows laid out). */
    private MainActivity listed() {
        Screens.goOnline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both conditions are needed: the adapter can exist before row 0 is laid out.
        assertTrue(Screens.waitFor(() -> main.progressLayout.getVisibility() == View.GONE
                && main.recyclerView.findViewHolderForAdapterPosition(0) != null));
        return main;
    }

    private static View row(RecyclerView list, int position) {
        // Throws if the position has no laid-out holder, so callers wait first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheServersCategoriesWithThumbnails() {
        MainActivity main = listed();
        // Ten server categories; the first is named "Men Suit".
        assertEquals(10, main.recyclerView.getAdapter().getItemCount());
        View first = row(main.recyclerView, 0);
        assertEquals("Men Suit", ((TextView) first.findViewById(R.id.tv_category_name)).getText().toString());
        ImageView thumb = first.findViewById(R.id.iv_category_thumb);
        // Thumbnails load asynchronously after the row is bound.
        assertTrue(Screens.waitFor(() -> thumb.getDrawable() != null));
        assertEquals(View.GONE, main.noInternetLayout.getVisibility());
    }

    @Test
    public void offlineShowsTheNoInternetViewAndReloadsWhenTheNetworkReturns() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is set on the ConnectivityManager shadow: wifi disconnected and no active
        // network.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi(NetworkInfo.State.DISCONNECTED));
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.noInternetLayout.getVisibility());
        assertEquals(View.GONE, main.contentScroll.getVisibility());
        // No adapter is ever set while offline.
        assertNull(main.recyclerView.getAdapter());

        // Retry and a broadcast while still offline change nothing.
        main.rateText.performClick();
        assertEquals(main.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        // A broadcast with the network still down leaves the offline view up.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.noInternetLayout.getVisibility());

        // Both the shadow's network state and Screens must say online before the broadcast makes
        // the screen reload.
        NetworkInfo connected = wifi(NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, connected);
        shadowOf(cm).setActiveNetworkInfo(connected);
        Screens.goOnline();
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        assertTrue(Screens.waitFor(() -> main.recyclerView.getAdapter() != null
                && main.progressLayout.getVisibility() == View.GONE));
        assertEquals(View.GONE, main.noInternetLayout.getVisibility());
        assertEquals(View.VISIBLE, main.contentScroll.getVisibility());
        assertEquals(10, main.recyclerView.getAdapter().getItemCount());

        // The receiver goes with the screen.
        screen.destroy();
        // After destroy, networkReceiver is no longer among the registered receivers.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(wrapper -> wrapper.broadcastReceiver == main.networkReceiver));
    }

    private static NetworkInfo wifi(NetworkInfo.State state) {
        // The detailed state is taken by name from the plain state, so CONNECTED and DISCONNECTED
        // map across; type wifi, subtype 0, available.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()),
                ConnectivityManager.TYPE_WIFI, 0, true, state);
    }

    @Test
    public void rowTapWithPermissionsOpensThatCategoryAndAFrameTapOpensTheEditorWithIt() {
        shadowOf(app).grantPermissions(MEDIA);
        MainActivity main = listed();
        row(main.recyclerView, 1).performClick();
        Intent viewAll = Screens.nextStarted(main);
        assertEquals(ViewAllActivity.class.getName(), viewAll.getComponent().getClassName());
        // The extras carry the category name under "key" and its frame list under "catMail".
        assertEquals("Couple", viewAll.getStringExtra("key"));
        ArrayList frames = (ArrayList) viewAll.getSerializableExtra("catMail");
        assertEquals("/frames/frame2.png", ((LoadData.Datum.catArray) frames.get(0)).frame);

        ViewAllActivity grid = Robolectric.buildActivity(ViewAllActivity.class, viewAll).setup().get();
        assertEquals("Couple", grid.titleText.getText().toString());
        assertTrue(Screens.waitFor(() -> grid.recyclerView.findViewHolderForAdapterPosition(0) != null));
        assertEquals(frames.size(), grid.recyclerView.getAdapter().getItemCount());
        ImageView frameThumb = row(grid.recyclerView, 0).findViewById(R.id.iv_view_all_thumb);
        assertTrue(Screens.waitFor(() -> frameThumb.getDrawable() != null));

        // Cleared so the checks after the tap prove that the tap itself downloaded a template.
        AppSettings.downloadedBitmap = null;
        row(grid.recyclerView, 0).performClick();
        Intent edit = Screens.nextStarted(grid);
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        Bitmap template = AppSettings.downloadedBitmap;
        assertEquals(300, template.getWidth());
        assertEquals(400, template.getHeight());

        EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
        ImageView shown = editor.findViewById(R.id.img_preview);
        // The editor shows exactly the template the frame tap stored.
        assertEquals(template, ((BitmapDrawable) shown.getDrawable()).getBitmap());

        grid.backButton.performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void rowTapWithoutPermissionsAsksWithCode300AndADenialOffersTheSettingsPage() {
        shadowOf(app).denyPermissions(MEDIA);
        MainActivity main = listed();
        row(main.recyclerView, 2).performClick();
        // Without permission the row tap asks with code 300; Robolectric records the system prompt
        // as a started REQUEST_PERMISSIONS intent.
        assertEquals(300, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());

        // Photos denied (-1) brings up the alert whose positive button opens this app's details
        // page.
        main.onRequestPermissionsResult(300, MEDIA, new int[]{-1, 0});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent settings = Screens.nextStarted(main);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());

        // Photos granted after all, notifications not: the category asked for opens, and later
        // taps open theirs at once.
        main.onRequestPermissionsResult(300, MEDIA, new int[]{0, -1});
        Intent viewAll = Screens.nextStarted(main);
        assertEquals(ViewAllActivity.class.getName(), viewAll.getComponent().getClassName());
        // The screen remembered row 2 and opens that category once photos are granted.
        assertEquals(((LoadData.Datum) MainActivity.categoryList.get(2)).catName, viewAll.getStringExtra("key"));
        // With photos granted for real, later row taps skip the request.
        shadowOf(app).grantPermissions(MEDIA[0]);
        row(main.recyclerView, 1).performClick();
        viewAll = Screens.nextStarted(main);
        assertEquals(((LoadData.Datum) MainActivity.categoryList.get(1)).catName, viewAll.getStringExtra("key"));
    }

    /** The next screen the activity opens, past the system's permission prompts. */
    private static Intent opened(MainActivity main) {
        Intent next = Screens.nextStarted(main);
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = Screens.nextStarted(main);
        }
        return next;
    }

    @Test
    public void mainMenuOpensSettingsAndAsksForPermissionsBeforeCreationsAndAllCategories() {
        shadowOf(app).denyPermissions(MEDIA);
        MainActivity main = listed();
        // moreAppsButton leads to SettingActivity.
        main.moreAppsButton.performClick();
        assertEquals(SettingActivity.class.getName(), opened(main).getComponent().getClassName());

        // playButton asks with code 100, and a full grant opens CreationActivity.
        main.playButton.performClick();
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(100, MEDIA, new int[]{0, 0});
        assertEquals(CreationActivity.class.getName(), opened(main).getComponent().getClassName());

        // mainLayout asks with code 200, and a full grant opens AllCategoriesActivity.
        main.mainLayout.performClick();
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(200, MEDIA, new int[]{0, 0});
        assertEquals(AllCategoriesActivity.class.getName(), opened(main).getComponent().getClassName());
    }
}
