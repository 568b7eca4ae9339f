package app.gallery.ui;

import pager.BasePagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Y_2;

/**
 * Gathers the fragment changes from one pager update pass into a single transaction, committed in
 * finishUpdate.
 */
public final class PagerTabAdapter extends BasePagerAdapter {

    public final FragmentManager fragmentManager;
    public BackStackRecord transaction = null;
    public Fragment currentFragment = null;
    public boolean ignoreCommit;
    public final int behavior;

    public PagerTabAdapter(Y_2 fragmentManager, int behavior) {
        this.fragmentManager = fragmentManager;
        this.behavior = behavior;
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public final void destroyItem(Fragment fragment) {
        // Created lazily and shared by every destroyItem until finishUpdate.
        if (this.transaction == null) {
            this.transaction = new BackStackRecord(fragmentManager);
        }
        this.transaction.f(fragment);
        // Drops the reference so a destroyed fragment is not kept as current.
        if (fragment.equals(currentFragment)) {
            currentFragment = null;
        }
    }

    @Override
    public final void finishUpdate() {
        BackStackRecord transaction = this.transaction;
        if (transaction != null) {
            // Blocks a nested finishUpdate from committing again. The finally clears the flag even
            // if the commit throws.
            if (!this.ignoreCommit) {
                try {
                    this.ignoreCommit = true;
                    // Commits the pending transaction right away, allowing state loss.
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.p.y(transaction, true);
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
