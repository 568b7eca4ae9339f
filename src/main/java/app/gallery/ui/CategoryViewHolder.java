package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are assigned by CategorySectionAdapter after inflation and are null until then.
 */
public final class CategoryViewHolder extends ViewHolder {
    public RecyclerView list;
    public TextView title;
    public TextView viewAll;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
