/*
 * Robolectric tests of the categories screen. Its 11 tabs and the pager follow each other, and
 * back leaves. Each category tab fills a grid whose first frame opens the editor. The first tab
 * lists the categories as rows with frame strips and a view-all link. Pages are found through the
 * tag the pager gives each page's fragment, and lists are awaited with Screens.waitFor because
 * their loads are posted after a delay.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import app.gallery.ui.CategorySectionAdapter;
import bytestring.AppSettings;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;

@RunWith(RobolectricTestRunner.class)
public class AllCategoriesActivityTest {

    /**
     * Built afresh before each test, after going online.
     */
    private AllCategoriesActivity screen;

    @Before
    public void open() {
        Screens.goOnline();
        screen = Robolectric.buildActivity(AllCategoriesActivity.class).setup().get();
    }

    /**
     * The list a pager page shows once its fragment's request has been answered. The fragments post
     * their load 100 ms ahead, so the main looper's clock goes on with the real one here.
     */
    private RecyclerView page(int position) {
        // A one-element array lets the lambda pass the found list out.
        RecyclerView[] list = new RecyclerView[1];
        // The condition holds only once the page's fragment exists and has a view containing a
        // RecyclerView with an adapter and a bound first row, so a list that is still empty keeps
        // the wait going.
        assertTrue("page " + position + " filled", Screens.waitFor(Duration.ofMillis(20), () -> {
            // FragmentPagerAdapter tags each page's fragment android:switcher:<pager
            // id>:<position>, which is how a page's fragment is looked up here.
            Fragment fragment = screen.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + screen.categoryPager.getId() + ":" + position);
            list[0] = fragment == null || fragment.getView() == null ? null : Screens.find(fragment.getView(), RecyclerView.class, any -> true);
            return list[0] != null && list[0].getAdapter() != null && list[0].findViewHolderForAdapterPosition(0) != null;
        }));
        return list[0];
    }

    /** Taps the view and returns the editor intent that follows, once the frame has downloaded. */
    private Intent tapFrame(View frame) {
        // Cleared first so the check below sees the bitmap this tap downloaded, not one left over
        // from an earlier tap.
        AppSettings.downloadedBitmap = null;
        frame.performClick();
        Intent next = Screens.nextStarted(screen);
        assertNotNull(next);
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(400, AppSettings.downloadedBitmap.getHeight());
        return next;
    }

    @Test
    public void tabsAndPagerFollowEachOtherAndBackLeaves() {
        // Tab 0 is the all tab with rows, and tabs 1 to 10 are the categories, which is why the
        // loop below starts at 1.
        assertEquals(11, screen.categoryTabs.getTabCount());
        assertEquals(11, screen.categoryPager.getAdapter().getCount());
        // Selecting tab 4 moves the pager, and setting page 9 moves the tab, so the link works in
        // both directions.
        screen.categoryTabs.getTabAt(4).select();
        assertEquals(4, screen.categoryPager.getCurrentItem());
        screen.categoryPager.setCurrentItem(9);
        assertEquals(9, screen.categoryTabs.getSelectedTabPosition());

        // The back icon finishes this screen.
        screen.backIcon.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void everyCategoryTabShowsItsFramesAndAFrameTapOpensTheEditor() {
        for (int tab = 1; tab < 11; tab++) {
            screen.categoryTabs.getTabAt(tab).select();
            RecyclerView grid = page(tab);
            // Each category serves six frames.
            assertEquals("tab " + tab, 6, grid.getAdapter().getItemCount());
            tapFrame(grid.findViewHolderForAdapterPosition(0).itemView);
        }
    }

    @Test
    public void allTabListsEveryCategoryWithBannersAndViewAll() {
        RecyclerView rows = page(0);
        // Ten rows, one for each category tab.
        assertEquals(10, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        RecyclerView banners = row.findViewById(R.id.rv_row_frames);
        // The inner strip binds after its row, so it is awaited separately.
        assertTrue(Screens.waitFor(() -> banners.findViewHolderForAdapterPosition(0) != null));
        assertEquals(6, banners.getAdapter().getItemCount());
        tapFrame(banners.findViewHolderForAdapterPosition(0).itemView);

        TextView title = row.findViewById(R.id.tv_row_title);
        assertEquals("Couple", title.getText().toString());
        View viewAll = row.findViewById(R.id.tv_view_all);
        viewAll.performClick();
        Intent open = Screens.nextStarted(screen);
        assertEquals(ViewAllActivity.class.getName(), open.getComponent().getClassName());
        // View all sends the category name under key and its frames under catMail.
        assertEquals("Couple", open.getStringExtra("key"));
        assertEquals(6, ((ArrayList<LoadData.Datum.catArray>) open.getSerializableExtra("catMail")).size());

        // A category with fewer frames than a strip holds shows just those.
        ArrayList frames = ((LoadData.Datum) ((CategorySectionAdapter) rows.getAdapter()).categories.get(1)).catArray;
        // The adapter's own data is cut to two frames and redrawn, so the strip must shrink to two
        // items and still bind the second.
        frames.subList(2, frames.size()).clear();
        rows.getAdapter().notifyDataSetChanged();
        assertTrue(Screens.waitFor(() -> {
            RecyclerView strip = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_row_frames);
            return strip.getAdapter().getItemCount() == 2 && strip.findViewHolderForAdapterPosition(1) != null;
        }));
    }
}
