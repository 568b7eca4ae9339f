/*
 * Holds one category row's thumbnail, name text and loading spinner; CategoryAdapter fills the
 * fields, and ImageLoadCallback type 0 shows and hides the spinner.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class CategoryHolder extends ViewHolder {

    public ImageView thumb;
    public TextView nameText;
    public ProgressBar progress;

    public CategoryHolder(View itemView) {
        super(itemView);
    }

}
