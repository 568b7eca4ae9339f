/*
 * Holds one preview row's thumbnail and spinner; PreviewAdapter fills them, and ImageLoadCallback
 * type 1 hides the spinner.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class PreviewHolder extends ViewHolder {

    public ImageView thumb;
    public ProgressBar progress;

    public PreviewHolder(View itemView) {
        super(itemView);
    }

}
