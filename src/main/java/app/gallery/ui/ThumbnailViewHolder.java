package app.gallery.ui;

import A0.k0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Fields are assigned by ThumbnailAdapter for type 1 and are null until then.
 */
public final class ThumbnailViewHolder extends k0_2 {
    public LinearLayout container;
    public ImageView image;

    public ThumbnailViewHolder(View view) {
        super(view);
    }
}
