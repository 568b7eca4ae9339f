/*
 * Handles the two buttons of the language screen. Action 0 animates the back button and goes back;
 * any other action animates the done button, sets the checkkk flag in preferences and opens
 * MainActivity.
 */
package melmemex;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.LanguageActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public final class LanguageClickListener implements View.OnClickListener {

    public final LanguageActivity activity;

    /**
     * 0 selects back; any other value, including negatives, selects done.
     */
    public final int action;

    public LanguageClickListener(LanguageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch(action){
            case(0):
                LanguageActivity activity = this.activity;
                activity.backButton.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.view_anim));
                activity.onBackPressed();
                break;
            default:
                LanguageActivity activity1 = this.activity;
                activity1.doneButton.startAnimation(AnimationUtils.loadAnimation(activity1.getApplicationContext(), R.anim.view_anim));
                // The flag is saved before MainActivity starts; this activity is not finished
                // here, so it stays below MainActivity in the back stack.
                activity1.preferencesEditor.putBoolean("checkkk", true);
                activity1.preferencesEditor.apply();
                activity1.preferencesEditor.commit();
                activity1.startActivity(new Intent(activity1, MainActivity.class));
                break;
        }

    }

}
