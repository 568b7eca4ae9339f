/*
 * Parses the sticker catalogue JSON into Stickermodel.Datum entries and appends them to
 * EditActivity.stickers, then fills two of the editor's lists. stickerList gets a category adapter
 * over all entries, and frameList gets a thumbnail adapter over the first category's stickers.
 * Each category thumbnail name and sticker thumbnail name is joined to a fixed base address to
 * make a full image URL.
 */
package melmemex;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.Stickermodel;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.stickerlistModel;

import app.gallery.ui.StickerCategoryAdapter;
import app.gallery.ui.ThumbnailAdapter;
import callbacks.TaskHolder;
import callbacks.ActivityHolder;
import network.ResponseListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StickerJsonCallback implements ResponseListener {
    public final EditActivity editor;

    public StickerJsonCallback(EditActivity editActivity) {
        this.editor = editActivity;
    }

    @Override // network.ResponseListener
    public final void onResponse(String str) {
        EditActivity editActivity = this.editor;
        try {
            // The expected shape is an object with a data array of categories, each holding
            // cat_id, cat_thumb and a stickers array of sticker_id and sticker_thumb; any missing
            // key throws JSONException.
            JSONArray jSONArray = new JSONObject(str).getJSONArray("data");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                Stickermodel.Datum datum = new Stickermodel.Datum();
                datum.catid = jSONObject.getString("cat_id");
                datum.catthumb = "https://media.example/photo_blender/cat_thumb/" + jSONObject.getString("cat_thumb");
                datum.stickers = new ArrayList();
                JSONArray jSONArray2 = jSONObject.getJSONArray("stickers");
                for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                    stickerlistModel stickerlistmodel = new stickerlistModel();
                    JSONObject jSONObject2 = jSONArray2.getJSONObject(i2);
                    stickerlistmodel.sticker_id = jSONObject2.getString("sticker_id");
                    stickerlistmodel.sticker_thumb = "https://media.example/photo_blender/all/" + jSONObject2.getString("sticker_thumb");
                    datum.stickers.add(stickerlistmodel);
                }
                // Entries are appended and never replaced, so a second response adds its
                // categories after the first one's.
                editActivity.stickers.add(datum);
            }
            // The ActivityHolder wraps this callback; UrlBitmapLoadTask action 0 reaches the
            // editor through holder.target.target.
            ActivityHolder activityHolder = new ActivityHolder(this, 22);
            StickerCategoryAdapter stickerCategoryAdapter = new StickerCategoryAdapter();
            // Index 0 marks the first category as selected, which matches the stickers frameList
            // is given below.
            stickerCategoryAdapter.selectedIndex = 0;
            stickerCategoryAdapter.activity = editActivity;
            stickerCategoryAdapter.items = editActivity.stickers;
            stickerCategoryAdapter.loaderTarget = activityHolder;
            editActivity.stickerList.setAdapter(stickerCategoryAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            editActivity.stickers.size();
        }
        editActivity.stickers.size();
        // With no categories at all, frameList is left unchanged.
        if (editActivity.stickers.isEmpty()) {
            return;
        }
        // This TaskHolder holds the callback directly, which is the shape UrlBitmapLoadTask's
        // default branch expects.
        ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(editActivity, ((Stickermodel.Datum) editActivity.stickers.get(0)).stickers, new TaskHolder(this, 26));
        editActivity.frameList.setAdapter(thumbnailAdapter);
    }
}
