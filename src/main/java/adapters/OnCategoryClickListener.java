/*
 * Carries the adapter position of a tapped category row to the screen that listens for it.
 */
package adapters;

/**
 * Hears a tap on a home-list category row (CategoryAdapter), after the connectivity check.
 */
public interface OnCategoryClickListener {
    void onCategoryClick(int position);
}
