/*
 * Handles a tap on a sticker category. If the network check passes, it builds a ThumbnailAdapter
 * over that category's stickers, installs it as the editor's frameList adapter, and moves the
 * selection mark from the old selectedIndex to this row; otherwise it shows the check_internet
 * toast. The loader target of StickerCategoryAdapter must hold a StickerJsonCallback, whose editor
 * supplies both the activity and the list.
 */
package app.gallery.ui;

import melmemex.StickerJsonCallback;

import ads.interstitial.AdHelper;

import callbacks.ActivityHolder;

import callbacks.TaskHolder;

import android.view.View;
import android.widget.Toast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.stickerlistModel;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.List;

public final class CategoryClickListener implements View.OnClickListener {

    public final StickerCategoryAdapter owner;
    public final int position;

    public CategoryClickListener(StickerCategoryAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StickerCategoryAdapter adapter = owner;
        if (AdHelper.hasInternetConnection(adapter.activity)) {
            ActivityHolder load = adapter.loaderTarget;
            List<stickerlistModel> sticker = adapter.items.get(position).stickers;
            // Throws ClassCastException on the tap if the target is anything other than a
            // StickerJsonCallback.
            StickerJsonCallback editActivity = ((StickerJsonCallback) load.target);
            ThumbnailAdapter adap = new ThumbnailAdapter(editActivity.editor, sticker,
                    new TaskHolder(load, 25));
            editActivity.editor.frameList.setAdapter(adap);
            // The old row is refreshed first so it redraws without the mark, then the new index is
            // stored and its row redrawn with it; moving from 0 to 3 rebinds only rows 0 and 3.
            adapter.notifyItemChanged(adapter.selectedIndex);
            adapter.selectedIndex = position;
            adapter.notifyItemChanged(position);
        } else {
            Toast.makeText(adapter.activity, R.string.check_internet, Toast.LENGTH_SHORT).show();
        }
    }
}
