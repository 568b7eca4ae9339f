/*
 * Runnable that starts one category fragment's load by calling that fragment class's static
 * loadCategories with the stored target. The kind value chooses the fragment class. The target
 * must be of the matching class, because run casts it without checking.
 */
package tasks;

import app.norbedor.categories.CategoryListFragment;
import app.norbedor.categories.CoupleCategoryFragment;
import app.norbedor.categories.MenSuitCategoryFragment;
import app.norbedor.categories.SuitCategoryFragment;
import app.norbedor.categories.WeddingCategoryFragment;
import app.norbedor.categories.WomenSuitCategoryFragment;

/**
 * Posted 100 ms after a category fragment's view is made; kind names the fragment whose load it
 * starts: 19 CategoryListFragment, 20 SuitCategoryFragment, 21 MenSuitCategoryFragment, 27
 * WomenSuitCategoryFragment, 28 CoupleCategoryFragment, any other WeddingCategoryFragment.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    /**
     * Held as Object and cast in run, so a kind and target that don't match throw
     * ClassCastException when the task runs, not when it is made.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the argument order of
     * IndexedCallable and InitTask.
     */
    public DeferredTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 19:
                CategoryListFragment.loadCategories((CategoryListFragment) this.target);
                return;
            case 20:
                SuitCategoryFragment.loadCategories((SuitCategoryFragment) this.target);
                return;
            case 21:
                MenSuitCategoryFragment.loadCategories((MenSuitCategoryFragment) this.target);
                return;
            case 27:
                WomenSuitCategoryFragment.loadCategories((WomenSuitCategoryFragment) this.target);
                return;
            case 28:
                CoupleCategoryFragment.loadCategories((CoupleCategoryFragment) this.target);
                return;
            // Every kind not listed lands here, so any unknown kind needs a
            // WeddingCategoryFragment target for this cast to succeed.
            default:
                WeddingCategoryFragment.loadCategories((WeddingCategoryFragment) this.target);
                return;
        }
    }
}
