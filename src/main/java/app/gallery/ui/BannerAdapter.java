/*
 * Shows up to six banner rows, each a center-cropped thumbnail that Glide loads from the asset
 * base address plus the entry's thumb path. Callers set the public context, loader and items
 * fields before the list binds. onCreateViewHolder inflates a BannerHolder and fills its thumb and
 * progress views. onBindViewHolder starts the image load and hooks up a BannerClickListener, which
 * reads the same three fields back on a tap; an ImageLoadCallback of type 2 hides the row's
 * spinner when the load ends.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import pages.PageCallback;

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

public final class BannerAdapter extends Adapter<ViewHolder> {

    /**
     * Used both to inflate rows and to reach the application context for Glide, so it must be set
     * before the first bind.
     */
    public Activity context;
    /**
     * Not read here; BannerClickListener takes its page's callback to start the full-size load.
     */
    public PageCallback loader;
    public ArrayList<LoadData.Datum.catArray> items;

    @Override
    public final int getItemCount() {
        // At most six rows; entries past the sixth are never shown.
        return Math.min(6, items.size());
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        BannerHolder bannerHolder = (BannerHolder) holder;
        // The application context goes to Glide, so the request is not tied to this activity's
        // lifecycle.
        Context applicationContext = this.context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.get(applicationContext).getRequestManagerRetriever().get(applicationContext)
                .load("https://assets.example/content" + items.get(position).thumb)
                .centerCrop().listener(new ImageLoadCallback(bannerHolder, 2))
                .into(bannerHolder.thumb);
        // The position is captured at bind time, and the listener indexes items with it when the
        // row is tapped.
        bannerHolder.itemView.setOnClickListener(new BannerClickListener(this,
                bannerHolder, position));
    }


    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_banner_frame,
                        parent, false);
        BannerHolder holder = new BannerHolder(view);
        holder.thumb = view.findViewById(R.id.iv_frame_thumb);
        holder.progress = view.findViewById(R.id.pb_frame);
        return holder;
    }

}
