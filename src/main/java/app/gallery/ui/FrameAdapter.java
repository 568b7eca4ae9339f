/*
 * Lists all frame entries for the view-all screen, each with a thumbnail that Glide loads from the
 * asset base address plus thumb. onCreateViewHolder builds a FrameHolder with its thumb and
 * progress views. onBindViewHolder starts the load with an ImageLoadCallback of type 5, which
 * falls to that class's default branch and so shows, then hides, the FrameHolder spinner; it then
 * hooks up a FrameClickListener.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.util.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.ArrayList;

public final class FrameAdapter extends Adapter<ViewHolder> {

    public Activity context;
    /**
     * FrameClickListener casts this to ViewAllActivity, so any other implementation fails when a
     * row is tapped.
     */
    public FrameListener loaderTarget;
    public ArrayList<LoadData.Datum.catArray> items;

    @Override
    public final int getItemCount() {
        // Every item gets a row; there is no cap.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        FrameHolder frameHolder = (FrameHolder) holder;
        Context applicationContext = this.context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.get(applicationContext).getRequestManagerRetriever().get(applicationContext)
                .load("https://assets.example/content" + items.get(position).thumb)
                .listener(new ImageLoadCallback(frameHolder, 5))
                .into(frameHolder.thumb);
        // The bound position and holder are captured for use when the row is tapped.
        frameHolder.itemView.setOnClickListener(new FrameClickListener(this,
                frameHolder, position));
    }


    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_view_all_frame,
                        parent, false);
        FrameHolder holder = new FrameHolder(view);
        holder.thumb = view.findViewById(R.id.iv_view_all_thumb);
        holder.progress = view.findViewById(R.id.pb_frame);
        return holder;
    }

}
