/*
 * Supplies one fragment page per tab to a ViewPager and batches fragment changes in one shared
 * transaction. During an update pass, instantiateItem and destroyItem open the transaction when
 * needed and add, attach or detach fragments in it; finishUpdate then commits it at once and
 * clears it. Fragments are found again by a tag built from the container id and the position, so a
 * page that left the screen is reattached rather than rebuilt. setPrimaryItem and destroyItem keep
 * currentFragment pointing at the shown page, or null.
 */
package app.gallery.ui;

import app.norbedor.categories.CategoryGridFragment;
import app.norbedor.categories.CategoryGridFragmentFive;
import app.norbedor.categories.CategoryGridFragmentFour;
import app.norbedor.categories.CategoryGridFragmentThree;
import app.norbedor.categories.CategoryGridFragmentTwo;
import app.norbedor.categories.CategoryListFragment;
import app.norbedor.categories.CoupleCategoryFragment;
import app.norbedor.categories.MenSuitCategoryFragment;
import app.norbedor.categories.SuitCategoryFragment;
import app.norbedor.categories.WeddingCategoryFragment;
import app.norbedor.categories.WomenSuitCategoryFragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

public final class PagerTabAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;
    /**
     * Open only from the first add, attach or detach of an update pass until finishUpdate; null
     * otherwise.
     */
    public FragmentTransaction transaction = null;
    public Fragment currentFragment = null;
    /**
     * True only while commitNowAllowingStateLoss runs, so a finishUpdate entered again during that
     * commit drops its transaction instead of committing inside a commit.
     */
    public boolean ignoreCommit;
    public final int behavior;

    /**
     * AllCategoriesActivity passes its tab count as behavior: one page per tab.
     */
    public PagerTabAdapter(FragmentManager fragmentManager, int behavior) {
        this.fragmentManager = fragmentManager;
        this.behavior = behavior;
    }

    @Override
    public final int getCount() {
        return behavior;
    }

    /**
     * The fragment of each tab, in the order AllCategoriesActivity adds the tabs.
     */
    public final Fragment getItem(int position) {
        // Any position outside 0 to 9, including a negative one, gets a WeddingCategoryFragment.
        switch (position) {
            case 0:
                return new CategoryListFragment();
            case 1:
                return new SuitCategoryFragment();
            case 2:
                return new MenSuitCategoryFragment();
            case 3:
                return new CategoryGridFragment();
            case 4:
                return new CategoryGridFragmentTwo();
            case 5:
                return new CategoryGridFragmentThree();
            case 6:
                return new CategoryGridFragmentFour();
            case 7:
                return new CategoryGridFragmentFive();
            case 8:
                return new WomenSuitCategoryFragment();
            case 9:
                return new CoupleCategoryFragment();
            default:
                return new WeddingCategoryFragment();
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (this.transaction == null) {
            this.transaction = fragmentManager.beginTransaction();
        }
        // A page's fragment is tagged with the pager and position, so one the manager still holds
        // (detached, or restored after a configuration change) is attached again, not made anew.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            // For container id 7 and position 2 the tag is android:switcher:7:2; a fragment found
            // under it is only attached, so it keeps its state.
            this.transaction.attach(fragment);
        } else {
            fragment = getItem(position);
            // New fragments are added under the container's id, which places the page view inside
            // the pager.
            this.transaction.add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this for the shown page; the object is the fragment that instantiateItem
        // returned.
        currentFragment = (Fragment) object;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Matches by identity against the fragment's view, which is null until that view has been
        // created.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // Both the tag and add() use the container id, so a pager without one is refused before
        // any fragment work.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (this.transaction == null) {
            this.transaction = fragmentManager.beginTransaction();
        }
        // Detach rather than remove, so the fragment stays in the manager under its tag for a
        // later instantiateItem.
        this.transaction.detach(fragment);
        if (fragment.equals(currentFragment)) {
            currentFragment = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.transaction;
        if (transaction != null) {
            if (!this.ignoreCommit) {
                try {
                    this.ignoreCommit = true;
                    // Commits the pending transaction right away, allowing state loss.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.ignoreCommit = false;
                }
            }
            // Cleared even when the commit was skipped, so the next pass starts a fresh
            // transaction.
            this.transaction = null;
        }
    }

}
