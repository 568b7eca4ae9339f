/*
 * Lists frame previews, each a center-cropped Glide thumbnail from the asset base address plus
 * thumb, and hands taps to an ItemClickListener that loads the full frame through the ImageLoader.
 * Unlike the other adapters, its items, context and loader come through the constructor and are
 * final. onCreateViewHolder builds a PreviewHolder. onBindViewHolder starts the load with
 * ImageLoadCallback type 1, which hides the spinner when the load ends but does not show it at the
 * start.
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

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.ArrayList;

public final class PreviewAdapter extends Adapter<ViewHolder> {

    public final ArrayList<LoadData.Datum.catArray> items;
    public final Activity context;
    /**
     * Receives the full frame address and the row's spinner on each tap that passes the network
     * check.
     */
    public final ImageLoader loader;

    /**
     * The context is taken as a FragmentActivity but stored as an Activity; it inflates rows and
     * supplies the application context.
     */
    public PreviewAdapter(
            ArrayList<LoadData.Datum.catArray> items,
            FragmentActivity context,
            ImageLoader loader) {
        this.items = items;
        this.context = context;
        this.loader = loader;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        PreviewHolder previewHolder = (PreviewHolder) holder;
        // The application context goes to Glide, so the request is not bound to the activity's
        // lifecycle.
        Context applicationContext = this.context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.get(applicationContext).getRequestManagerRetriever().get(applicationContext)
                .load("https://assets.example/content" +
                        items.get(position).thumb)
                .centerCrop().listener(new ImageLoadCallback(previewHolder, 1))
                .into(previewHolder.thumb);
        previewHolder.itemView.setOnClickListener(new ItemClickListener(this,
                previewHolder, position));
    }


    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_category_frame,
                        parent, false);
        PreviewHolder holder = new PreviewHolder(view);
        holder.thumb = view.findViewById(R.id.iv_frame_thumb);
        holder.progress = view.findViewById(R.id.pb_frame);
        return holder;
    }

}
