/*
 * Holds one CategorySectionAdapter so banner code can reach that row adapter; it adds no behaviour
 * of its own.
 */
package pages;

import app.gallery.ui.CategorySectionAdapter;

/**
 * Given to each row's BannerAdapter, so a banner tap finds the row adapter and, through its
 * callback, the fragment that loads the frame.
 */
public final class PageCallback {

    public final CategorySectionAdapter page;

    public PageCallback(CategorySectionAdapter page) {
        this.page = page;
    }

}
