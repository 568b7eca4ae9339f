/*
 * Glide request listener that toggles a row's loading spinner, where type says which holder class
 * the row uses. The constructor runs start(), which shows the spinner at once for type 0
 * (CategoryHolder) and for any type outside 0 to 4 (FrameHolder); types 1 to 4 leave it as it is.
 * When Glide reports success or failure, end() hides the spinner after casting to the class the
 * type names: 1 PreviewHolder, 2 BannerHolder, 3 StickerHolder, 4 ThumbnailHolder, otherwise
 * FrameHolder. A type that does not match the holder throws ClassCastException.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Image load callback; type selects which kind of holder's progress bar is toggled.
public final class ImageLoadCallback implements RequestListener<Drawable> {

    /**
     * Must agree with the holder's class: CategoryAdapter passes 0, PreviewAdapter 1,
     * BannerAdapter 2, StickerCategoryAdapter 3 and FrameAdapter 5.
     */
    public final int type;
    public final ViewHolder holder;

    public ImageLoadCallback(ViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
        // Made as the load is started, so the load starts here.
        start();
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        // A failure ends the same way as a success, so a broken address does not leave the spinner
        // showing.
        end(null);
        // false lets Glide show its error drawable, if any.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        end(resource);
        // false lets Glide put the drawable into the view.
        return false;
    }

    private final void startPreview() {}

    private final void startBanner() {}

    private final void startSticker() {}

    private final void startThumbnail() {}

    /**
     * A negative type also takes the default branch and is treated as a FrameHolder.
     */
    public final void start() {
        switch (type) {
            case 0:
                CategoryHolder categoryHolder = (CategoryHolder) holder;
                categoryHolder.progress.setVisibility(View.VISIBLE);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                FrameHolder frameHolder = (FrameHolder) holder;
                frameHolder.progress.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Both outcomes pass through here; on failure drawable is null, which the casts accept.
     */
    public final void end(Object drawable) {
        switch (type) {
            case 0:
                Drawable resource = (Drawable) drawable;
                CategoryHolder categoryHolder = (CategoryHolder) holder;
                categoryHolder.progress.setVisibility(View.GONE);
                break;
            case 1:
                resource = (Drawable) drawable;
                PreviewHolder previewHolder = (PreviewHolder) holder;
                previewHolder.progress.setVisibility(View.GONE);
                break;
            case 2:
                resource = (Drawable) drawable;
                BannerHolder bannerHolder = (BannerHolder) holder;
                bannerHolder.progress.setVisibility(View.GONE);
                break;
            case 3:
                resource = (Drawable) drawable;
                StickerHolder stickerHolder = (StickerHolder) holder;
                stickerHolder.progress.setVisibility(View.GONE);
                break;
            case 4:
                resource = (Drawable) drawable;
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) holder;
                thumbnailHolder.progress.setVisibility(View.GONE);
                break;
            default:
                resource = (Drawable) drawable;
                FrameHolder frameHolder = (FrameHolder) holder;
                frameHolder.progress.setVisibility(View.GONE);
                break;
        }
    }

}
