/*
 * Holds a sticker category row's thumbnail, selection mark and spinner; StickerCategoryAdapter
 * fills them, and ImageLoadCallback type 3 hides the spinner.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class StickerHolder extends ViewHolder {

    public ImageView thumb;
    public ImageView selectedMark;
    public ProgressBar progress;

    public StickerHolder(View itemView) {
        super(itemView);
    }

}
