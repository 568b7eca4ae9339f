package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The home screen's exit and rate dialogs: a bottom sheet holding the layout set on it.
 */
public class CustomDialog extends BottomSheetDialog {
    // Touch-outside state, kept as BottomSheetDialog keeps it (DialogClickListener reads it): r
    // cancelable, s closes on a touch outside, t whether s is known yet.
    public boolean r = true;
    public boolean s = true;
    public boolean t;

    public CustomDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.r = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel) {
            this.r = true;
        }
        this.s = cancel;
        this.t = true;
    }
}
