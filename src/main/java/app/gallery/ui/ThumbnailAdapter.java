/*
 * Backs three thumbnail pickers with one adapter whose type is fixed at construction. Types 0 and
 * 1 take an int array of background resource ids in items and an AddTextActivity in activity,
 * inflate item_swatch and paint each row's container with its resource. Type 2, or any other
 * value, takes a List of sticker models and an EditActivity, inflates item_sticker and loads each
 * thumbnail with Glide. In every type, the row whose index equals selectedPosition shows its
 * marker. items and activity are cast according to type, so contents that don't match the type
 * raise ClassCastException.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.AddTextActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.stickerlistModel;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.List;

import android.app.Activity;
import callbacks.TaskHolder;

// Types 0 and 1 list background resources, type 2 lists stickers.
public final class ThumbnailAdapter extends Adapter<ViewHolder> {
    /**
     * Chooses the branch in every switch below and cannot change after construction.
     */
    public final int type;
    public Activity activity;
    public Object items;
    /**
     * Held as a plain Object. The sticker constructor stores its TaskHolder here.
     */
    public Object listener;
    public int selectedPosition;

    /**
     * Leaves activity, items and listener null and selectedPosition at 0. The caller must assign
     * them before the adapter is attached, and item 0 starts marked.
     */
    public ThumbnailAdapter(int i) {
        this.type = i;
    }

    /**
     * Sets up the sticker picker. A selectedPosition of -1 matches no index, so no sticker starts
     * marked.
     */
    public ThumbnailAdapter(EditActivity editActivity, List list, TaskHolder taskHolder) {
        this.type = 2;
        this.selectedPosition = -1;
        this.activity = editActivity;
        this.items = list;
        this.listener = taskHolder;
    }

    @Override
    public int getItemCount() {
        switch (this.type) {
            case 0:
                // For the background types the count is the array length, so an array of 12
                // resource ids gives 12 rows.
                return ((int[]) this.items).length;
            case 1:
                return ((int[]) this.items).length;
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int i = this.type;
        View view = null;
        switch (i) {
            case 0:
                AddTextActivity activity = (AddTextActivity) this.activity;
                view = LayoutInflater.from(activity).inflate(R.layout.item_swatch, viewGroup, false);
                // Types 0 and 1 inflate the same layout but use different holder classes. In both,
                // the marker is the iv_selected view.
                GroupHolder groupHolder = new GroupHolder(view);
                groupHolder.thumb = (ImageView) view.findViewById(R.id.iv_selected);
                groupHolder.container = (LinearLayout) view.findViewById(R.id.ll_swatch);
                return groupHolder;
            case 1:
                AddTextActivity activity2 = (AddTextActivity) this.activity;
                view = LayoutInflater.from(activity2).inflate(R.layout.item_swatch, viewGroup, false);
                ThumbnailViewHolder thumbnailViewHolder = new ThumbnailViewHolder(view);
                thumbnailViewHolder.image = (ImageView) view.findViewById(R.id.iv_selected);
                thumbnailViewHolder.container = (LinearLayout) view.findViewById(R.id.ll_swatch);
                return thumbnailViewHolder;
            default:
                EditActivity activity3 = (EditActivity) this.activity;
                view = LayoutInflater.from(activity3).inflate(R.layout.item_sticker, viewGroup, false);
                ThumbnailHolder thumbnailHolder = new ThumbnailHolder(view);
                thumbnailHolder.thumb = (ImageView) view.findViewById(R.id.iv_thumb);
                thumbnailHolder.progress = (ProgressBar) view.findViewById(R.id.pb_loading);
                thumbnailHolder.selectedMark = (ImageView) view.findViewById(R.id.iv_selected);
                return thumbnailHolder;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder recyclerHolder, int i) {
        switch (this.type) {
            case 0:
                GroupHolder groupHolder = (GroupHolder) recyclerHolder;
                // The int at this position is a resource id applied as the swatch container's
                // background.
                groupHolder.container.setBackgroundResource(((int[]) this.items)[i]);
                // Both branches set visibility because holders are reused.
                if (this.selectedPosition == i) {
                    groupHolder.thumb.setVisibility(View.VISIBLE);
                } else {
                    groupHolder.thumb.setVisibility(View.GONE);
                }
                // Each type passes its own tag to ClickDispatcher: 0 here, 2 for type 1 and 4 for
                // stickers. The position is captured at bind time.
                groupHolder.itemView.setOnClickListener(new ClickDispatcher(this, i, 0));
                return;
            case 1:
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) recyclerHolder;
                thumbnailViewHolder.container.setBackgroundResource(((int[]) this.items)[i]);
                // As in type 0, both branches set visibility so a reused row drops an old marker.
                if (this.selectedPosition == i) {
                    thumbnailViewHolder.image.setVisibility(View.VISIBLE);
                } else {
                    thumbnailViewHolder.image.setVisibility(View.GONE);
                }
                thumbnailViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, i, 2));
                return;
            default:
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) recyclerHolder;
                EditActivity editActivity = (EditActivity) this.activity;
                com.bumptech.glide.util.Preconditions.checkNotNull(editActivity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // Loads sticker_thumb center-cropped into the thumb view. ImageLoadCallback
                // receives this holder and tag 4, which gives it the row's views, including the
                // progress bar.
                com.bumptech.glide.Glide.get(editActivity).getRequestManagerRetriever().get(editActivity).load(((stickerlistModel) ((List) this.items).get(i)).sticker_thumb).centerCrop().listener(new ImageLoadCallback(thumbnailHolder, 4)).into(thumbnailHolder.thumb);
                // Setting visibility in both branches clears a marker left on a reused sticker
                // row.
                if (this.selectedPosition == i) {
                    thumbnailHolder.selectedMark.setVisibility(View.VISIBLE);
                } else {
                    thumbnailHolder.selectedMark.setVisibility(View.GONE);
                }
                // The listener is replaced on every bind, so a reused row reports its current
                // index.
                thumbnailHolder.itemView.setOnClickListener(new ClickDispatcher(this, i, 4));
                return;
        }
    }
}
