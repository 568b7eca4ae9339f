/*
 * Shows a fixed strip of twenty effect previews. Each row inflates item_effect, loads the same
 * sample drawable through Glide, and then passes the image view to the ImageEffects method that
 * matches the row's position, so row 3 gets applyEffect3. A check icon marks the row whose
 * position equals selected. Each row also gets a ClickDispatcher built with the adapter, its
 * position and tag 1. The context field must be set before the first layout pass, because both
 * creating and binding rows use it.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import listeners.PositionListener;
import imaging.ImageEffects;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public final class EffectAdapter extends Adapter<ViewHolder> {
    public Context context;
    public PositionListener callback;
    /**
     * Starts at 0, so the first preview is marked until the value is changed. A value outside 0
     * through 19 marks no row.
     */
    public int selected = 0;

    @Override
    public final int getItemCount() {
        // The count is fixed, so the positions bound are 0 through 19.
        return 20;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it. The parent
        // is still passed so the XML layout params apply.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_effect, viewGroup, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(inflate);
        imageViewHolder.image = (ImageView) inflate.findViewById(R.id.iv_effect);
        imageViewHolder.selectedIcon = (ImageView) inflate.findViewById(R.id.iv_selected);
        return imageViewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder recyclerHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) recyclerHolder;
        Context context = this.context;
        // Throws NullPointerException with this message when context is null, before any Glide
        // work starts.
        com.bumptech.glide.util.Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.RequestManager b = com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context);
        Drawable drawable = this.context.getResources().getDrawable(R.drawable.effect_sample);
        // Disk caching is turned off because the source is an already decoded drawable, not a file
        // or URL.
        b.asDrawable().load(drawable).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(imageViewHolder.image);
        // Both branches set visibility because holders are reused.
        if (this.selected == i) {
            imageViewHolder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            imageViewHolder.selectedIcon.setVisibility(View.GONE);
        }
        ImageView imageView = imageViewHolder.image;
        // Picks the effect by position. It runs after the Glide request has been set up on the
        // same image view.
        switch (i) {
            case 0:
                ImageEffects.applyEffect0(imageView);
                break;
            case 1:
                ImageEffects.applyEffect1(imageView);
                break;
            case 2:
                ImageEffects.applyEffect2(imageView);
                break;
            case 3:
                ImageEffects.applyEffect3(imageView);
                break;
            case 4:
                ImageEffects.applyEffect4(imageView);
                break;
            case 5:
                ImageEffects.applyEffect5(imageView);
                break;
            case 6:
                ImageEffects.applyEffect6(imageView);
                break;
            case 7:
                ImageEffects.applyEffect7(imageView);
                break;
            case 8:
                ImageEffects.applyEffect8(imageView);
                break;
            case 9:
                ImageEffects.applyEffect9(imageView);
                break;
            case 10:
                ImageEffects.applyEffect10(imageView);
                break;
            case 11:
                ImageEffects.applyEffect11(imageView);
                break;
            case 12:
                ImageEffects.applyEffect12(imageView);
                break;
            case 13:
                ImageEffects.applyEffect13(imageView);
                break;
            case 14:
                ImageEffects.applyEffect14(imageView);
                break;
            case 15:
                ImageEffects.applyEffect15(imageView);
                break;
            case 16:
                ImageEffects.applyEffect16(imageView);
                break;
            case 17:
                ImageEffects.applyEffect17(imageView);
                break;
            case 18:
                ImageEffects.applyEffect18(imageView);
                break;
            case 19:
                ImageEffects.applyEffect19(imageView);
                break;
            case 20:
                ImageEffects.applyEffect20(imageView);
                break;
        }
        // A new listener is set on every bind, so a reused row reports its current position rather
        // than the one it was first bound to.
        imageViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, i, 1));
    }
}
