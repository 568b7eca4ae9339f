package app.gallery.ui;

import A0.k0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fields are assigned by FileListAdapter after inflation and are null until then.
 */
public final class FileViewHolder extends k0_2 {
    public ImageView image;
    public ImageView moreButton;
    public TextView nameText;
    public TextView pathText;

    public FileViewHolder(View view) {
        super(view);
    }
}
