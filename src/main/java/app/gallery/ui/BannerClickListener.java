/*
 * Handles a tap on a banner row by first playing the button_click animation. If the network check
 * passes, it shows the row's spinner and starts a BitmapLoadTask for the entry's full frame image;
 * otherwise it shows the check_internet toast. The task receives the CategoryListFragment reached
 * through the adapter's loader, that fragment's activity, the full frame address, the row's
 * progress bar and mode 1.
 */
package app.gallery.ui;

import melmemex.BitmapLoadTask;

import ads.interstitial.AdHelper;

import app.norbedor.categories.CategoryListFragment;

import pages.PageCallback;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public final class BannerClickListener implements View.OnClickListener {

    /**
     * Owner of context, loader and items, which are read fresh on every tap.
     */
    public final BannerAdapter adapter;
    public final BannerHolder holder;
    /**
     * Adapter position from bind time; items must still hold an entry at this index when the row
     * is tapped.
     */
    public final int position;

    public BannerClickListener(BannerAdapter bannerAdapter,
                        BannerHolder bannerHolder,
                        int pos) {
        adapter = bannerAdapter;
        holder = bannerHolder;
        position = pos;
    }

    @Override
    public final void onClick(View view) {
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(adapter.context,
                R.anim.button_click));
        BannerAdapter adapter = this.adapter;
        if (AdHelper.hasInternetConnection(adapter.context)) {
            // The spinner is made visible before the task starts, and the task is handed this same
            // bar.
            holder.progress.setVisibility(View.VISIBLE);
            PageCallback app = adapter.loader;
            String image_url = "https://assets.example/content" +
                    ((LoadData.Datum.catArray)(
                            adapter.items.get(position))).frame;
            ProgressBar progress = holder.progress;
            // The row adapter's callback must be a CategoryListFragment, or this cast throws.
            CategoryListFragment fragment = (CategoryListFragment) app.page.callback;
            // Mode 1 is passed here, while FrameClickListener passes 0 for the view-all rows.
            new BitmapLoadTask(fragment, fragment.activity, image_url, progress, 1).execute();
        } else {
            Toast.makeText(adapter.context,
                    adapter.context.getResources().getString(R.string.check_internet),
                    Toast.LENGTH_SHORT).show();
        }
    }

}
