/*
 * Holds an effect preview and its selection icon. EffectAdapter assigns both after inflation, and
 * they are null before that.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolder extends ViewHolder {
    public ImageView image;
    public ImageView selectedIcon;

    public ImageViewHolder(View view) {
        super(view);
    }
}
