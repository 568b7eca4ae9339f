/*
 * Extends the bottom-sheet dialog only to copy its cancel settings into public fields that other
 * code can read, updating them in each setter after the superclass call.
 */
package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The home screen's exit and rate dialogs: a bottom sheet holding the layout set on it.
 */
public class CustomDialog extends BottomSheetDialog {
    // Touch-outside state, kept as BottomSheetDialog keeps it (DialogClickListener reads it):
    // canceledOnTouchOutsideSet tells whether canceledOnTouchOutside is known yet.
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean canceledOnTouchOutsideSet;

    public CustomDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Allowing touch-outside cancel also marks the dialog cancelable, while turning it off
        // leaves cancelable as it was.
        if (cancel) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = cancel;
        this.canceledOnTouchOutsideSet = true;
    }
}
