/*
 * Handles a tap on a view-all frame row by animating the row. With a connection, it shows the
 * row's spinner and starts a BitmapLoadTask for the entry's full frame image; without one, it
 * shows the check_internet toast.
 */
package app.gallery.ui;

import melmemex.BitmapLoadTask;

import ads.interstitial.AdHelper;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.ViewAllActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public final class FrameClickListener implements View.OnClickListener {
    /**
     * The owning FrameAdapter, the source of context, loaderTarget and items.
     */
    public final FrameAdapter activity;
    public final FrameHolder holder;
    public final int position;

    public FrameClickListener(FrameAdapter adapter,  FrameHolder frameHolder,
                       int pos) {
        this.activity = adapter;
        this.holder = frameHolder;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(activity.context,
                R.anim.button_click));
        FrameAdapter adapter = activity;
        if (AdHelper.hasInternetConnection(adapter.context)) {
            holder.progress.setVisibility(View.VISIBLE);
            FrameListener app = adapter.loaderTarget;
            String image_url = "https://assets.example/content" +
                    ((LoadData.Datum.catArray)(
                            adapter.items.get(position))).frame;
            ProgressBar progress = holder.progress;
            ViewAllActivity viewAllActivity = (ViewAllActivity) app;
            // The same ViewAllActivity fills both of the task's first two arguments, with mode 0,
            // where the banner path passes a fragment, its activity and mode 1.
            new BitmapLoadTask(viewAllActivity, viewAllActivity, image_url, progress, 0).execute();
        } else {
            Toast.makeText(adapter.context,
                    adapter.context.getResources().getString(R.string.check_internet),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
