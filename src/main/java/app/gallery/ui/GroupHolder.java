package app.gallery.ui;

import A0.k0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Fields start null and must be assigned after construction before use.
 */
public final class GroupHolder extends k0_2 {

    public ImageView thumb;
    public LinearLayout container;

    public GroupHolder(View itemView) {
        super(itemView);
    }

}
