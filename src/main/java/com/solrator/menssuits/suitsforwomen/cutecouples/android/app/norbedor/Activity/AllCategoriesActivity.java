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
        setContentView(2131492893);
        backIcon = (ImageView) findViewById(2131296401);
        categoryTabs = (TabLayout) findViewById(2131296913);
        categoryPager = (ViewPager) findViewById(2131297022);

        ((TextView) findViewById(2131296985)).setSelected(true);
        backIcon.setOnClickListener(new BackNavigationListener(this, 0));
        TabLayout.Tab tab = categoryTabs.newTab();
        tab.setText(getResources().getString(2131886111));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(2131886120));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(2131886135));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(2131886201));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(2131886218));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(2131886238));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(2131886373));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(2131886393));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(2131886438));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(2131886444));
        categoryTabs.addTab(tab);
        tab = categoryTabs.newTab();
        tab.setText(getResources().getString(2131886446));
        categoryTabs.addTab(tab);
        final PagerTabAdapter pagerAdapter = new PagerTabAdapter(getSupportFragmentManager(), categoryTabs.getTabCount());
        categoryPager.setAdapter(pagerAdapter);
        final ViewPager viewPager = categoryPager;
        final TabLayout.TabLayoutOnPageChangeListener tabLayoutPageListener = new TabLayout.TabLayoutOnPageChangeListener(categoryTabs);
        viewPager.addOnPageChangeListener(tabLayoutPageListener);
        final TabLayout tabLayout = categoryTabs;
        final TabSelectedListener tabSelectedListener = new TabSelectedListener(this, 1);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
