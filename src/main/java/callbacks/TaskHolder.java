/*
 * One listener object serves several screens. As a PositionListener it applies a font choice, as a
 * Volley Response.Listener it closes a successful feedback send, and loadSticker starts a sticker
 * download for the editor. Both fields are fixed at construction. loadSticker branches on kind,
 * while the other methods depend on where the holder was registered and cast target to match. A
 * holder in the wrong slot therefore fails with a ClassCastException.
 */
package callbacks;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.AddTextActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.FeedBackActivity;

import listeners.PositionListener;
import melmemex.StickerJsonCallback;
import melmemex.UrlBitmapLoadTask;

/**
 * What target holds depends on kind: 23 an AddTextActivity (font pick), 24 a CreationActivity, 25
 * an ActivityHolder wrapping a StickerJsonCallback, 26 a StickerJsonCallback (both load a sticker),
 * 27 a FeedBackActivity (the feedback POST succeeded), 28 a LanguageActivity. Kinds 24 and 28 only
 * carry their activity. The View form holds the window's decor view for the inset controllers.
 */
public final class TaskHolder implements PositionListener, Response.Listener<String> {
    public final int kind;
    public final Object target;

    public TaskHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public TaskHolder(View view) {
        this.kind = 0;
        this.target = view;
    }

    /**
     * Kinds 25 and 26 only. The sticker downloads in the background and UrlBitmapLoadTask then
     * adds it to the editor's main StickerView.
     */
    public final void loadSticker(String url) {
        // Only 25 is matched, so every other kind takes the default branch and needs a
        // StickerJsonCallback as target.
        switch (this.kind) {
            case 25:
                // Kind 25 reaches the callback through the ActivityHolder it wraps, one level
                // deeper than kind 26.
                StickerJsonCallback callback = (StickerJsonCallback) ((ActivityHolder) this.target).target;
                // The task gets this holder, the editor and the url; the last argument is 0 here
                // and 1 in the other branch.
                new UrlBitmapLoadTask(this, callback.editor, url, 0).execute();
                return;
            default:
                new UrlBitmapLoadTask(this, ((StickerJsonCallback) this.target).editor, url, 1).execute();
                return;
        }
    }

    /**
     * Kind 23: the font row at position picks AddTextActivity.FONT_FILES[position] from the assets;
     * an empty name keeps the default typeface.
     */
    @Override // listeners.PositionListener
    public final void onPositionSelected(int position) {
        AddTextActivity addTextActivity = (AddTextActivity) this.target;
        // position indexes FONT_FILES directly, so the font list must not be longer than the
        // array.
        String font = AddTextActivity.FONT_FILES[position];
        if (font.isEmpty()) {
            addTextActivity.selectedTypeface = Typeface.DEFAULT;
        } else {
            // Fonts are read from the assets' fonts folder, and a new Typeface is created on every
            // pick.
            addTextActivity.selectedTypeface = Typeface.createFromAsset(addTextActivity.getAssets(), "fonts/" + font);
        }
        // The choice is stored before it is shown, so selectedTypeface always matches the preview.
        addTextActivity.editText.setTypeface(addTextActivity.selectedTypeface);
    }

    /**
     * Kind 27: the feedback was sent. It is stored so the form is not sent again, and the screen
     * closes with the same message and transition as the already-sent path.
     */
    @Override // com.android.volley.Response.Listener
    public final void onResponse(String response) {
        // The response body is never read, so any successful response counts as sent.
        FeedBackActivity activity = (FeedBackActivity) this.target;
        SharedPreferences.Editor editor = activity.preferencesEditor;
        editor.putBoolean("isfirsttimefeedback", false);
        editor.apply();
        Toast.makeText(activity, activity.getResources().getString(R.string.tw__app_name), Toast.LENGTH_SHORT).show();
        activity.finish();
        // The transition is set after finish() so it applies to this screen closing.
        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.no_anim);
    }
}
