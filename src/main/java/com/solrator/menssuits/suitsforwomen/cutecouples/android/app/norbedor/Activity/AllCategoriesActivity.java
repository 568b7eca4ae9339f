/*
 * Builds a category browser with eleven labelled tabs in a TabLayout above a ViewPager. The
 * ViewPager's PagerTabAdapter is created with the tab count. Page swipes move the tab indicator
 * through a TabLayoutOnPageChangeListener, and tab selections go to a TabSelectedListener built
 * with this activity. The back icon has its own BackNavigationListener, and the system back leaves
 * with a fade.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import tabs.TabSelectedListener;

import melmemex.BackNavigationListener;
import melmemex.BaseActivity;

import app.gallery.ui.PagerTabAdapter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public class AllCategoriesActivity extends BaseActivity {
    public ImageView backIcon;
    public TabLayout categoryTabs;
    public ViewPager categoryPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_categories);
        backIcon = (ImageView) findViewById(R.id.iv_toolbar_back);
        categoryTabs = (TabLayout) findViewById(R.id.tab_categories);
        categoryPager = (ViewPager) findViewById(R.id.vp_categories);

        ((TextView) findViewById(R.id.tv_toolbar_title)).setSelected(true);
        backIcon.setOnClickListener(new BackNavigationListener(this, 0));
        // Tabs are added in this order, so index 0 is the All tab and index 10 is the Wedding tab.
        TabLayout.Tab tab = categoryTabs.newTab();
        tab.setText(getResources().getString(R.string.tab_all));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(R.string.tab_formal_suit));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(R.string.tab_men_suit));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(R.string.tab_kids_suit));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(R.string.tab_police_suit));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(R.string.tab_sherwani));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(R.string.tab_party_wear));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(R.string.tab_blazer));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(R.string.tab_women_suit));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(R.string.tab_couple));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(R.string.tab_wedding));
        categoryTabs.addTab(tab);
        // Runs after the last addTab, so getTabCount() passes 11 here. A tab added after this line
        // is not counted in the value handed to the adapter.
        final PagerTabAdapter pagerAdapter = new PagerTabAdapter(getSupportFragmentManager(), categoryTabs.getTabCount());
        categoryPager.setAdapter(pagerAdapter);
        final ViewPager viewPager = categoryPager;
        // Relays page changes to categoryTabs so the selected tab follows the visible page.
        final TabLayout.TabLayoutOnPageChangeListener tabLayoutPageListener = new TabLayout.TabLayoutOnPageChangeListener(categoryTabs);
        viewPager.addOnPageChangeListener(tabLayoutPageListener);
        final TabLayout tabLayout = categoryTabs;
        // Covers the other direction, taps on tabs, through a listener built with this activity
        // and the integer 1.
        final TabSelectedListener tabSelectedListener = new TabSelectedListener(this, 1);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Applied right after the default back handling so the exit uses a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
