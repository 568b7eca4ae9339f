/*
 * Handles a tap on a preview row by animating it. With a connection, it shows the row's spinner
 * and hands the full frame address and that spinner to the adapter's ImageLoader; without one, it
 * shows the check_internet toast.
 */
package app.gallery.ui;

import ads.interstitial.AdHelper;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public final class ItemClickListener implements View.OnClickListener {
    public final PreviewAdapter adapter;
    public final PreviewHolder holder;
    public final int position;

    public ItemClickListener(PreviewAdapter previewAdapter, PreviewHolder previewHolder, int pos) {
        this.adapter = previewAdapter;
        this.holder = previewHolder;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(adapter.context,
                R.anim.button_click));
        PreviewAdapter adapter = this.adapter;
        if (AdHelper.hasInternetConnection(adapter.context)) {
            holder.progress.setVisibility(View.VISIBLE);
            adapter.loader.load("https://assets.example/content" +
                    adapter.items.get(position).frame, holder.progress);
        } else {
            Toast.makeText(adapter.context,
                    adapter.context.getResources().getString(R.string.check_internet),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
