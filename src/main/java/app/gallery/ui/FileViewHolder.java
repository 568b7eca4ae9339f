/*
 * Holds the row views for a file entry. Its fields stay null until FileListAdapter assigns them
 * after inflation.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class FileViewHolder extends ViewHolder {
    public ImageView image;
    public ImageView moreButton;
    public TextView nameText;
    public TextView pathText;

    public FileViewHolder(View view) {
        super(view);
    }
}
