/*
 * Routes a row tap by mode to the adapter it was built for, casting adapter to the matching type.
 * Modes 0 and 2 and the default cast to ThumbnailAdapter, mode 1 to EffectAdapter and mode 3 to
 * LanguageAdapter, so a wrong pairing throws ClassCastException on the tap. Each branch records
 * the tapped position as that adapter's selection and redraws its rows.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import ads.interstitial.AdHelper;

import listeners.PositionListener;

import callbacks.TaskHolder;

import android.view.View;
import android.widget.Toast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.LanguageActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LanguageModel;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.stickerlistModel;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick; any value other than 0 to 3 takes the default sticker branch.
     */
    public final int mode;

    public final Adapter adapter;
    public final int itemPosition;

    public ClickDispatcher(Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.itemPosition = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The listener is told first, then the selection is stored and the whole list
                // redrawn, so the previous mark disappears wherever it was.
                ThumbnailAdapter thumbnailAdapter = (ThumbnailAdapter) adapter;
                PositionListener callBack = (PositionListener) thumbnailAdapter.listener;
                callBack.onPositionSelected(itemPosition);
                thumbnailAdapter.selectedPosition = itemPosition;
                thumbnailAdapter.notifyDataSetChanged();
                break;
            // Only the previous and new rows are redrawn: with selected at 2 and a tap on 5, rows
            // 2 and 5 rebind.
            case 1:
                EffectAdapter effectAdapter = (EffectAdapter) adapter;
                effectAdapter.callback.onPositionSelected(itemPosition);
                effectAdapter.notifyItemChanged(effectAdapter.selected);
                effectAdapter.selected = itemPosition;
                effectAdapter.notifyItemChanged(itemPosition);
                break;
            // Takes the same steps as mode 0.
            case 2:
                thumbnailAdapter = (ThumbnailAdapter) adapter;
                callBack = (PositionListener) thumbnailAdapter.listener;
                callBack.onPositionSelected(itemPosition);
                thumbnailAdapter.selectedPosition = itemPosition;
                thumbnailAdapter.notifyDataSetChanged();
                break;
            // Stores the tapped language code as the adapter's selection, then puts the code read
            // from the activity's own language list under language_change in its preferences
            // editor; both lists are indexed by the same position, so they must share one order.
            case 3:
                LanguageAdapter languageAdapter = (LanguageAdapter) adapter;
                languageAdapter.selectedCode = ((LanguageModel) languageAdapter.languages.get(itemPosition)).getLanguage_code();
                LanguageActivity sdac = (LanguageActivity) languageAdapter.listener.target;
                String lng = ((LanguageModel) sdac.languages.get(itemPosition)).getLanguage_code();
                sdac.preferencesEditor.putString("language_change", lng);
                sdac.preferences.getBoolean("checkkk", false);
                languageAdapter.notifyDataSetChanged();
                break;
            // With a connection, the tapped item's sticker_thumb goes to the TaskHolder's
            // loadSticker and then the selection moves; without one, only the toast shows and the
            // selection stays put.
            default:
                thumbnailAdapter = (ThumbnailAdapter) adapter;
                if (AdHelper.hasInternetConnection(((EditActivity) thumbnailAdapter.activity))) {
                    TaskHolder listener = (TaskHolder) thumbnailAdapter.listener;
                    listener.loadSticker(((List<stickerlistModel>) ((List)
                            thumbnailAdapter.items)).get(itemPosition).sticker_thumb);
                    thumbnailAdapter.selectedPosition = itemPosition;
                    thumbnailAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText((EditActivity) thumbnailAdapter.activity,
                            ((EditActivity) thumbnailAdapter.activity)
                                    .getResources().getString(R.string.check_internet),
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
