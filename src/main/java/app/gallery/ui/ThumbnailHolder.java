/*
 * Holds a thumbnail row's image, selection mark and spinner, all set after construction;
 * ImageLoadCallback type 4 hides the spinner.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ThumbnailHolder extends ViewHolder {

    public ImageView thumb;
    public ImageView selectedMark;
    public ProgressBar progress;

    public ThumbnailHolder(View itemView) {
        super(itemView);
    }

}
