/*
 * Routes one click to one of seven actions chosen by type, acting on target, which must be of the
 * class that type expects or the cast throws ClassCastException. Types 0 to 2 play the shared
 * click animation on a view of AllCategoriesActivity, CreationActivity or ViewAllActivity and then
 * run that activity's back handling. Type 3 flips a MaterialCalendar's selector, type 4 posts a
 * message through an AlertController's handler, type 5 finishes an ActionMode, and every other
 * type collapses a Toolbar's expanded action view.
 */
package melmemex;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.AllCategoriesActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.CreationActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.ViewAllActivity;

public final class BackNavigationListener implements View.OnClickListener {
    /**
     * Holds the activity, calendar, controller, action mode or toolbar as Object so one listener
     * class serves all of them; each click casts it to the class its type expects.
     */
    public final Object target;
    public final int type;
    public BackNavigationListener(Object activity, int i) {
        this.type = i;
        this.target = activity;
    }
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AllCategoriesActivity allCategoriesActivity = (AllCategoriesActivity) this.target;
                allCategoriesActivity.backIcon.startAnimation(AnimationUtils.loadAnimation(allCategoriesActivity.getApplicationContext(), R.anim.anim_transparent_click));
                allCategoriesActivity.onBackPressed();
                return;
            case 1:
                CreationActivity creationActivity = (CreationActivity) this.target;
                creationActivity.cameraButton.startAnimation(AnimationUtils.loadAnimation(creationActivity.getApplicationContext(), R.anim.anim_transparent_click));
                creationActivity.onBackPressed();
                return;
            case 2:
                ViewAllActivity viewAllActivity = (ViewAllActivity) this.target;
                viewAllActivity.backButton.startAnimation(AnimationUtils.loadAnimation(viewAllActivity.getApplicationContext(), R.anim.anim_transparent_click));
                viewAllActivity.onBackPressed();
                return;
            case 3:
                datepicker.MaterialCalendar picker = (datepicker.MaterialCalendar) this.target;
                // Value 2 becomes 1 and value 1 becomes 2; any other value returns without calling
                // setSelector, so the calendar stays as it is.
                int selector = picker.calendarSelector;
                if (selector == 2) {
                    picker.setSelector(1);
                    return;
                } else if (selector == 1) {
                    picker.setSelector(2);
                    return;
                } else {
                    return;
                }
            case 4:
                alertdialog.AlertController controller = (alertdialog.AlertController) this.target;
                Button button = controller.button;
                // Sends message 1 carrying controller.dialog through controller.handler instead of acting
                // here, so the work happens when that message is handled.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 5:
                ((ActionMode) this.target).finish();
                return;
            // Every type other than 0 to 5, negative ones included, lands here and is treated as a
            // toolbar.
            default:
                Toolbar toolbar = (Toolbar) this.target;
                // A toolbar with no expanded item is left as it is.
                toolbar.collapseActionView();
                return;
        }
    }
}
