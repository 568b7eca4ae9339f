/*
 * Holds a language row's name, flag and radio icon. LanguageAdapter assigns these fields after
 * inflation.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class LanguageViewHolder extends ViewHolder {
    public ImageView check;
    public ImageView flag;
    public TextView name;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
