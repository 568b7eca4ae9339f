package app.gallery.ui;

import A0.k0_2;

import android.view.View;
import android.widget.ImageView;

/**
 * Fields are assigned by EffectAdapter after inflation and are null until then.
 */
public final class ImageViewHolder extends k0_2 {
    public ImageView image;
    public ImageView selectedIcon;

    public ImageViewHolder(View view) {
        super(view);
    }
}
