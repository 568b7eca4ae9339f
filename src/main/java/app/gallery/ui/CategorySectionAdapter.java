/*
 * Adapter for a vertical list of category sections, each bound from a LoadData.Datum in
 * categories. Every bind fills the row's title, gives the row a horizontal nested list backed by a
 * new BannerAdapter over that category's catArray, and attaches a ViewAllClickListener. activity
 * and categories are public fields that must be set before the adapter is attached, because item
 * counting, inflation and binding read them directly.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.ArrayList;

import gallery.CategoryCallback;
import pages.PageCallback;

/**
 * Each row holds a category title, a nested list of that category's items, and a view-all link.
 */
public final class CategorySectionAdapter extends Adapter<ViewHolder> {
    public Activity activity;
    public ArrayList categories;
    public CategoryCallback callback;

    @Override
    public final int getItemCount() {
        // A null categories list throws here; an empty list shows no rows.
        return this.categories.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_category_row, viewGroup, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(inflate);
        categoryViewHolder.title = (TextView) inflate.findViewById(R.id.tv_row_title);
        // The selected state lets the title scroll if its layout uses marquee.
        categoryViewHolder.title.setSelected(true);
        categoryViewHolder.list = (RecyclerView) inflate.findViewById(R.id.rv_row_frames);
        categoryViewHolder.viewAll = (TextView) inflate.findViewById(R.id.tv_view_all);
        return categoryViewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder recyclerHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) recyclerHolder;
        // Elements must be LoadData.Datum, because the raw list is cast on each access.
        categoryViewHolder.title.setText(((LoadData.Datum) this.categories.get(i)).catName);
        Activity activity = this.activity;
        // A new layout manager and BannerAdapter are made on every bind, so a reused row never
        // keeps the previous category's items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 0, false);
        RecyclerView recyclerView = categoryViewHolder.list;
        recyclerView.setLayoutManager(layoutManager);
        ArrayList<LoadData.Datum.catArray> arrayList = ((LoadData.Datum) this.categories.get(i)).catArray;
        // The handler wraps this adapter and is given to the BannerAdapter as its loader.
        PageCallback bannerItemHandler = new PageCallback(this);
        BannerAdapter bannerAdapter = new BannerAdapter();
        bannerAdapter.items = arrayList;
        bannerAdapter.context = activity;
        bannerAdapter.loader = bannerItemHandler;
        recyclerView.setAdapter(bannerAdapter);
        // The listener captures the position at bind time.
        categoryViewHolder.viewAll.setOnClickListener(new ViewAllClickListener(this, categoryViewHolder, i));
    }
}
