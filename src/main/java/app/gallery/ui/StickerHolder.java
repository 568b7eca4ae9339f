package app.gallery.ui;

import recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Fields start null until StickerCategoryAdapter fills them. ImageLoadCallback type 3 uses it.
 */
public final class StickerHolder extends RecyclerHolder {

    public ImageView thumb;
    public ImageView selectedMark;
    public ProgressBar progress;

    public StickerHolder(View itemView) {
        super(itemView);
    }

}
