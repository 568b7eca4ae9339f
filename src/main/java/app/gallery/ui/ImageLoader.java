/*
 * Loads an image from a full address while the given progress bar shows; ItemClickListener calls
 * it on a preview tap.
 */
package app.gallery.ui;

import android.widget.ProgressBar;

public interface ImageLoader {
    void load(String url, ProgressBar progress);
}
