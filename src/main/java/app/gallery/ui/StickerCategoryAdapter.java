/*
 * Shows the sticker categories in the editor as center-cropped thumbnails and marks the row at
 * selectedIndex. onBindViewHolder loads catthumb with Glide exactly as given, with no base address
 * prepended. It then sets the selection mark and attaches a CategoryClickListener, which swaps the
 * editor's sticker list and moves selectedIndex. activity, items and loaderTarget must be set
 * before the first bind.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import callbacks.ActivityHolder;

import com.bumptech.glide.util.Preconditions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.Stickermodel;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.ArrayList;

public final class StickerCategoryAdapter extends Adapter<ViewHolder> {

    /**
     * Starts at 0, so the first row is marked until a tap moves the mark; CategoryClickListener
     * updates it and redraws the old and new rows.
     */
    public int selectedIndex;

    public EditActivity activity;
    public ArrayList<Stickermodel.Datum> items;
    public ActivityHolder loaderTarget;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        StickerHolder stickerHolder = (StickerHolder) holder;
        EditActivity activity = this.activity;
        // Unlike the other adapters, this passes the activity itself to Glide, so loads follow
        // that activity's lifecycle.
        Preconditions.checkNotNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.get(activity).getRequestManagerRetriever().get(activity)
                .load(items.get(position).catthumb)
                .centerCrop().listener(new ImageLoadCallback(stickerHolder, 3))
                .into(stickerHolder.thumb);
        // Both branches set visibility because rows are recycled; a row bound earlier as selected
        // would otherwise keep its mark.
        if (selectedIndex == position)
            stickerHolder.selectedMark.setVisibility(View.VISIBLE);
        else
            stickerHolder.selectedMark.setVisibility(View.GONE);
        stickerHolder.itemView.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_sticker_category,
                parent, false);
        StickerHolder holder = new StickerHolder(view);
        holder.thumb = view.findViewById(R.id.iv_thumb);
        holder.selectedMark = view.findViewById(R.id.iv_selected);
        holder.progress = view.findViewById(R.id.pb_loading);
        return holder;
    }

}
