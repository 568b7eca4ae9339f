/*
 * Holds a row's thumbnail image and a LinearLayout container; both fields start null and are set
 * by whoever builds the holder.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class GroupHolder extends ViewHolder {

    public ImageView thumb;
    public LinearLayout container;

    public GroupHolder(View itemView) {
        super(itemView);
    }

}
