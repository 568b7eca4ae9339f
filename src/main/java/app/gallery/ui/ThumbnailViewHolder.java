/*
 * Holds the swatch container and selection marker for ThumbnailAdapter's type 1 rows. The fields
 * stay null until that adapter assigns them.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ThumbnailViewHolder extends ViewHolder {
    public LinearLayout container;
    public ImageView image;

    public ThumbnailViewHolder(View view) {
        super(view);
    }
}
