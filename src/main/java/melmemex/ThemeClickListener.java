/*
 * Updates six indicator images when one of five options on the main screen is picked, and sets the
 * activity's adLoaded flag to true on every pick, which lets ActionClickListener go ahead with the
 * rating request. image1 takes an icon specific to the option, while images 2 to 6 show either an
 * unselected circle or a plain circle in a pattern that depends on action.
 */
package melmemex;

import android.view.View;
import android.widget.ImageView;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public final class ThemeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Only image1 gets an icon that differs per action; the other five switch between two circle
     * drawables.
     */
    public final ImageView image1;
    /**
     * image2 is set to the unselected circle in every branch.
     */
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    /**
     * Picks the branch: 0 to 3 each have their own case, and every other value, including
     * negatives, takes the default.
     */
    public final int action;

    public ThemeClickListener(MainActivity activity,
                              ImageView image, ImageView image2,
                              ImageView image3, ImageView image4,
                              ImageView image5, ImageView image6, int action) {
        this.action = action;
        this.activity = activity;
        this.image1 = image;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
    }

    @Override
    public final void onClick(View v) {
            // For actions 1 to 3, images 2 through action+1 get the unselected circle and the rest
            // get the plain circle; for example, action 2 marks images 2 and 3 unselected and
            // images 4 to 6 plain. The default branch follows the same rule as if action were 4.
            switch (action){
                // Action 0 breaks that rule: all five of images 2 to 6 get the unselected circle.
                case 0:
                    MainActivity mainActivity = this.activity;
                    // The same flag is set in every branch, so it is true after any click
                    // regardless of action.
                    mainActivity.adLoaded = true;
                    this.image1.setImageResource(R.drawable.ic_tick);
                    this.image2.setImageResource(R.drawable.ic_unselected_circle);
                    this.image3.setImageResource(R.drawable.ic_unselected_circle);
                    this.image4.setImageResource(R.drawable.ic_unselected_circle);
                    this.image5.setImageResource(R.drawable.ic_unselected_circle);
                    this.image6.setImageResource(R.drawable.ic_unselected_circle);
                    break;
                case 1:
                    mainActivity = this.activity;
                    mainActivity.adLoaded = true;
                    this.image1.setImageResource(R.drawable.ic_celebration);
                    this.image2.setImageResource(R.drawable.ic_unselected_circle);
                    this.image3.setImageResource(R.drawable.ic_circle);
                    this.image4.setImageResource(R.drawable.ic_circle);
                    this.image5.setImageResource(R.drawable.ic_circle);
                    this.image6.setImageResource(R.drawable.ic_circle);
                    break;
                case 2:
                    mainActivity = this.activity;
                    mainActivity.adLoaded = true;
                    this.image1.setImageResource(R.drawable.ic_color_tick);
                    this.image2.setImageResource(R.drawable.ic_unselected_circle);
                    this.image3.setImageResource(R.drawable.ic_unselected_circle);
                    this.image4.setImageResource(R.drawable.ic_circle);
                    this.image5.setImageResource(R.drawable.ic_circle);
                    this.image6.setImageResource(R.drawable.ic_circle);
                    break;
                case 3:
                    mainActivity = this.activity;
                    mainActivity.adLoaded = true;
                    this.image1.setImageResource(R.drawable.ic_nature_tick);
                    this.image2.setImageResource(R.drawable.ic_unselected_circle);
                    this.image3.setImageResource(R.drawable.ic_unselected_circle);
                    this.image4.setImageResource(R.drawable.ic_unselected_circle);
                    this.image5.setImageResource(R.drawable.ic_circle);
                    this.image6.setImageResource(R.drawable.ic_circle);
                    break;
                default:
                    mainActivity = this.activity;
                    mainActivity.adLoaded = true;
                    this.image1.setImageResource(R.drawable.ic_water_tick);
                    this.image2.setImageResource(R.drawable.ic_unselected_circle);
                    this.image3.setImageResource(R.drawable.ic_unselected_circle);
                    this.image4.setImageResource(R.drawable.ic_unselected_circle);
                    this.image5.setImageResource(R.drawable.ic_unselected_circle);
                    this.image6.setImageResource(R.drawable.ic_circle);
            }
    }
}
