/*
 * Holds one frame row's thumbnail and spinner; FrameAdapter fills them, and the default branch of
 * ImageLoadCallback shows and hides the spinner.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class FrameHolder extends ViewHolder {

    public ImageView thumb;
    public ProgressBar progress;

    public FrameHolder(View itemView) {
        super(itemView);
    }

}
