/*
 * Handles a view-all tap created by CategorySectionAdapter's bind with the row's position. It
 * animates the link, checks connectivity, and then starts ViewAllActivity with a fade transition.
 * The intent carries the category's catArray as a Serializable extra in a bundle and its catName
 * as a string extra. Both are read from adapter.categories when the link is tapped, not when the
 * row is bound.
 */
package app.gallery.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.ViewAllActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;

import ads.interstitial.AdHelper;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

/**
 * Handles the view-all tap for one category row by opening ViewAllActivity with that category's
 * items and name.
 */
public final class ViewAllClickListener implements View.OnClickListener {
    public final CategorySectionAdapter adapter;
    public final CategoryViewHolder holder;
    public final int position;

    public ViewAllClickListener(CategorySectionAdapter categoryAdapter2, CategoryViewHolder categoryViewHolder, int i) {
        this.adapter = categoryAdapter2;
        this.holder = categoryViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CategoryViewHolder categoryViewHolder = this.holder;
        // The animation plays even when there is no connection.
        categoryViewHolder.viewAll.startAnimation(AnimationUtils.loadAnimation(this.adapter.activity, R.anim.button_click));
        CategorySectionAdapter categoryAdapter2 = this.adapter;
        // Without a connection only a short toast is shown and nothing is started.
        if (!AdHelper.hasInternetConnection(categoryAdapter2.activity)) {
            Context activity = categoryAdapter2.activity;
            Toast.makeText(activity, activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(categoryAdapter2.activity, ViewAllActivity.class);
        Bundle bundle = new Bundle();
        // The item list goes in the bundle under "catMail" and the name under "key". The receiving
        // screen must read the same keys.
        bundle.putSerializable("catMail", ((LoadData.Datum) categoryAdapter2.categories.get(this.position)).catArray);
        intent.putExtras(bundle);
        // putExtras copies the bundle's entries into the intent, so this later extra is added
        // alongside them.
        intent.putExtra("key", ((LoadData.Datum) categoryAdapter2.categories.get(this.position)).catName);
        categoryAdapter2.activity.startActivity(intent);
        // Must follow startActivity for the fade to replace the default transition.
        categoryAdapter2.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
