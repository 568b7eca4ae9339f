package app.gallery.ui;

import A0.k0_2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are assigned by CategoryAdapter2 after inflation and are null until then.
 */
public final class CategoryViewHolder extends k0_2 {
    public RecyclerView list;
    public TextView title;
    public TextView viewAll;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
