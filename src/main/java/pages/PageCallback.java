package pages;

import app.gallery.ui.CategoryAdapter2;

/**
 * Given to each row's BannerAdapter, so a banner tap finds the row adapter and, through its
 * callback, the fragment that loads the frame.
 */
public final class PageCallback {

    public final CategoryAdapter2 page;

    public PageCallback(CategoryAdapter2 page) {
        this.page = page;
    }

}
