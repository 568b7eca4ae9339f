/*
 * One object serves as the callback for several unrelated screens: it implements Runnable,
 * PositionListener, DismissListener and ActivityResultCallback, so it fits whichever slot a screen
 * needs. Both fields are fixed at construction, and no method here branches on kind. Which method
 * runs depends only on where the holder was registered, and each method casts target to the type
 * that slot implies. A holder handed to the wrong slot therefore fails with a ClassCastException
 * at its first cast. Most methods work directly on the target activity's public fields, changing
 * its views, list or preferences.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.AddTextActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.CreationActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.CropActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.FilterActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.SplashActivity;

import listeners.DismissListener;
import listeners.PositionListener;
import melmemex.EditClickListener;
import splashscreen.WindowHelper31;

/**
 * What target holds depends on kind, and each method serves one kind: 19 an AddTextActivity
 * (colour pick), 20 a CreationActivity (result of the delete confirmation), 21 a CropActivity (the
 * last crop tip was dismissed), 22 a StickerJsonCallback (only carried, for the sticker category
 * strip), 23 an EditClickListener (the save's ad step is over), 25 a SplashActivity (the ad check is
 * over). The one-argument form sets up the splash window before Android 12.
 */
public final class ActivityHolder implements Runnable, PositionListener, DismissListener, ActivityResultCallback {
    /**
     * Tag chosen by the creator, 0 from the activity constructor; none of the methods read it.
     */
    public final int kind;
    /**
     * Its runtime type must match the slot the holder is registered in, because every method casts
     * it without a check.
     */
    public final Object target;

    /**
     * Used by the numbered kinds, and the caller pairs obj with the matching i.
     */
    public ActivityHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 0 form, whose target is the activity that setup() prepares.
     */
    public ActivityHolder(Activity activity) {
        this.kind = 0;
        this.target = activity;
    }

    /**
     * One-argument form, before Android 12: the launch window has shown the theme's background as
     * the splash; as from Android 12 on, the activity then goes on in the theme's
     * postSplashScreenTheme when it names one.
     */
    public final void setup() {
        // Only the Activity form can reach this safely; any other target type throws at the cast.
        new WindowHelper31((Activity) this.target).setup();
    }

    /**
     * Kind 19: the colour swatch at position becomes the text colour (a colour resource id).
     */
    @Override // listeners.PositionListener
    public final void onPositionSelected(int position) {
        AddTextActivity addTextActivity = (AddTextActivity) this.target;
        // position indexes COLOR_IDS directly, so the swatch list must not be longer than the
        // array, and the stored value is a resource id rather than a colour.
        addTextActivity.selectedIndex = AddTextActivity.COLOR_IDS[position];
        // Resources.getColor(int) resolves the id to an ARGB value without a theme, and the edit
        // box is recoloured at once so the preview matches selectedIndex.
        addTextActivity.editText.setTextColor(addTextActivity.getResources().getColor(addTextActivity.selectedIndex));
    }

    /**
     * Kind 20: when the user allowed the delete, the file is gone and its row is dropped.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CreationActivity creationActivity = (CreationActivity) this.target;
        // A cancelled or refused confirmation returns before the list is touched, so the row
        // stays.
        if (((ActivityResult) obj).getResultCode() != Activity.RESULT_OK) {
            return;
        }
        // Rows are removed by selectedPosition, so that index must still name the row the delete
        // was requested for when this result arrives.
        creationActivity.photoFiles.remove(creationActivity.selectedPosition);
        // The whole list is redrawn because every row after the removed one moves up by one.
        creationActivity.photoAdapter.notifyDataSetChanged();
        // The placeholder appears after the last picture is deleted and is hidden in every other
        // case.
        if (creationActivity.photoFiles.isEmpty()) {
            creationActivity.emptyView.setVisibility(View.VISIBLE);
        } else {
            creationActivity.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Kind 21: the tips have all been shown, so the toolbar works again and they don't show again.
     */
    @Override // listeners.DismissListener
    public final void onDismiss() {
        CropActivity cropActivity = (CropActivity) this.target;
        cropActivity.nextButton.setEnabled(true);
        cropActivity.rotateButton.setEnabled(true);
        cropActivity.flipButton.setEnabled(true);
        // The in-memory flag covers the screen now open, and the preference written next covers
        // later openings.
        cropActivity.showcaseShown = true;
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        cropActivity.preferencesEditor.putBoolean("ShowCaseShowed", true);
        cropActivity.preferencesEditor.apply();
    }

    /**
     * Kind 23: whether an ad was shown or not, the picture goes on to the filter screen.
     */
    public final void onAdFinished() {
        // The listener's activity field is the editor the save started from, and the filter screen
        // is launched from it.
        EditActivity editActivity = ((EditClickListener) this.target).activity;
        editActivity.startActivity(new Intent(editActivity, FilterActivity.class));
        // Called right after startActivity so the slide animation replaces the default one for
        // this transition.
        editActivity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
    }

    /**
     * Kind 25: with the ad check done, the splash fetches the remote config, whose completion opens
     * the next screen.
     */
    @Override // java.lang.Runnable
    public final void run() {
        ((SplashActivity) this.target).loadRemoteConfig();
    }
}
