/*
 * Closes an editor dialog when one of its labels is tapped, playing the shared button-click
 * animation on that label. A listener for action 1 also leaves the editor through
 * EditActivity.callSuperBackPressed and then sets the slide transition.
 */
package melmemex;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;

/**
 * actionId 0 and any value other than 1 only animate the label and close the dialog. Action 1 also
 * leaves the editor.
 */
public final class EditDialogListener implements View.OnClickListener {
    public final int actionId;
    public final EditActivity activity;
    public final Dialog dialog;
    /**
     * The label that receives the click animation; it need not be the view passed to onClick.
     */
    public final TextView textView;

    public EditDialogListener(EditActivity editActivity, TextView textView, Dialog dialog, int i) {
        this.actionId = i;
        this.activity = editActivity;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Dialog dialog = this.dialog;
        TextView textView = this.textView;
        EditActivity editActivity = this.activity;
        switch (i) {
            case 0:
                // Case 0 loads the animation with the application context, while the other
                // branches use the activity itself.
                Animation animationLoadAnimation = AnimationUtils.loadAnimation(editActivity.getApplicationContext(), R.anim.button_click);
                textView.startAnimation(animationLoadAnimation);
                dialog.dismiss();
                break;
            case 1:
                // Action 1 dismisses before animating, which is the reverse of the other actions,
                // and then leaves the editor.
                dialog.dismiss();
                Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(editActivity, R.anim.button_click);
                textView.startAnimation(animationLoadAnimation2);
                // The back step goes through a static helper that takes the activity, and the
                // transition is set right after so the slide applies to this exit.
                EditActivity.callSuperBackPressed(editActivity);
                editActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            default:
                Animation animationLoadAnimation3 = AnimationUtils.loadAnimation(editActivity, R.anim.button_click);
                textView.startAnimation(animationLoadAnimation3);
                dialog.dismiss();
                break;
        }
    }

    /**
     * This shorter constructor always builds the leave-editor action 1 and takes the dialog before
     * the text view, the reverse of the four-argument constructor.
     */
    public EditDialogListener(EditActivity editActivity, Dialog dialog, TextView textView) {
        this.actionId = 1;
        this.activity = editActivity;
        this.dialog = dialog;
        this.textView = textView;
    }
}
