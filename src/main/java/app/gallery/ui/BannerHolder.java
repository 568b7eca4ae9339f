/*
 * Holds the thumbnail image and loading spinner of one banner row; BannerAdapter fills both fields
 * right after construction.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class BannerHolder extends ViewHolder {

    public ImageView thumb;
    public ProgressBar progress;

    public BannerHolder(View itemView) {
        super(itemView);
    }

}
