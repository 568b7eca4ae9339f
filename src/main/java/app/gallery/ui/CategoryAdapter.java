/*
 * Lists every category as a row with its name and a thumbnail that Glide loads from the asset base
 * address plus catThumb. Callers set context, loaderTarget and items first. onCreateViewHolder
 * inflates a CategoryHolder and wires its views. onBindViewHolder sets the name, starts the load
 * with an ImageLoadCallback of type 0 (which shows the spinner at once and hides it when the load
 * ends), and attaches a ListItemClickListener with mode 2 and the bound position.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import adapters.OnCategoryClickListener;

import com.bumptech.glide.util.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.ArrayList;

public final class CategoryAdapter extends Adapter<ViewHolder> {

    public Activity context;
    public OnCategoryClickListener loaderTarget;
    public ArrayList<LoadData.Datum> items;

    @Override
    public final int getItemCount() {
        // Every item gets a row; unlike the banner list there is no cap.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        categoryHolder.nameText.setText(this.items.get(position).catName);
        Context applicationContext = this.context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // No centerCrop here, unlike banners, so the ImageView's own scale type decides the fit.
        Glide.get(applicationContext).getRequestManagerRetriever().get(applicationContext)
                .load("https://assets.example/content" + items.get(position).catThumb)
                .listener(new ImageLoadCallback(categoryHolder, 0))
                .into(categoryHolder.thumb);
        categoryHolder.itemView.setOnClickListener(new
                ListItemClickListener(this, categoryHolder, position, 2));
    }


    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_home_category, parent, false);
        CategoryHolder holder = new CategoryHolder(view);
        holder.thumb = view.findViewById(R.id.iv_category_thumb);
        holder.nameText = view.findViewById(R.id.tv_category_name);
        // The open label is not kept in the holder; it is only put into the selected state below.
        TextView txtstatus = view.findViewById(R.id.tv_category_open);
        holder.progress = view.findViewById(R.id.pb_loading);
        // Selecting the TextViews lets a marquee ellipsize, if the layout sets one, scroll long
        // text without needing focus.
        holder.nameText.setSelected(true);
        txtstatus.setSelected(true);
        return holder;
    }

}
