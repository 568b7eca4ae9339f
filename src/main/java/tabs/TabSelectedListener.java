/*
 * Tab listener that moves the categories pager to the tapped tab's position. kind is stored but
 * not read here, and unselect and reselect do nothing.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.AllCategoriesActivity;

/**
 * Kind 1: a tapped tab of AllCategoriesActivity shows its page in the pager.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final AllCategoriesActivity activity;
    public final int kind;

    public TabSelectedListener(AllCategoriesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab position and the pager page use the same index: the tab at position 4 shows page
        // 4.
        activity.categoryPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

}
